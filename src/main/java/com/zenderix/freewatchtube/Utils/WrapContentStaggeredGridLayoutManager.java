/*
 * StaggeredGridLayoutManager that turns off predictive item animations and keeps exceptions thrown
 * during child layout from propagating out of the RecyclerView layout pass.
 */
package com.zenderix.freewatchtube.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class WrapContentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {


    public WrapContentStaggeredGridLayoutManager() {
        // One span, vertical orientation.
        super(1, VERTICAL);
    }

    /**
     * Constructor used when the manager is named in XML; span count and orientation come from the
     * attributes.
     */
    public WrapContentStaggeredGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive animations
        // need.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the stock layout throws, the stack trace is printed and the pass ends with whatever
        // state the superclass reached.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
