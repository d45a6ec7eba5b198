/*
 * Makes seven check boxes act as one choice. A click checks firstCheck, clears the other six, and
 * sets firstLayout and secondLayout to GONE, so they take no room in the layout. Nothing else is
 * read or stored, and the outcome is the same whatever state the boxes were in beforehand.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class SpamReasonClickListener implements View.OnClickListener {

    public final CheckBox firstCheck;
    public final CheckBox secondCheck;
    public final CheckBox thirdCheck;
    public final CheckBox fourthCheck;
    public final CheckBox fifthCheck;
    public final CheckBox sixthCheck;
    public final CheckBox seventhCheck;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public SpamReasonClickListener(CheckBox firstCheck, CheckBox secondCheck, CheckBox thirdCheck, CheckBox fourthCheck, CheckBox fifthCheck, CheckBox sixthCheck, CheckBox seventhCheck, LinearLayout firstLayout, LinearLayout secondLayout) {
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.fourthCheck = fourthCheck;
        this.fifthCheck = fifthCheck;
        this.sixthCheck = sixthCheck;
        this.seventhCheck = seventhCheck;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void onClick(View v) {
        // Example: with secondCheck and fifthCheck checked, a click leaves only firstCheck
        // checked, and a second click changes nothing.
        firstCheck.setChecked(true);
        secondCheck.setChecked(false);
        thirdCheck.setChecked(false);
        fourthCheck.setChecked(false);
        fifthCheck.setChecked(false);
        sixthCheck.setChecked(false);
        seventhCheck.setChecked(false);
        firstLayout.setVisibility(View.GONE);
        secondLayout.setVisibility(View.GONE);
    }
}
