// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// loads the page in its WebView and reports the close button visible once the page has loaded.
package ai.pelvovik.web;

import ai.pelvovik.sdk.code.WebCloseCallback;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebController {
    private final WebCloseCallback callback;
    private final BaseWebView webView;
    private boolean closeVisible;

    public CustomWebController(Context context, WebCloseCallback callback) {
        this.callback = callback;
        this.webView = new BaseWebView(context);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                CustomWebController.this.closeVisible = true;
                CustomWebController.this.callback.ready();
                CustomWebController.this.callback.setCloseVisible(true);
            }
        });
    }

    public BaseWebView getWebView() {
        return this.webView;
    }

    public void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    public boolean isCloseVisible() {
        return this.closeVisible;
    }

    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        }
    }

    public void onPause(Activity activity) {
        this.webView.onPause();
    }

    public void onResume(Activity activity) {
        this.webView.onResume();
    }

    public void destroy() {
        this.webView.destroy();
    }
}
