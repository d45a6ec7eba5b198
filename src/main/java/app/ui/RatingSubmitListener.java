package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.ReviewRequestListener;
import com.zenderix.freewatchtube.R;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Handles a star rating chosen in the movie screen's rate-app dialog. Ratings of 3.0 or less open
 * an e-mail chooser for feedback. Higher ratings start the Play in-app review flow, whose result
 * goes to ReviewRequestListener. In both cases the "alreadyRated" preference is committed and the
 * dialog is closed.
 */
public final class RatingSubmitListener implements SimpleRatingBar.OnRatingBarChangeListener {
    public final MovieDetailsActivity activity;

    public RatingSubmitListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        // The bound is inclusive: 3.0 takes the e-mail path and 3.5 takes the review path.
        if (rating <= 3.0f) {
            // Low ratings open a feedback e-mail instead of the in-app review.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", this.activity.getString(R.string.email), null));
            String versionName = "";
            try {
                // If the package lookup throws, versionName stays empty and the subject is just
                // "Feedback".
                versionName = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // This flag is cleared only on the e-mail path. The review path leaves it as it is.
            this.activity.showRatingOnResume = false;
            // No separator is added, so version "2.1" gives the subject "Feedback2.1".
            intent.putExtra("android.intent.extra.SUBJECT", "Feedback" + versionName);
            this.activity.startActivity(Intent.createChooser(intent, "Send email..."));
        } else {
            Context context = this.activity;
            // The review manager prefers the application context and falls back to the activity
            // when getApplicationContext returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            task.addOnCompleteListener(new ReviewRequestListener(this, reviewManager));
        }
        // commit writes synchronously, so the flag is stored before the dialog closes, whichever
        // branch ran.
        this.activity.prefsEdit.putBoolean("alreadyRated", true).commit();
        this.activity.alertRateApp.dismiss();
    }
}
