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
     * Sends {"code":0,"data":obj} on success and {"code":-1} on failure. For example, success with
     * id "cb1" and data 5 runs cb1({"code":0,"data":5}). An empty callback id only logs and sends
     * nothing.
     */
    public static void invokeCallback(WebView webView, String str, Object obj, boolean z) {
        if (TextUtils.isEmpty(str)) {
            DevLog.logI(TAG + " invokeJSCallback -- no callbackId provided");
        } else {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("code", z ? 0 : -1);
                if (z) {
                    jSONObject.put("data", obj);
                }
                invokeJSCallback(webView, str, jSONObject.toString());
            } catch (Exception e) {
                DevLog.logW(TAG + " Exception in callback to JS: " + e);
            }
        }
    }

    public static void invokeFailed(BaseWebController baseWebController, String str) {
        if (baseWebController == null) {
            return;
        }
        invokeCallback(baseWebController.getWebView(), str, null, false);
    }

    public static void invokeJSCallback(WebView webView, String str, String str2) {
        // The id is used as the function name exactly as given.
        String format = String.format("%s(%s)", str, str2);
        if (webView != null) {
            evaluateJavascript(webView, format);
        } else {
            DevLog.logW(TAG + " No available WebView to execute js");
        }
    }

    public static void invokeSuccess(BaseWebController baseWebController, String str, Object obj) {
        if (baseWebController == null) {
            return;
        }
        invokeCallback(baseWebController.getWebView(), str, obj, true);
    }

    public static void reportWvEvent(BaseWebController baseWebController, String str) {
        DevLog.logI(TAG + " reportWvEvent: " + str);
        if (baseWebController == null) {
            return;
        }
        // For example, "show" becomes sdk.onMessage({ type: "show"}). A width of 1 never truncates
        // the string.
        evaluateJavascript(baseWebController.getWebView(), String.format("sdk.onMessage({ type: \"%1s\"})", str));
    }

    public static synchronized void evaluateJavascript(WebView webView, String str) {
        synchronized (WebUtils.class) {
            // A null view or an empty script is dropped. The script is always posted to the UI
            // thread because WebView must be called there.
            if (webView != null && !TextUtils.isEmpty(str)) {
                ThreadManager.getInstance().runOnUiThread(() -> evaluateJavascriptOnUiThreadTask(webView, str));
            }
        }
    }

    public static synchronized void evaluateJavascript(BaseWebController baseWebController, String str) {
        synchronized (WebUtils.class) {
            if (baseWebController != null && baseWebController.getWebView() != null && !TextUtils.isEmpty(str)) {
                evaluateJavascript(baseWebController.getWebView(), str);
            }
        }
    }

    private static void evaluateJavascriptOnUiThreadTask(WebView webView, String str) {
        // The script's return value is discarded.
        webView.evaluateJavascript(str, null);
    }
}
