package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import x3.f_2;

public final class ImageLoadCallback implements f_2<Drawable> {
    public final MovieListAdapter.CardViewHolder holder;

    public ImageLoadCallback(MovieListAdapter.CardViewHolder cardViewHolder) {
        this.holder = cardViewHolder;
    }

    @Override
    public void a(Object obj) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        holder.progressBar.setVisibility(View.GONE);
    }
}
