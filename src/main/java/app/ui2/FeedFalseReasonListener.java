/*
 * Keeps the report dialog's reasons single-choice when the false box is clicked. The field names
 * follow the dont-like order, but FeedMenuClickListener passes falseBox first and dontLikeBox
 * third. So the field dontLikeBox holds the false box, and falseBox holds the dont-like box.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Makes the first box the only checked reason and hides both extra layouts.
 */
public final class FeedFalseReasonListener implements View.OnClickListener {
    public final CheckBox dontLikeBox, spamBox, falseBox, scamBox, violationBox, saleBox, otherBox;
    public final LinearLayout cardLayout, languageErrorLayout;

    public FeedFalseReasonListener(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, LinearLayout linearLayout, LinearLayout linearLayout2) {
        dontLikeBox = checkBox;
        spamBox = checkBox2;
        falseBox = checkBox3;
        scamBox = checkBox4;
        violationBox = checkBox5;
        saleBox = checkBox6;
        otherBox = checkBox7;
        cardLayout = linearLayout;
        languageErrorLayout = linearLayout2;
    }

    @Override
    public final void onClick(View view) {

        // Acts like a radio group. The box passed first is checked and the other six are cleared.
        dontLikeBox.setChecked(true);


        spamBox.setChecked(false);
        falseBox.setChecked(false);
        scamBox.setChecked(false);
        violationBox.setChecked(false);
        saleBox.setChecked(false);
        otherBox.setChecked(false);


        // cardTwo is the layout FeedOtherReasonListener makes visible, so choosing this reason
        // after other collapses it again.
        cardLayout.setVisibility(View.GONE);
        languageErrorLayout.setVisibility(View.GONE);
    }
}
