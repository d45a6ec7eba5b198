/*
 * Radio-style handler for a group of seven checkboxes. A click leaves only genreAllBox checked,
 * unchecks the six numbered boxes and sets filterLayout and secondLayout to GONE.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class FeedViolationReasonListener implements View.OnClickListener {

    public FeedViolationReasonListener(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.genreAllBox = checkBox;
        this.box1 = checkBox2;
        this.box2 = checkBox3;
        this.box3 = checkBox4;
        this.box4 = checkBox5;
        this.box5 = checkBox6;
        this.box6 = checkBox7;
        this.filterLayout = linearLayout;
        this.secondLayout = linearLayout2;
    }

    /**
     * The fields are declared after the constructor. Java accepts this because each final field is
     * assigned exactly once there.
     */
    public final CheckBox genreAllBox, box1, box2, box3, box4, box5, box6;
    public final LinearLayout filterLayout, secondLayout;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.genreAllBox.setChecked(true);
        this.box1.setChecked(false);
        this.box2.setChecked(false);
        this.box3.setChecked(false);
        this.box4.setChecked(false);
        this.box5.setChecked(false);
        this.box6.setChecked(false);
        // The layouts are hidden on every click, even when genreAllBox was already checked.
        this.filterLayout.setVisibility(View.GONE);
        this.secondLayout.setVisibility(View.GONE);
    }
}
