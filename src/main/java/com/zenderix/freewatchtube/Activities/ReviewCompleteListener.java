/*
 * Logs the result of the launched in-app review flow under the tag ASD and does nothing else.
 */
package com.zenderix.freewatchtube.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("ASD", "Complete Review--" + task.toString());
    }

    public ReviewCompleteListener() {
        super();
    }
}
