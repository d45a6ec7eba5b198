package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import x3.f_2;

public final class ImageLoadCallback implements f_2<Drawable> {

    public final HomeAdapter.MovieViewHolder holder;

    public ImageLoadCallback(HomeAdapter.MovieViewHolder holder2) {
        this.holder = holder2;
    }

    @Override
    public final void b() {
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void a(Object obj) {
        this.holder.progress.setVisibility(View.GONE);
    }
}
