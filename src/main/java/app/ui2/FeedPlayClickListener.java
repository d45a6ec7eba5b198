/*
 * Opens MovieDetailsActivity for the adapter item at position, passing the item itself under the
 * extra key MOVIE_DETAILS.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class FeedPlayClickListener implements View.OnClickListener {
    public final MovieFeedAdapter owner;
    public final int position;

    public FeedPlayClickListener(MovieFeedAdapter movieFeedAdapter, int position) {
        this.owner = movieFeedAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is resolved at click time, so it must still index the intended entry in items
        // then.
        owner.context.startActivity(new Intent(owner.context, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", owner.items.get(position)));
    }
}
