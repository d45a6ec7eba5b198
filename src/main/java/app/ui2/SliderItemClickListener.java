/*
 * Opens the movie details screen for the slider item captured when the listener was made, starting
 * it from the adapter's context.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.model.MovieItem;

public final class SliderItemClickListener implements View.OnClickListener {

    public final HomeSliderAdapter adapter;

    public final MovieItem movieItem;

    public SliderItemClickListener(HomeSliderAdapter categoryAdapter, MovieItem movieItem) {
        this.adapter = categoryAdapter;
        this.movieItem = movieItem;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, MovieDetailsActivity.class);
        // This is the same extra key that the search and video card listeners use for the details
        // screen.
        intent.putExtra("MOVIE_DETAILS", this.movieItem);
        this.adapter.context.startActivity(intent);
    }
}
