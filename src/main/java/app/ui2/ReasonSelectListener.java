/*
 * On tap, sets the reason boxes to the same pattern as ReasonResetListener, with only the first
 * box checked, but makes other_layout visible instead of hiding it.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class ReasonSelectListener implements View.OnClickListener {
    public final CheckBox checkbox1;
    public final CheckBox checkbox2;
    public final CheckBox checkbox3;
    public final CheckBox checkbox4;
    public final CheckBox checkbox5;
    public final CheckBox checkbox6;
    public final CheckBox checkboxOther;
    public final LinearLayout other_layout;

    public ReasonSelectListener(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, LinearLayout linearLayout) {
        this.checkbox1 = checkBox;
        this.checkbox2 = checkBox2;
        this.checkbox3 = checkBox3;
        this.checkbox4 = checkBox4;
        this.checkbox5 = checkBox5;
        this.checkbox6 = checkBox6;
        this.checkboxOther = checkBox7;
        this.other_layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        // Because every box is set directly, any earlier choice is cleared: with box four checked
        // beforehand, afterward only box one is.
        this.checkbox1.setChecked(true);
        this.checkbox2.setChecked(false);
        this.checkbox3.setChecked(false);
        this.checkbox4.setChecked(false);
        this.checkbox5.setChecked(false);
        this.checkbox6.setChecked(false);
        this.checkboxOther.setChecked(false);
        this.other_layout.setVisibility(View.VISIBLE);
    }
}
