/*
 * Sends results and events from native code back into page JavaScript. invokeSuccess and
 * invokeFailed wrap a result as JSON, and invokeCallback and invokeJSCallback turn that into a
 * call of the given callback; reportWvEvent builds an sdk.onMessage call. Each path ends in
 * evaluateJavascript, which posts the script to the UI thread and runs it on the WebView without
 * reading any result.
 */
package ai.pelvovik.web.utils;

import ai.pelvovik.common.util.ThreadManager;
import ai.pelvovik.common.util.log.DevLog;
import ai.pelvovik.web.BaseWebController;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class WebUtils {
    private static final String TAG = WebUtils.class.getSimpleName();

    private WebUtils() {
    }

    /**
     * Sends {"code":0,"data":data} on success and {"code":-1} on failure. For example, success with
     * id "cb1" and data 5 runs cb1({"code":0,"data":5}). An empty callback id only logs and sends
     * nothing.
     */
    public static void invokeCallback(WebView webView, String callbackId, Object data, boolean success) {
        if (TextUtils.isEmpty(callbackId)) {
            DevLog.logI(TAG + " invokeJSCallback -- no callbackId provided");
        } else {
            try {
                JSONObject result = new JSONObject();
                result.put("code", success ? 0 : -1);
                if (success) {
                    result.put("data", data);
                }
                invokeJSCallback(webView, callbackId, result.toString());
            } catch (Exception e) {
                DevLog.logW(TAG + " Exception in callback to JS: " + e);
            }
        }
    }

    /**
     * With a null controller nothing is sent, and nothing is logged.
     */
    public static void invokeFailed(BaseWebController baseWebController, String callbackId) {
        if (baseWebController == null) {
            return;
        }
        invokeCallback(baseWebController.getWebView(), callbackId, null, false);
    }

    public static void invokeJSCallback(WebView webView, String callbackId, String result) {
        // The callback id is inserted as written, so it must be a callable JavaScript expression.
        // For example, "cb1" with {"code":-1} gives cb1({"code":-1}).
        String script = String.format("%s(%s)", callbackId, result);
        if (webView != null) {
            evaluateJavascript(webView, script);
        } else {
            DevLog.logW(TAG + " No available WebView to execute js");
        }
    }

    public static void invokeSuccess(BaseWebController baseWebController, String callbackId, Object data) {
        if (baseWebController == null) {
            return;
        }
        invokeCallback(baseWebController.getWebView(), callbackId, data, true);
    }

    public static void reportWvEvent(BaseWebController baseWebController, String event) {
        // Logged even when no controller is given.
        DevLog.logI(TAG + " reportWvEvent: " + event);
        if (baseWebController == null) {
            return;
        }
        // The event is inserted inside quotes; for example, "ready" gives sdk.onMessage({ type:
        // "ready"}).
        evaluateJavascript(baseWebController.getWebView(), String.format("sdk.onMessage({ type: \"%1s\"})", event));
    }

    public static synchronized void evaluateJavascript(WebView webView, String script) {
        synchronized (WebUtils.class) {
            // A null view or an empty script is dropped without logging.
            if (webView != null && !TextUtils.isEmpty(script)) {
                // WebView methods must be called on the UI thread, so the script is posted there
                // instead of run directly.
                ThreadManager.getInstance().runOnUiThread(() -> evaluateJavascriptOnUiThreadTask(webView, script));
            }
        }
    }

    public static synchronized void evaluateJavascript(BaseWebController baseWebController, String script) {
        synchronized (WebUtils.class) {
            // The controller and its web view are checked before delegating to the WebView
            // overload.
            if (baseWebController != null && baseWebController.getWebView() != null && !TextUtils.isEmpty(script)) {
                evaluateJavascript(baseWebController.getWebView(), script);
            }
        }
    }

    private static void evaluateJavascriptOnUiThreadTask(WebView webView, String script) {
        // A null result callback means whatever value the script returns is discarded.
        webView.evaluateJavascript(script, null);
    }
}
