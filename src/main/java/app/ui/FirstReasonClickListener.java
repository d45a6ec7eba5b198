/*
 * A tap checks option1, clears option2 to option7 and hides both layouts, making the seven boxes a
 * single choice.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class FirstReasonClickListener implements View.OnClickListener {

    public final CheckBox option1;
    public final CheckBox option2;
    public final CheckBox option3;
    public final CheckBox option4;
    public final CheckBox option5;
    public final CheckBox option6;
    public final CheckBox option7;
    public final LinearLayout optionsLayout;
    public final LinearLayout otherLayout;

    /**
     * Parameters are stored in order, so checkBox becomes option1, the box this listener always
     * checks.
     */
    public FirstReasonClickListener(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.option1 = checkBox;
        this.option2 = checkBox2;
        this.option3 = checkBox3;
        this.option4 = checkBox4;
        this.option5 = checkBox5;
        this.option6 = checkBox6;
        this.option7 = checkBox7;
        this.optionsLayout = linearLayout;
        this.otherLayout = linearLayout2;
    }

    @Override
    public final void onClick(View view) {
        // option1 ends checked even if it was already checked, so a tap never unchecks it, and the
        // tapped view is not read.
        this.option1.setChecked(true);
        this.option2.setChecked(false);
        this.option3.setChecked(false);
        this.option4.setChecked(false);
        this.option5.setChecked(false);
        this.option6.setChecked(false);
        this.option7.setChecked(false);
        // Both layouts are set to GONE outright, not toggled.
        this.optionsLayout.setVisibility(View.GONE);
        this.otherLayout.setVisibility(View.GONE);
    }

}
