/*
 * Opens MovieDetailsActivity for a tapped recently played entry, copying the fields of
 * RecentlyPlayedAdapter.recentMovies at the stored position into a new MovieItem. Unlike the
 * home-feed listener, likes comes from the item's likes field, and the view is disabled before
 * anything else. The click is logged, then the activity starts from that adapter's activity field.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.analytics.AnalyticsLogger;
import app.model.MovieItem;
import app.util.AppUtils;

public final class OpenSearchMovieDetailsListener implements View.OnClickListener {

    public final RecentlyPlayedAdapter outer;
    public final int position;

    public OpenSearchMovieDetailsListener(RecentlyPlayedAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        MovieItem movie = new MovieItem();
        // Each field read indexes recentMovies again; position must still be inside the list when
        // the tap arrives or get throws IndexOutOfBoundsException.
        movie.title = this.outer.recentMovies.get(this.position).title;
        movie.thumbnail = this.outer.recentMovies.get(this.position).thumbnail;
        movie.trailer = this.outer.recentMovies.get(this.position).trailerLink;
        movie.link = this.outer.recentMovies.get(this.position).link;
        movie.postId = this.outer.recentMovies.get(this.position).postId;
        movie.likes = this.outer.recentMovies.get(this.position).likes;
        movie.views = this.outer.recentMovies.get(this.position).views;
        movie.imdbRating = this.outer.recentMovies.get(this.position).imdbRating;
        movie.googleRating = this.outer.recentMovies.get(this.position).googleRating;
        movie.language = this.outer.recentMovies.get(this.position).language;
        movie.category = this.outer.recentMovies.get(this.position).category;
        movie.genre = this.outer.recentMovies.get(this.position).genre;
        movie.caption = this.outer.recentMovies.get(this.position).caption;
        movie.userProfile = this.outer.recentMovies.get(this.position).profile;
        movie.userName = this.outer.recentMovies.get(this.position).sourceName;
        movie.userId = this.outer.recentMovies.get(this.position).userId;

        AnalyticsLogger.logClick(this.outer.activity, view);
        // Uses the same MOVIE_DETAILS key as the home-feed listener, so both paths hand the
        // details screen the same kind of extra.
        this.outer.activity.startActivity(new Intent(this.outer.activity, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", movie));
    }
}
