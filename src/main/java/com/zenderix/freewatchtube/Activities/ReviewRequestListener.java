package com.zenderix.freewatchtube.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.ui.RatingSubmitListener;

import u6.d_2;
import u6.i_2;
import u6.j_2;
import u6.l_2;
import u6.y;

import z7.b_2;
import z7.e_2;
import z7.f_2;

/**
 * If the review-info request succeeds, this launches the in-app review flow. If it fails, it opens
 * the app's store listing instead.
 */
public final class ReviewRequestListener implements d_2<b_2> {
    public final RatingSubmitListener activityHolder;
    public final f_2 reviewManager;

    @Override
    public final void g(i_2<b_2> p1) {
        if (p1.n()) {
            b_2 reviewInfo = p1.k();
            Log.d("ASD", "Review--" + reviewInfo);
            Activity activity = activityHolder.activity;
            y task;
            // When b() is true, no dialog is started and an already-completed task is used, so the
            // completion logger still runs.
            if (reviewInfo.b()) {
                task = l_2.e(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Passes the caller's current system UI visibility flags to the wrapper activity.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                j_2 taskCompletionSource = new j_2<>();
                intent.putExtra("result_receiver", new e_2(reviewManager.b, taskCompletionSource));
                activity.startActivity(intent);
                // This task completes only when the result receiver is called back from the
                // wrapper activity.
                task = taskCompletionSource.a;
            }
            task.p(new ReviewCompleteListener());
        } else {
            activityHolder.activity.showRatingOnResume = false;
            try {
                activityHolder.activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activityHolder.activity.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                activityHolder.activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activityHolder.activity.getPackageName())));
            }
        }
    }

    public ReviewRequestListener(RatingSubmitListener reactActivity, f_2 reviewManager) {
        activityHolder = reactActivity;
        this.reviewManager = reviewManager;
    }
}
