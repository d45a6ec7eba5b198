// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// the close button's click closes the page through its host's close().
package handlers;

import ai.pelvovik.sdk.code.WebCloseCallback;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    private final WebCloseCallback host;
    private final int kind;

    public CloseClickListener(WebCloseCallback host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.host.close();
    }
}
