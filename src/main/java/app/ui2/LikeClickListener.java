package app.ui2;

import android.view.View;

import com.zenderix.freewatchtube.R;

import app.model.MoviePost;
import app.util.AppUtils;
import app.util.UserPrefs;

public final class LikeClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final HomeAdapter.MovieViewHolder holder;
    public final int position;

    public LikeClickListener(HomeAdapter homeAdapter, HomeAdapter.MovieViewHolder holder2, int position2) {
        this.adapter = homeAdapter;
        this.holder = holder2;
        this.position = position2;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.disableTemporarily(v);
        if (!UserPrefs.isLoggedIn(this.adapter.context)) {
            this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
            HomeAdapter.showLoginDialog(this.adapter);
        } else {
            this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
            if (this.adapter.items.get(this.position).createdDate.equalsIgnoreCase("1")) {
                this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_dislike));
                MoviePost post = this.adapter.items.get(this.position);
                post.createdDate = "0";
                this.adapter.items.set(this.position, post);
                UnlikePostRequest request = new UnlikePostRequest(this.adapter, new UnlikeResponseListener(), new UnlikeErrorListener(), this.position);
                d3.g_2.c(this.adapter.context).a(request);
            } else {
                this.holder.likeButton.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.ic_like));
                MoviePost post = this.adapter.items.get(this.position);
                post.createdDate = "1";
                this.adapter.items.set(this.position, post);
                LikePostRequest request = new LikePostRequest(this.adapter, new LikeResponseListener(), new LikeErrorListener(), this.position);
                d3.g_2.c(this.adapter.context).a(request);
            }
        }
    }
}
