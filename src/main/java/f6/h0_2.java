package f6;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * View binding of fragment_privacy_policy: the root FrameLayout (t) and its WebView (u).
 */
public final class h0_2 {
    public final FrameLayout t;
    public final WebView u;

    public h0_2(FrameLayout root, WebView webView) {
        this.t = root;
        this.u = webView;
    }
}
