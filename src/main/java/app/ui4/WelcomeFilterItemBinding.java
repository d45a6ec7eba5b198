/*
 * Holds the three views of one language item, all stored as given by the constructor.
 */
package app.ui4;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** The views of l_welcome_filter_rec_item: one language chip. */
public final class WelcomeFilterItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    /**
     * The item's TextView, stored under the field name txtTile.
     */
    @NonNull
    public final TextView txtTile;

    public WelcomeFilterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem, @NonNull TextView txtTile) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.txtTile = txtTile;
    }
}
