/*
 * Hides the progress spinner beside an image that Glide loads for a SearchAdapter row, both when
 * the image arrives and when the load fails.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.zenderix.freewatchtube.R;

public final class PosterLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final SearchAdapter holder;

    public PosterLoadListener(SearchAdapter searchAdapter) {
        this.holder = searchAdapter;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        ((View) ((ViewTarget<?, ?>) target).getView().getParent()).findViewById(R.id.mProgress).setVisibility(View.GONE);
        // Returning false lets Glide go on to set the drawable on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        ((View) ((ViewTarget<?, ?>) target).getView().getParent()).findViewById(R.id.mProgress).setVisibility(View.GONE);
        // False lets Glide pass the failure on to the target as well.
        return false;
    }
}
