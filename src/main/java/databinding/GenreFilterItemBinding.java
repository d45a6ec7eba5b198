/*
 * Wraps the root of one inflated filter chip. inflate delegates to LWelcomeFilterRecItemBinding,
 * so it fails the same way when txtTile is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

/** View binding of a genre filter chip (l_welcome_filter_rec_item); rootView is the root. */
public final class GenreFilterItemBinding {
    public final LinearLayout rootView;

    public GenreFilterItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static GenreFilterItemBinding inflate(LayoutInflater inflater) {
        // Only rootView is kept from the full binding. To reach txtTile, callers must look it up
        // again through rootView.
        return new GenreFilterItemBinding(LWelcomeFilterRecItemBinding.inflate(inflater).rootView);
    }
}
