/*
 * Inflates one filter chip and checks that its text view exists before building the binding.
 * GenreFilterItemBinding and LanguageFilterItemBinding both inflate their chips through this
 * method.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenderix.freewatchtube.R;

/** View binding of l_welcome_filter_rec_item: one filter chip (root LinearLayout, text txtTile). */
public final class LWelcomeFilterRecItemBinding {
    public final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView txtTile;

    public LWelcomeFilterRecItemBinding(LinearLayout rootView, LinearLayout rootLayout, TextView txtTile) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.txtTile = txtTile;
    }

    /**
     * The chip is inflated with no parent, so it comes back detached and the caller attaches it to
     * its container.
     */
    public static LWelcomeFilterRecItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.l_welcome_filter_rec_item, null, false);
        // findChildViewById searches only the children of view, not view itself, so txtTile must
        // be a descendant of the root.
        TextView txtTile = ViewBindings.findChildViewById(view, R.id.txtTile);
        if (txtTile == null) {
            // A missing txtTile fails at once, and the message gives the id's resource name rather
            // than its number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtTile)));
        }
        // The root is passed twice because the layout's top LinearLayout also serves as
        // rootLayout. If the layout's root is not a LinearLayout, the cast throws
        // ClassCastException.
        return new LWelcomeFilterRecItemBinding((LinearLayout) view, (LinearLayout) view, txtTile);
    }
}
