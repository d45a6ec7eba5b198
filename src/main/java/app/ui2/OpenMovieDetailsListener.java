/*
 * Opens MovieDetailsActivity for the tapped home-feed post by copying its fields into a new
 * MovieItem and passing it as the MOVIE_DETAILS extra. The click is logged through AnalyticsLogger
 * before the activity starts.
 */
package app.ui2;
import app.analytics.AnalyticsLogger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.model.MovieItem;

public final class OpenMovieDetailsListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final int position;

    public OpenMovieDetailsListener(HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MovieItem movie = new MovieItem();
        movie.title = this.adapter.items.get(this.position).title;
        movie.thumbnail = this.adapter.items.get(this.position).thumbnail;
        movie.trailer = this.adapter.items.get(this.position).trailerLink;
        movie.link = this.adapter.items.get(this.position).link;
        movie.postId = this.adapter.items.get(this.position).postId;
        // The post's createdDate, which LikeClickListener flips between "1" and "0", is what lands
        // in likes, so the details screen receives that like flag.
        movie.likes = this.adapter.items.get(this.position).createdDate;
        movie.views = this.adapter.items.get(this.position).views;
        movie.imdbRating = this.adapter.items.get(this.position).imdbRating;
        movie.googleRating = this.adapter.items.get(this.position).googleRating;
        movie.language = this.adapter.items.get(this.position).language;
        movie.category = this.adapter.items.get(this.position).category;
        this.adapter.items.get(this.position).getClass();
        movie.genre = this.adapter.items.get(this.position).genre;
        movie.caption = this.adapter.items.get(this.position).caption;
        movie.userProfile = this.adapter.items.get(this.position).profile;
        movie.userName = this.adapter.items.get(this.position).sourceName;
        movie.userId = this.adapter.items.get(this.position).userId;

        // Casts context to Activity, so the adapter must hold an Activity context.
        AnalyticsLogger.logClick((Activity) this.adapter.context, v);
        // position was fixed when the listener was made, so the fields come from whichever post
        // sits at that index when the tap arrives; putExtra with a MovieItem compiles only because
        // MovieItem is Serializable or Parcelable.
        this.adapter.context.startActivity(new Intent(this.adapter.context, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", movie));
    }
}
