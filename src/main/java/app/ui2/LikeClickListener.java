/*
 * Toggles a home-feed post between liked and not liked when its like button is tapped, and sends
 * the matching request through Volley. The post's createdDate field acts as the liked flag: "1"
 * means liked, any other value means not liked. A user who is not logged in sees the dislike icon
 * and the login dialog, and no request is sent.
 */
package app.ui2;
import com.android.volley.toolbox.Volley;

import android.view.View;

import com.zenderix.freewatchtube.R;

import app.model.MoviePost;
import app.util.AppUtils;
import app.util.UserPrefs;

public final class LikeClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final HomeAdapter.MovieViewHolder holder;
    public final int position;

    public LikeClickListener(HomeAdapter homeAdapter, HomeAdapter.MovieViewHolder holder, int position) {
        this.adapter = homeAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.disableTemporarily(v);
        if (!UserPrefs.isLoggedIn(this.adapter.context)) {
            this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
            HomeAdapter.showLoginDialog(this.adapter);
        } else {
            this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
            // equalsIgnoreCase throws NullPointerException if createdDate is null, so every post
            // must arrive with this field set.
            if (this.adapter.items.get(this.position).createdDate.equalsIgnoreCase("1")) {
                this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
                MoviePost post = this.adapter.items.get(this.position);
                // The local model is updated before the request is queued, so the icon and the
                // list agree at once; any error goes to HomeDislikeErrorListener.
                post.createdDate = "0";
                this.adapter.items.set(this.position, post);
                DislikeItemRequest request = new DislikeItemRequest(this.adapter, new IgnoringStatusListener(), new HomeDislikeErrorListener(), this.position);
                // A new request queue is built on each tap instead of reusing a shared one.
                Volley.newRequestQueue(this.adapter.context).add(request);
            } else {
                this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_like));
                MoviePost post = this.adapter.items.get(this.position);
                // Example: a post with createdDate "0" gets the like icon, becomes "1" and
                // triggers a LikeLoggingRequest; tapping again takes the branch above.
                post.createdDate = "1";
                this.adapter.items.set(this.position, post);
                LikeLoggingRequest request = new LikeLoggingRequest(this.adapter, new LikeResponseListener(), new SilentErrorListener(), this.position);
                Volley.newRequestQueue(this.adapter.context).add(request);
            }
        }
    }
}
