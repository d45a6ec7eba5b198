/*
 * Glide listener that hides the spinner with id mProgress once an image request finishes, whether
 * it loads or fails. It finds the spinner by going from the target's view to that view's parent.
 * The target must therefore be a ViewTarget whose view's parent contains mProgress, or the casts
 * or lookup fail.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.zenderix.freewatchtube.R;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final VideoAdapter owner;

    public ImageLoadListener(VideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        ((View) ((ViewTarget<?, ?>) target).getView().getParent()).findViewById(R.id.mProgress).setVisibility(View.GONE);
        // Returning false lets Glide go on and put the drawable into the target as usual.
        return false;


    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        ((View) ((ViewTarget<?, ?>) target).getView().getParent()).findViewById(R.id.mProgress).setVisibility(View.GONE);
        // False here leaves failure handling, such as any error drawable, to Glide.
        return false;
    }
}
