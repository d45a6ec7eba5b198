/*
 * Watches a Glide image load on the movie details screen and hides the mProgress1 spinner when the
 * load ends, whether it succeeded or failed.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadListener implements RequestListener<Drawable> {

    public final MovieDetailsActivity activity;

    public DrawableLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.binding.mProgress1.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the loaded drawable on the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.binding.mProgress1.setVisibility(View.GONE);
        // False here lets Glide apply its own failure handling, such as any error drawable, to the
        // target.
        return false;
    }
}
