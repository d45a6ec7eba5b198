/*
 * Wraps the root of one chip for the language list. It is built through
 * LWelcomeFilterRecItemBinding.inflate, so a chip without txtTile fails there.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

/** View binding of a language filter chip (l_welcome_filter_rec_item); rootView is the root. */
public final class LanguageFilterItemBinding {
    public final LinearLayout rootView;

    public LanguageFilterItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LanguageFilterItemBinding inflate(LayoutInflater inflater) {
        // Only the root is kept; the txtTile reference from the full binding is discarded.
        return new LanguageFilterItemBinding(LWelcomeFilterRecItemBinding.inflate(inflater).rootView);
    }
}
