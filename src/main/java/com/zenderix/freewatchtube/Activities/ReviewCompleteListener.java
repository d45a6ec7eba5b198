package com.zenderix.freewatchtube.Activities;

import android.util.Log;

import u6.d_2;
import u6.i_2;

/**
 * Only logs the result. It is attached both to the dialog's task and to the immediately completed
 * task.
 */
public final class ReviewCompleteListener implements d_2<Void> {
    @Override
    public final void g(i_2<Void> p1) {
        Log.d("ASD", "Complete Review--" + p1.toString());
    }

    public ReviewCompleteListener() {
        super();
    }
}
