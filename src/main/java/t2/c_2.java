package t2;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of l_tags_view: one hashtag chip (root LinearLayout, baseLayout, tvHashtag); u is the root. */
public final class c_2 {
    public final LinearLayout u;
    public final LinearLayout baseLayout;
    public final TextView tvHashtag;

    public c_2(LinearLayout root, LinearLayout baseLayout, TextView tvHashtag) {
        this.u = root;
        this.baseLayout = baseLayout;
        this.tvHashtag = tvHashtag;
    }
}
