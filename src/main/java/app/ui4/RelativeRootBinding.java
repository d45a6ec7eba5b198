/*
 * Holds a relative layout as a layout's root, set once by the constructor and never changed.
 */
package app.ui4;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class RelativeRootBinding {
    @NonNull
    public final RelativeLayout rootView;

    public RelativeRootBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }
}
