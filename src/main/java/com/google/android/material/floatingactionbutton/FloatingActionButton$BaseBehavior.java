/*
 * Coordinator layout behavior that, on attachment to a child's layout params, fills in a default
 * edge to dodge when none is set. Its styled constructor reads one boolean from the behavior's
 * styleable attributes and then recycles the array.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.Behavior;
import coordinator.LayoutParams;

import util.Preconditions;

import styles.Styleable;

public class FloatingActionButton$BaseBehavior<T> extends Behavior
{

    public FloatingActionButton$BaseBehavior()
    {
    }

    @Override
    public final boolean isInsetDodgeRect(View view)
    {
        Preconditions.checkNotNull(view);
        throw null;
    }

    @Override
    public final void onAttachedToLayoutParams(LayoutParams layoutparams)
    {
        // Default to dodging the bottom edge (Gravity.BOTTOM)
        if (layoutparams.dodgeInsetEdges == 0)
        {
            // Only a zero value is replaced, so any dodge edges already set on the layout params
            // are kept as they are.
            layoutparams.dodgeInsetEdges = 80;
        }
    }

    @Override
    public final boolean onDependentViewChanged(View view, View view1)
    {
        Preconditions.checkNotNull(view);
        throw null;
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout coordinatorlayout, View view, int i)
    {
        Preconditions.checkNotNull(view);
        throw null;
    }

    public FloatingActionButton$BaseBehavior(Context context, AttributeSet attributeset)
    {
        super(0);
        TypedArray array = context.obtainStyledAttributes(attributeset, Styleable.FloatingActionButton_Behavior_Layout);
        // Index 0 of the styleable set is read, with true as the fallback when the attribute is
        // absent.
        array.getBoolean(0, true);
        // The TypedArray must be recycled after reading so that it can be reused and is not used
        // again here.
        array.recycle();
    }
}
