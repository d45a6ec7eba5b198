/*
 * Holds references to seven checkboxes and two layouts, all fixed at construction. On every click
 * it rewrites their state without reading any of it first.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Makes a group of seven checkboxes behave as a single choice. A click checks the selected box,
 * clears the six others and hides both layouts.
 */
final public class MovieListSaleReasonListener implements View.OnClickListener {
    /**
     * The only box a click ever sets checked; all six otherBox fields are always cleared.
     */
    public final CheckBox selectedBox;
    public final CheckBox otherBox1;
    public final CheckBox otherBox2;
    public final CheckBox otherBox3;
    public final CheckBox otherBox4;
    public final CheckBox otherBox5;
    public final CheckBox otherBox6;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public MovieListSaleReasonListener(CheckBox selectedBox, CheckBox otherBox1, CheckBox otherBox2, CheckBox otherBox3, CheckBox otherBox4, CheckBox otherBox5, CheckBox otherBox6, LinearLayout firstLayout, LinearLayout secondLayout) {
        this.selectedBox=selectedBox;
        this.otherBox1=otherBox1;
        this.otherBox2=otherBox2;
        this.otherBox3=otherBox3;
        this.otherBox4=otherBox4;
        this.otherBox5=otherBox5;
        this.otherBox6=otherBox6;
        this.firstLayout=firstLayout;
        this.secondLayout=secondLayout;
    }

    public final void onClick(View view) {
        // CheckBox toggles itself before onClick runs. Forcing true here means clicking an already
        // checked box leaves it checked instead of clearing every reason.
        this.selectedBox.setChecked(true);
        // Clearing all six others, even ones already unchecked, keeps exactly one of the seven
        // checked.
        this.otherBox1.setChecked(false);
        this.otherBox2.setChecked(false);
        this.otherBox3.setChecked(false);
        this.otherBox4.setChecked(false);
        this.otherBox5.setChecked(false);
        this.otherBox6.setChecked(false);
        // GONE rather than INVISIBLE, so the two layouts take no space in their parent.
        this.firstLayout.setVisibility(View.GONE);
        this.secondLayout.setVisibility(View.GONE);
    }
}
