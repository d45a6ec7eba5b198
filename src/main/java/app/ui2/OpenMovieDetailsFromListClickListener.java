package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.model.MovieItem;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class OpenMovieDetailsFromListClickListener implements View.OnClickListener {
   public final int position;
   public final VideoAdapter owner;

   @Override
   public final void onClick(View view) {
      MovieItem details = new MovieItem();
      details.id = owner.items.get(position).id;
      details.title = owner.items.get(position).title;
      details.overview = owner.items.get(position).overview;
      details.posterPath = owner.items.get(position).posterPath;
      details.backdropPath = owner.items.get(position).backdropPath;
      details.releaseDate = owner.items.get(position).releaseDate;
      details.voteAverage = owner.items.get(position).voteAverage;
      details.voteCount = owner.items.get(position).voteCount;
      details.popularity = owner.items.get(position).popularity;
      details.originalLanguage = owner.items.get(position).originalLanguage;
      details.originalTitle = owner.items.get(position).originalTitle;
      details.genres = owner.items.get(position).genres;
      details.trailerKey = owner.items.get(position).trailerKey;
      details.runtime = owner.items.get(position).runtime;
      details.status = owner.items.get(position).status;
      details.tagline = owner.items.get(position).tagline;
      AnalyticsLogger.logClick((Activity) owner.context, view);
      owner.context.startActivity(new Intent(owner.context, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", details));
   }

   public OpenMovieDetailsFromListClickListener(VideoAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }
}
