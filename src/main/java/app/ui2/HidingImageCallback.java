/*
 * Implements the image callback interface for MovieFeedAdapter; both callback methods do the same
 * thing to the host's current binding.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import x3.f_2;
import android.view.View;

// Hides the loading spinner once the image load has finished, whether it succeeded or not.
public final class HidingImageCallback implements f_2<Drawable> {
    public final MovieFeedAdapter host;

    public HidingImageCallback(MovieFeedAdapter host) {
        this.host = host;
    }

    /**
     * Reads host.binding at call time, so it acts on whichever binding the adapter holds then.
     */
    @Override
    public final void b() {
        ((ProgressBar) this.host.binding.m).setVisibility(View.GONE);
    }

    @Override
    public final void a(Object obj) {
        Drawable drawable = (Drawable) obj;
        ((ProgressBar) this.host.binding.m).setVisibility(View.GONE);
    }
}
