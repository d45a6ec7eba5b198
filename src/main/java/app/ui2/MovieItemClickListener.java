/*
 * Opens the details screen for one HomeAdapter item. On click it copies the item's fields into a
 * new MovieItem, logs the click, and starts MovieDetailsActivity with that object under the
 * "MOVIE_DETAILS" extra.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.analytics.AnalyticsLogger;
import app.model.MovieItem;

public final class MovieItemClickListener implements View.OnClickListener {

    public final HomeAdapter host;

    public final int position;

    @Override
    public final void onClick(View view) {
        // The item is read from host.items at click time, once per field, so the copy reflects
        // whatever sits at this position when the click arrives.
        MovieItem movieItem = new MovieItem();
        movieItem.title = this.host.items.get(this.position).title;
        movieItem.thumbnail = this.host.items.get(this.position).thumbnail;
        movieItem.trailer = this.host.items.get(this.position).trailerLink;
        movieItem.link = this.host.items.get(this.position).link;
        movieItem.postId = this.host.items.get(this.position).postId;
        movieItem.likes = this.host.items.get(this.position).createdDate;
        movieItem.views = this.host.items.get(this.position).views;
        movieItem.imdbRating = this.host.items.get(this.position).imdbRating;
        movieItem.googleRating = this.host.items.get(this.position).googleRating;
        movieItem.language = this.host.items.get(this.position).language;
        movieItem.category = this.host.items.get(this.position).category;
        movieItem.genre = this.host.items.get(this.position).genre;
        movieItem.caption = this.host.items.get(this.position).caption;
        // The source item's profile and sourceName fields fill the copy's userProfile and
        // userName.
        movieItem.userProfile = this.host.items.get(this.position).profile;
        movieItem.userName = this.host.items.get(this.position).sourceName;
        movieItem.userId = this.host.items.get(this.position).userId;
        // Casting the host context to Activity means the adapter must be built with an Activity
        // context, or this click throws.
        AnalyticsLogger.logClick((Activity) this.host.context, view);
        this.host.context.startActivity(new Intent(this.host.context, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", movieItem));
    }

    public MovieItemClickListener(HomeAdapter itemHost, int i) {
        this.host = itemHost;
        this.position = i;
    }
}
