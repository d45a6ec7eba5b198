/*
 * Handles taps on the like/dislike control of the movie details screen. A guest is sent to the
 * login dialog, while a signed-in user sets off a Volley request whose kind depends on the movie's
 * current likes value.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

import com.android.volley.toolbox.Volley;

public final class DislikeClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public DislikeClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        MovieDetailsActivity.markAdShown();
        // A guest never reaches a network request, but the button still shows the dislike icon
        // before the login dialog opens.
        if (!UserPrefs.isLoggedIn(MovieDetailsActivity.instance)) {
            activity.binding.btnLike.setBackground(MovieDetailsActivity.instance.getResources().getDrawable(R.drawable.ic_dislike));
            this.activity.showLoginDialog();
            return;
        }
        MovieDetailsActivity movieDetailsActivity = this.activity;
        movieDetailsActivity.binding.btnLike.setBackground(MovieDetailsActivity.instance.getResources().getDrawable(R.drawable.ic_dislike));
        // movie.likes must be non-null here. A value of "1", in any case, sends a dislike request
        // and keeps the dislike icon; any other value switches to the like icon and sends a like
        // request.
        if (movieDetailsActivity.movie.likes.equalsIgnoreCase("1")) {
            movieDetailsActivity.binding.btnLike.setBackground(MovieDetailsActivity.instance.getResources().getDrawable(R.drawable.ic_dislike));
            DislikeRequest movieDislikeRequest = new DislikeRequest(movieDetailsActivity, new DislikeResponseListener(), new DislikeErrorListener());
            // Each tap builds a new request queue through Volley.newRequestQueue instead of
            // reusing one.
            Volley.newRequestQueue(MovieDetailsActivity.instance).add(movieDislikeRequest);
            return;
        }
        movieDetailsActivity.binding.btnLike.setBackground(MovieDetailsActivity.instance.getResources().getDrawable(R.drawable.ic_like));
        LikeRequest likeRequest = new LikeRequest(movieDetailsActivity, new LikeResponseListener(), new LikeErrorListener());
        Volley.newRequestQueue(MovieDetailsActivity.instance).add(likeRequest);
    }
}
