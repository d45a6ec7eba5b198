/*
 * Toggles the like state of one video row. Logged-out users get the dislike icon and a login
 * dialog. Logged-in users flip the row's likes flag between "1" and "0", swap the button icon and
 * send the matching like or unlike request through Volley.
 */
package app.ui2;

import android.view.View;

import com.zenderix.freewatchtube.R;

import app.model.MovieItem;
import app.util.UserPrefs;

public final class LikeToggleClickListener implements View.OnClickListener {
    public final VideoAdapter owner;
    public final VideoAdapter.VideoViewHolder holder;
    public final int position;

    public LikeToggleClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder, int position) {
        this.owner = videoAdapter;
        this.holder = videoViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (!UserPrefs.isLoggedIn(owner.context)) {
            holder.likeButton.setBackground(owner.context.getResources().getDrawable(R.drawable.ic_dislike));
            VideoAdapter.showLoginDialog(owner);
        } else {
            holder.likeButton.setBackground(this.owner.context.getResources().getDrawable(R.drawable.ic_dislike));
            // The local item and the icon change before the request is queued, so the row shows
            // the new state whatever the server answers. For example, likes "1" becomes "0" with
            // the ic_dislike icon.
            if (owner.items.get(position).likes.equalsIgnoreCase("1")) {
                // Already liked: undo the like
                holder.likeButton.setBackground(owner.context.getResources().getDrawable(R.drawable.ic_dislike));
                MovieItem details = owner.items.get(position);
                details.likes = "0";
                owner.items.set(position, details);
                VideoDislikeRequest request = new VideoDislikeRequest(owner, new VideoDislikeResponseListener(), new VideoDislikeErrorListener(), position);
                com.android.volley.toolbox.Volley.newRequestQueue(owner.context).add(request);
            } else {
                // Any likes value other than "1", such as "0", counts as not liked and is turned
                // into "1" with the ic_like icon.
                holder.likeButton.setBackground(owner.context.getResources().getDrawable(R.drawable.ic_like));
                MovieItem details = owner.items.get(position);
                details.likes = "1";
                owner.items.set(position, details);
                VideoLikeRequest request = new VideoLikeRequest(owner, new MovieDataResponseListener(), new ErrorLogListener(), position);
                com.android.volley.toolbox.Volley.newRequestQueue(owner.context).add(request);
            }
        }
    }
}
