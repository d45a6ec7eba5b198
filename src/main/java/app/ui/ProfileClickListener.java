/*
 * Opens the uploader's profile from the movie details screen, passing movie.userId as "user_id".
 * It records the tap both through AnalyticsLogger and as a Firebase "MovieDetails" event with
 * Button set to "Profile".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.util.AppUtils;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public ProfileClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cleared first, as RateAppClickListener also does, before this screen is left for another
        // one.
        this.activity.showRatingOnResume = false;
        AppUtils.disableTemporarily(view);
        MovieDetailsActivity.markAdShown();
        if (UserProfileActivity.instance != null) {
            // Finishing any existing profile screen, tracked through the static instance, leaves
            // at most one profile screen once the new one starts.
            UserProfileActivity.instance.finish();
        }
        Intent intent = new Intent(MovieDetailsActivity.instance, UserProfileActivity.class);
        intent.putExtra("user_id", this.activity.movie.userId);
        this.activity.startActivity(intent);
        AnalyticsLogger.logClick(MovieDetailsActivity.instance, view);
        Bundle bundle = new Bundle();
        bundle.putString("Button", "Profile");
        this.activity.mFirebaseAnalytics.logEvent("MovieDetails", bundle);
    }
}
