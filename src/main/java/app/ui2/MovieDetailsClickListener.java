/*
 * Opens MovieDetailsActivity for one search result. On click it reads the item at the stored
 * position from the SearchAdapter's list as it is at that moment. It passes that item as the
 * MOVIE_DETAILS extra and starts the activity from the adapter's activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final int position;

    public MovieDetailsClickListener(SearchAdapter searchAdapter, int i) {
        this.adapter = searchAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.startActivity(new Intent(adapter.activity, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", adapter.items.get(position)));
    }
}
