/*
 * Makes one checkbox the single choice in a group of seven. Each click checks selectedBox, clears
 * box1 through box6 and hides both layouts. Every view is captured at construction, so an instance
 * is tied to one set of views.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class FeedSpamReasonListener implements View.OnClickListener {

    public final CheckBox selectedBox;
    public final CheckBox box1;
    public final CheckBox box2;
    public final CheckBox box3;
    public final CheckBox box4;
    public final CheckBox box5;
    public final CheckBox box6;

    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;

    public FeedSpamReasonListener(
            CheckBox selectedBox,
            CheckBox box1,
            CheckBox box2,
            CheckBox box3,
            CheckBox box4,
            CheckBox box5,
            CheckBox box6,
            LinearLayout layoutOne,
            LinearLayout layoutTwo
    ) {
        this.selectedBox = selectedBox;
        this.box1 = box1;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.box5 = box5;
        this.box6 = box6;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
    }

    @Override
    public final void onClick(View view) {
        // selectedBox is checked before the others are cleared, so if it were also passed as one
        // of box1 to box6 it would end up unchecked.
        selectedBox.setChecked(true);
        box1.setChecked(false);
        box2.setChecked(false);
        box3.setChecked(false);
        box4.setChecked(false);
        box5.setChecked(false);
        box6.setChecked(false);
        // GONE takes both layouts out of layout, and this listener never shows them again.
        layoutOne.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
    }
}
