/*
 * Inflates the chip layout and keeps its root LinearLayout. Because the constructor is private,
 * inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenderix.freewatchtube.R;

/** A language chip of the create-post screen (layout l_welcome_filter_rec_item). */
public final class FilterItemBinding {

    public final LinearLayout root;

    private FilterItemBinding(LinearLayout root) {
        this.root = root;
    }

    public static FilterItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the chip comes back detached, and the caller
        // must add it to a container.
        return new FilterItemBinding((LinearLayout) inflater.inflate(R.layout.l_welcome_filter_rec_item, null, false));
    }
}
