/*
 * Glide request listener that hides a loading spinner once an image load ends, whether it
 * succeeded or failed. It wraps one of two holder kinds. Each constructor sets one holder and
 * leaves the other null.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final MovieListAdapter.CardViewHolder holder;
    public final HomeAdapter.MovieViewHolder homeHolder;

    public ImageLoadCallback(MovieListAdapter.CardViewHolder cardViewHolder) {
        this.holder = cardViewHolder;
        this.homeHolder = null;
    }

    public ImageLoadCallback(HomeAdapter.MovieViewHolder holder2) {
        this.holder = null;
        this.homeHolder = holder2;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        hideProgress();
        // Returning false leaves Glide to do its default work: placing the image into the target,
        // or showing its error drawable on failure.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        hideProgress();
        return false;
    }

    private void hideProgress() {
        // The home holder wins when set; otherwise the card holder is used, which the constructors
        // guarantee is then non-null.
        if (homeHolder != null) {
            this.homeHolder.progress.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
    }
}
