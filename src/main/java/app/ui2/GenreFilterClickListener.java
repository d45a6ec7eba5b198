/*
 * Resets a group of seven check boxes to a default state, with only allBox left checked, and hides
 * two panels when clicked.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Holds the nine views it resets; all must be non-null, since onClick uses each without a check.
 */
public final class GenreFilterClickListener implements View.OnClickListener {
    public final CheckBox allBox;
    public final CheckBox firstBox;
    public final CheckBox fifthBox;
    public final CheckBox fourthBox;
    public final LinearLayout secondPanel;
    public final CheckBox secondBox;
    public final CheckBox sixthBox;
    public final CheckBox thirdBox;
    public final LinearLayout firstPanel;

    public GenreFilterClickListener(CheckBox allBox, CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox, CheckBox fourthBox, CheckBox fifthBox, CheckBox sixthBox, LinearLayout firstPanel, LinearLayout secondPanel) {
        this.allBox = allBox;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.fifthBox = fifthBox;
        this.sixthBox = sixthBox;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
    }

    @Override
    public final void onClick(View view) {
        // allBox is checked before the others are cleared, so any checked-change listener that
        // fires on the six boxes already sees allBox set.
        this.allBox.setChecked(true);
        this.firstBox.setChecked(false);
        this.secondBox.setChecked(false);
        this.thirdBox.setChecked(false);
        this.fourthBox.setChecked(false);
        this.fifthBox.setChecked(false);
        this.sixthBox.setChecked(false);
        // GONE, not INVISIBLE, so the panels also give up their layout space.
        this.firstPanel.setVisibility(View.GONE);
        this.secondPanel.setVisibility(View.GONE);
    }
}
