package f6;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import k4.s_2;

/** View binding of a language filter chip (l_welcome_filter_rec_item); u is the root. */
public final class cx {
    public final LinearLayout u;

    public cx(LinearLayout root) {
        this.u = root;
    }

    public static cx b(LayoutInflater inflater) {
        return new cx(s_2.a(inflater).t);
    }
}
