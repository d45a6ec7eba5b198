/*
 * Click handler for one reason checkbox that forces a single choice among seven boxes and hides
 * two layouts.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class MovieListFalseReasonListener implements View.OnClickListener {
    public final CheckBox firstReason;
    public final CheckBox secondReason;
    public final CheckBox thirdReason;
    public final CheckBox fourthReason;
    public final CheckBox fifthReason;
    public final CheckBox sixthReason;
    public final CheckBox otherReason;
    public final LinearLayout reasonTextLayout;
    public final LinearLayout otherReasonLayout;

    public MovieListFalseReasonListener(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.firstReason = checkBox;
        this.secondReason = checkBox2;
        this.thirdReason = checkBox3;
        this.fourthReason = checkBox4;
        this.fifthReason = checkBox5;
        this.sixthReason = checkBox6;
        this.otherReason = checkBox7;
        this.reasonTextLayout = linearLayout;
        this.otherReasonLayout = linearLayout2;
    }

    /**
     * The CheckBox has already toggled itself when this runs. Setting the first box true
     * unconditionally keeps it checked even if the click unchecked it. Clearing the other six
     * leaves exactly one of seven checked after every click.
     */
    @Override
    public final void onClick(View view) {
        firstReason.setChecked(true);
        secondReason.setChecked(false);
        thirdReason.setChecked(false);
        fourthReason.setChecked(false);
        fifthReason.setChecked(false);
        sixthReason.setChecked(false);
        otherReason.setChecked(false);
        // GONE, not INVISIBLE, so neither layout keeps any space in its parent after a click.
        reasonTextLayout.setVisibility(View.GONE);
        otherReasonLayout.setVisibility(View.GONE);
    }
}
