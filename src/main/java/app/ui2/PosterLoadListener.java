package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Both callbacks hide the loading view, so it never stays visible once the load ends either way.
 */
public final class PosterLoadListener implements x3.f_2<Drawable> {
    public final SearchAdapter holder;

    public PosterLoadListener(SearchAdapter searchAdapter) {
        this.holder = searchAdapter;
    }

    @Override
    public final void a(Object obj) {
        Drawable drawable = (Drawable) obj;
        holder.searchBinding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void b() {
        holder.searchBinding.loadingView.setVisibility(View.GONE);
    }
}
