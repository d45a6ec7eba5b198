/*
 * Shows the URL from the "Url" intent extra full-screen in a CustomWebController's web view, with
 * a close button in the top end corner. The activity serves as that controller's WebCloseCallback:
 * close finishes it, and setCloseVisible re-syncs the button with the controller. The button
 * starts hidden and is first checked 5 seconds after creation. The back key goes to the
 * controller, and the activity itself leaves only after the close button has been shown once.
 */
package ai.pelvovik.web.activity;

import ai.pelvovik.common.notch.NotchScreenManager;
import ai.pelvovik.common.util.ContextUtils;
import ai.pelvovik.common.util.ScreenUtils;
import ai.pelvovik.common.util.ThreadManager;
import ai.pelvovik.common.util.log.DevLog;
import ai.pelvovik.sdk.code.WebCloseCallback;
import ai.pelvovik.web.BaseWebView;
import ai.pelvovik.web.CustomWebController;
import ai.pelvovik.web.view.CloseButton;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import handlers.CloseClickListener;

@Keep
public class CustomWebViewActivity extends Activity implements WebCloseCallback {
    /**
     * Set to true the first time the controller reports the close button as visible, and never
     * reset, so back navigation stays enabled afterwards.
     */
    private boolean mAllowBack = false;
    private CloseButton mCloseButton;
    private FrameLayout mFrameLayout;
    private CustomWebController mWebController;

    private void addCloseBtnToAct() {
        if (this.mWebController != null) {
            this.mCloseButton = new CloseButton(this);
            // A square 36 dp button, converted to pixels for this screen.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dip2px(this, 36.0f), ScreenUtils.dip2px(this, 36.0f));
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            // Offsets the button by the status bar height so it sits below the status bar rather
            // than under it.
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
            // Hidden until the first visibility check decides.
            this.mCloseButton.setVisibility(View.GONE);
            this.mCloseButton.setOnCloseBtnClickListener(new CloseClickListener(this, 1));
            // Added after the web view so it is laid over the page.
            addContentView(this.mCloseButton, layoutParams);
            closeBtnRefreshVisibilityDelay();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any failure while the controller or page is being set up is logged, and the activity
        // finishes instead of staying blank.
        try {
            NotchScreenManager.getInstance().setDisplayInNotch(this);
            this.mFrameLayout = new FrameLayout(this);
            setContentView(this.mFrameLayout);
            String stringExtra = getIntent().getStringExtra("Url");
            // The activity is passed as the WebCloseCallback, so the controller's close and
            // visibility calls come back to the methods below.
            this.mWebController = new CustomWebController(getApplicationContext(), this);
            BaseWebView webView = this.mWebController.getWebView();
            this.mFrameLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.mWebController.loadUrl(stringExtra);
            addCloseBtnToAct();
        } catch (Throwable th) {
            DevLog.logW("WebViewActivity create CustomWebController error: " + th.getLocalizedMessage());
            finish();
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        CustomWebController customWebController = this.mWebController;
        if (customWebController != null) {
            customWebController.onPause(this);
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        CustomWebController customWebController = this.mWebController;
        if (customWebController != null) {
            customWebController.onResume(this);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        FrameLayout frameLayout = this.mFrameLayout;
        if (frameLayout != null) {
            // The web view is removed from the layout before its controller is destroyed.
            frameLayout.removeAllViews();
        }
        CustomWebController customWebController = this.mWebController;
        if (customWebController != null) {
            customWebController.destroy();
        }
    }

    @Override // ai.pelvovik.sdk.code.WebCloseCallback
    public void ready() {
    }

    @Override // ai.pelvovik.sdk.code.WebCloseCallback
    public void close() {
        finish();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        CustomWebController customWebController = this.mWebController;
        if (customWebController != null) {
            customWebController.onBackPressed();
            // Until the close button has been shown, a back press reaches only the controller and
            // the activity stays open. Without a controller, back falls through to the default
            // behaviour.
            if (!this.mAllowBack) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override // ai.pelvovik.sdk.code.WebCloseCallback
    public void setCloseVisible(boolean visible) {
        // Calls are ignored once the activity is destroyed. The visible argument is not read; the
        // button follows isCloseVisible() instead.
        if (ContextUtils.isDestroyed(this)) {
            return;
        }
        if (this.mWebController != null && this.mCloseButton != null) {
            // View changes have to run on the UI thread, so the refresh is posted there.
            ThreadManager.getInstance().runOnUiThread(this::updateCloseButtonVisibilityOnSet);
        }
    }

    private void closeBtnRefreshVisibilityDelay() {
        if (this.mCloseButton != null) {
            // Delay in milliseconds. If the controller already reports the button as visible 5000
            // ms after creation, the button appears then.
            this.mCloseButton.postDelayed(this::updateCloseButtonVisibility, 5000);
        }
    }

    private void updateCloseButtonVisibility() {
        if (this.mWebController != null && this.mCloseButton != null) {
            // When the button is visible, back navigation is unlocked too. Hiding the button
            // leaves mAllowBack as it was.
            if (this.mWebController.isCloseVisible()) {
                this.mAllowBack = true;
                this.mCloseButton.setVisibility(View.VISIBLE);
            } else {
                this.mCloseButton.setVisibility(View.GONE);
            }
        }
    }

    private void updateCloseButtonVisibilityOnSet() {
        if (this.mWebController != null && this.mCloseButton != null) {
            if (this.mWebController.isCloseVisible()) {
                this.mAllowBack = true;
                this.mCloseButton.setVisibility(View.VISIBLE);
            } else {
                this.mCloseButton.setVisibility(View.GONE);
            }
        }
    }
}
