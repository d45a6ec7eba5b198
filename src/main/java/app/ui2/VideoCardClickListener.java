/*
 * Opens the details screen for a video card. It builds a fresh MovieItem from the row at the
 * captured position, logs the click, then starts the activity with that copy.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.model.MovieItem;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class VideoCardClickListener implements View.OnClickListener {
   public final int position;
   public final VideoAdapter owner;

   @Override
   public final void onClick(View view) {
      // Only the fields assigned below are carried over; any other MovieItem field keeps whatever
      // the no-argument constructor gives it.
      MovieItem details = new MovieItem();
      // Each line looks the row up again at click time, so position must still fall inside
      // owner.items.
      details.postId = owner.items.get(position).postId;
      details.title = owner.items.get(position).title;
      details.caption = owner.items.get(position).caption;
      details.thumbnail = owner.items.get(position).thumbnail;
      details.userProfile = owner.items.get(position).userProfile;
      details.userName = owner.items.get(position).userName;
      details.imdbRating = owner.items.get(position).imdbRating;
      details.likes = owner.items.get(position).likes;
      details.views = owner.items.get(position).views;
      details.language = owner.items.get(position).language;
      details.link = owner.items.get(position).link;
      details.genre = owner.items.get(position).genre;
      details.trailer = owner.items.get(position).trailer;
      details.googleRating = owner.items.get(position).googleRating;
      details.isMovie = owner.items.get(position).isMovie;
      details.category = owner.items.get(position).category;
      details.userId = owner.items.get(position).userId;
      // The cast needs the adapter's context to be an Activity; otherwise a ClassCastException is
      // thrown before anything opens.
      AnalyticsLogger.logClick((Activity) owner.context, view);
      owner.context.startActivity(new Intent(owner.context, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", details));
   }

   public VideoCardClickListener(VideoAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }
}
