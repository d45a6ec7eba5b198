/*
 * Handles the answer to a Play review-info request. On success it launches the in-app review flow
 * over the rating listener's activity and attaches a logging listener. On failure it opens the
 * app's store page instead.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.ui.RatingSubmitListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final RatingSubmitListener ratingListener;
    public final ReviewManager reviewManager;

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        // The flow can only be launched with the ReviewInfo from a successful request.
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            Log.d("ASD", "Review--" + reviewInfo);
            Activity activity = ratingListener.activity;
            Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);
            task.addOnCompleteListener(new ReviewCompleteListener());
        } else {
            // Cleared before leaving for the store, so the rating prompt is not shown again when
            // the activity resumes.
            ratingListener.activity.showRatingOnResume = false;
            try {
                ratingListener.activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + ratingListener.activity.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                ratingListener.activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + ratingListener.activity.getPackageName())));
            }
        }
    }

    public ReviewRequestListener(RatingSubmitListener submitListener, ReviewManager reviewManager) {
        ratingListener = submitListener;
        this.reviewManager = reviewManager;
    }
}
