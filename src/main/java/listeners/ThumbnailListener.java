/*
 * Acts as the Glide request listener for two image loads, told apart by index. It returns false
 * from both methods, so it only observes and Glide still updates the target itself.
 */
package listeners;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenderix.freewatchtube.Activities.ExclusiveMovieDetailsActivity;

/**
 * The exclusive details screen's image loads (0 the thumbnail, 1 the uploader's avatar): logs a
 * failed load and lets Glide show the placeholder.
 */
public final class ThumbnailListener implements RequestListener<Drawable> {

    public final ExclusiveMovieDetailsActivity activity;
    public final int which;

    public ThumbnailListener(ExclusiveMovieDetailsActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // e is nullable; in string concatenation a null prints as "null". Any index other than 0
        // is labelled as the avatar.
        Log.e("ExclusiveDetails", (which == 0 ? "thumbnail " : "avatar ") + model + ": " + e);
        // Returning false lets Glide go on and set the error or placeholder drawable on the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the view as usual.
        return false;
    }
}
