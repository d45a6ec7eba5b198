/*
 * Is built from views the caller has already found. The constructor only stores them, so the
 * WebView is neither configured nor loaded here.
 */
package databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * View binding of fragment_privacy_policy: the root FrameLayout (rootView) and its WebView (webView).
 */
public final class FragmentPrivacyPolicyBinding {
    public final FrameLayout rootView;
    public final WebView webView;

    public FragmentPrivacyPolicyBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }
}
