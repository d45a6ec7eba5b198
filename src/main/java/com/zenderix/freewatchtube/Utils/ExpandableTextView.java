/*
 * Limits the text to three lines; each tap toggles between that limit and no limit.
 */
package com.zenderix.freewatchtube.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description text that shows its first lines and opens to the whole text on a tap (a second tap
 * folds it again).
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int COLLAPSED_LINES = 3;

    /**
     * Starts false, matching the three-line limit set in the constructor.
     */
    public boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // The view is its own click listener, so a listener set from outside replaces the toggle.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        expanded = !expanded;
        // Integer.MAX_VALUE in effect removes the line limit for the expanded state.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
