// Stand-in for androidx.mediarouter (not served by the registry): the kinds of route a button looks for.
package androidx.mediarouter.media;

import android.os.Bundle;

public final class MediaRouteSelector {

    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle());

    private final Bundle bundle;

    private MediaRouteSelector(Bundle bundle) {
        this.bundle = bundle;
    }

    public static MediaRouteSelector fromBundle(Bundle bundle) {
        return bundle != null ? new MediaRouteSelector(bundle) : null;
    }

    public Bundle asBundle() {
        return bundle;
    }
}
