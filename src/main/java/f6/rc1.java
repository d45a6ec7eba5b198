package f6;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import k4.s_2;

/** View binding of a genre filter chip (l_welcome_filter_rec_item); t is the root. */
public final class rc1 {
    public final LinearLayout t;

    public rc1(LinearLayout root) {
        this.t = root;
    }

    public static rc1 b(LayoutInflater inflater) {
        return new rc1(s_2.a(inflater).t);
    }
}
