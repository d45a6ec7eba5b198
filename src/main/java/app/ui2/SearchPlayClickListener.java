/*
 * Opens the movie details screen for the search result at a fixed adapter position, handing that
 * item over in the "MOVIE_DETAILS" extra.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class SearchPlayClickListener implements View.OnClickListener {

    public final SearchAdapter outer;
    public final int position;

    public SearchPlayClickListener(SearchAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The item is fetched from outer.items at click time, so whichever row sits at position
        // then is the one that opens.
        this.outer.activity.startActivity(new Intent(this.outer.activity, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", this.outer.items.get(this.position)));
    }
}
