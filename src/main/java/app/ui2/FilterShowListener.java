/*
 * On click, resets a group of seven checkboxes so that only the first is checked, then shows a
 * panel; all eight views are fixed when the listener is built.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class FilterShowListener
        implements View.OnClickListener {
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;
    public final CheckBox fourthBox;
    public final CheckBox fifthBox;
    public final CheckBox sixthBox;
    public final CheckBox seventhBox;
    public final LinearLayout panel;

    public FilterShowListener(CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox, CheckBox fourthBox, CheckBox fifthBox, CheckBox sixthBox, CheckBox seventhBox, LinearLayout panel) {
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.fifthBox = fifthBox;
        this.sixthBox = sixthBox;
        this.seventhBox = seventhBox;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // Restores the default selection: of the seven boxes, only the first stays checked.
        firstBox.setChecked(true);
        secondBox.setChecked(false);
        thirdBox.setChecked(false);
        fourthBox.setChecked(false);
        fifthBox.setChecked(false);
        sixthBox.setChecked(false);
        seventhBox.setChecked(false);
        // The panel is shown after the reset, so it opens with the default choice already in
        // place.
        this.panel.setVisibility(View.VISIBLE);
    }
}
