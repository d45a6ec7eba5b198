/*
 * Makes one checkbox of a seven-option reason group the only checked one and shows a panel, so
 * tapping this row acts like a radio button.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class OtherReasonClickListener implements View.OnClickListener {
    public final CheckBox firstOption;
    public final CheckBox secondOption;
    public final CheckBox thirdOption;
    public final CheckBox fourthOption;
    public final CheckBox fifthOption;
    public final CheckBox sixthOption;
    public final CheckBox seventhOption;
    public final LinearLayout panel;

    public OtherReasonClickListener(CheckBox firstOption, CheckBox secondOption,
                                 CheckBox thirdOption, CheckBox fourthOption, CheckBox fifthOption,
                                 CheckBox sixthOption, CheckBox seventhOption, LinearLayout panel) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // The box the caller passes first is the one selected. The other six are cleared so that
        // only it stays checked, and ReportCheckedReasonRequest then sends its label as the first
        // checked box.
        firstOption.setChecked(true);
        secondOption.setChecked(false);
        thirdOption.setChecked(false);
        fourthOption.setChecked(false);
        fifthOption.setChecked(false);
        sixthOption.setChecked(false);
        seventhOption.setChecked(false);
        // Unlike the sale and scam listeners, this one shows its panel instead of hiding it.
        panel.setVisibility(View.VISIBLE);
    }
}
