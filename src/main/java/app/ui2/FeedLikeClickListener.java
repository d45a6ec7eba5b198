/*
 * Toggles the like state of one feed item when its like button is tapped. Logged-out users get the
 * dislike icon and the adapter's login dialog. Logged-in users have the item's liked flag flipped
 * between "1" and "0" in the adapter's shared item list and the icon updated to match. A like or
 * unlike request, built from the same adapter and position, is then added to the shared request
 * queue.
 */
package app.ui2;

import android.view.View;

import com.zenderix.freewatchtube.R;

import app.model.MovieItem;
import app.network.RequestQueueHolder;
import app.util.UserPrefs;

public final class FeedLikeClickListener implements View.OnClickListener {

    public final MovieFeedAdapter adapter;

    public final MovieFeedAdapter.MovieViewHolder holder;

    /**
     * Fixed at construction; every read and write in onClick uses this index, so it must still
     * point at the same item when the click arrives.
     */
    public final int position;

    public FeedLikeClickListener(MovieFeedAdapter movieFeedAdapter, MovieFeedAdapter.MovieViewHolder movieViewHolder, int i) {
        this.adapter = movieFeedAdapter;
        this.holder = movieViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (!UserPrefs.isLoggedIn(this.adapter.context)) {
            this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
            MovieFeedAdapter.showLoginDialog(this.adapter);
        } else {
            this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
            // Only "1", compared case-insensitively, counts as liked; any other value, such as
            // "0", takes the like branch below.
            if (this.adapter.items.get(this.position).liked.equalsIgnoreCase("1")) {
                // Already liked: mark as not liked and send the undo request
                this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
                MovieItem movieItem = this.adapter.items.get(this.position);
                movieItem.liked = "0";
                this.adapter.items.set(this.position, movieItem);
                // The flag is flipped in the list before the request is queued, so the list
                // already holds the new state while the request is in flight.
                FeedUnlikeRequest unlikeRequest = new FeedUnlikeRequest(this.adapter, new FeedUnlikeResponseListener(), new FeedUnlikeErrorListener(), this.position);
                RequestQueueHolder.getInstance(this.adapter.context).add(unlikeRequest);
            } else {
                this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_like));
                MovieItem movieItem = this.adapter.items.get(this.position);
                movieItem.liked = "1";
                this.adapter.items.set(this.position, movieItem);
                FeedLikeRequest likeRequest = new FeedLikeRequest(this.adapter, new FeedLikeResponseListener(), new FeedLikeErrorListener(), this.position);
                RequestQueueHolder.getInstance(this.adapter.context).add(likeRequest);
            }
        }
    }
}
