/*
 * Forces a radio-button rule on seven check boxes: a click checks firstOption, unchecks the rest
 * and hides firstPanel and secondPanel with GONE. All nine views come in through the constructor
 * and are never replaced, so the listener only ever touches those views.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class ViolationReasonClickListener implements View.OnClickListener {
    public final CheckBox firstOption;
    public final CheckBox secondOption;
    public final CheckBox thirdOption;
    public final CheckBox fourthOption;
    public final CheckBox fifthOption;
    public final CheckBox sixthOption;
    public final CheckBox seventhOption;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;

    public ViolationReasonClickListener(CheckBox firstOption, CheckBox secondOption, CheckBox thirdOption,
                             CheckBox fourthOption, CheckBox fifthOption, CheckBox sixthOption,
                             CheckBox seventhOption, LinearLayout firstPanel, LinearLayout secondPanel) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
    }

    @Override
    public final void onClick(View v) {
        // Worked example: with fourthOption and seventhOption checked and both panels visible, one
        // click leaves only firstOption checked and both panels gone. If firstOption is the
        // clicked box, its own toggle is overridden back to checked.
        firstOption.setChecked(true);
        secondOption.setChecked(false);
        thirdOption.setChecked(false);
        fourthOption.setChecked(false);
        fifthOption.setChecked(false);
        sixthOption.setChecked(false);
        seventhOption.setChecked(false);
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.GONE);
    }
}
