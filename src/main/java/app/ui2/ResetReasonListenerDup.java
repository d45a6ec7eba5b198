/*
 * Keeps references to seven check boxes and two layouts, all supplied once through the
 * constructor, and applies the same fixed reset on every click, whatever view was clicked.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Behaves the same as MovieListSaleReasonListener: the first box is checked, the other six are cleared and
 * both layouts are hidden.
 */
public final class ResetReasonListenerDup implements View.OnClickListener {
    public final CheckBox selectedBox;
    public final CheckBox otherBox1;
    public final CheckBox otherBox2;
    public final CheckBox otherBox3;
    public final CheckBox otherBox4;
    public final CheckBox otherBox5;
    public final CheckBox otherBox6;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;


    /**
     * Argument order decides the roles: the first check box is the one checked, the next six are
     * cleared, and the two layouts are the ones hidden. A null for any of them makes onClick
     * throw.
     */
    public ResetReasonListenerDup(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, LinearLayout linearLayout, LinearLayout linearLayout2) {
        selectedBox = checkBox;
        otherBox1 = checkBox2;
        otherBox2 = checkBox3;
        otherBox3 = checkBox4;
        otherBox4 = checkBox5;
        otherBox5 = checkBox6;
        otherBox6 = checkBox7;
        firstLayout = linearLayout;
        secondLayout = linearLayout2;
    }

    /**
     * The clicked view is ignored, and repeated clicks leave the same state because every call
     * sets the same values.
     */
    public final void onClick(View view) {
        selectedBox.setChecked(true);
        otherBox1.setChecked(false);
        otherBox2.setChecked(false);
        otherBox3.setChecked(false);
        otherBox4.setChecked(false);
        otherBox5.setChecked(false);
        otherBox6.setChecked(false);
        firstLayout.setVisibility(View.GONE);
        secondLayout.setVisibility(View.GONE);
    }
}
