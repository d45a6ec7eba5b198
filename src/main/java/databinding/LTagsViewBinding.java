/*
 * Keeps one hashtag chip's three views in final fields. The constructor performs no lookup, so all
 * three must come from the same inflated chip.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of l_tags_view: one hashtag chip (root LinearLayout, baseLayout, tvHashtag); rootView is the root. */
public final class LTagsViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout baseLayout;
    public final TextView tvHashtag;

    public LTagsViewBinding(LinearLayout rootView, LinearLayout baseLayout, TextView tvHashtag) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.tvHashtag = tvHashtag;
    }
}
