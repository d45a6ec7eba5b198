/*
 * Wraps the root LinearLayout of one inflated category chip.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenderix.freewatchtube.R;

/** A category chip of the create-post screen (layout l_welcome_filter_rec_item). */
public final class CategoryItemBinding {

    public final LinearLayout rootView;

    private CategoryItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout params are dropped, so the container it is
        // added to supplies them.
        return new CategoryItemBinding((LinearLayout) inflater.inflate(R.layout.l_welcome_filter_rec_item, null, false));
    }
}
