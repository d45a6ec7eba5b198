package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final VideoAdapter owner;

    public ImageLoadListener(VideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        ((ProgressBar)this.owner.binding.mProgress).setVisibility(View.GONE);
        return false;


    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        ((ProgressBar)this.owner.binding.mProgress).setVisibility(View.GONE);
        return false;
    }
}
