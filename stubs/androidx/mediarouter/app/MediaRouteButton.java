// Stand-in for androidx.mediarouter (not served by the registry): the Cast route button; no route is ever found.
package androidx.mediarouter.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.mediarouter.media.MediaRouteSelector;

/**
 * A click opens no route chooser here, whereas androidx's button shows a route dialog.
 */
public class MediaRouteButton extends ImageButton {

    private MediaRouteSelector routeSelector = MediaRouteSelector.EMPTY;

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        routeSelector = selector;
    }

    public MediaRouteSelector getRouteSelector() {
        return routeSelector;
    }

    public void setRemoteIndicatorDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
