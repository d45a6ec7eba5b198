/*
 * Keeps a process-wide registry that maps method names called from page JavaScript to their
 * handlers. The static block registers seven built-in names, each with a JsMethodAdapter built
 * from its own integer. addJsMethodHandler adds entries or replaces them, and getJsMethodHandler
 * looks them up.
 */
package ai.pelvovik.web;

import android.text.TextUtils;

import androidx.annotation.Keep;

import handlers.JsMethodAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class JsMethods {
    public static final Map<String, JsMethodHandler> JS_METHOD_HANDLERS;

    static {
        // A ConcurrentHashMap lets handlers be registered and looked up from different threads; it
        // rejects null keys and values.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        JS_METHOD_HANDLERS = concurrentHashMap;
        concurrentHashMap.put("openBrowser", new JsMethodAdapter(4));
        concurrentHashMap.put("openWebview", new JsMethodAdapter(5));
        concurrentHashMap.put("openApp", new JsMethodAdapter(6));
        concurrentHashMap.put("jsLoaded", new JsMethodAdapter(7));
        concurrentHashMap.put("dataLoaded", new JsMethodAdapter(8));
        concurrentHashMap.put("setCloseVisible", new JsMethodAdapter(9));
        concurrentHashMap.put("close", new JsMethodAdapter(10));
    }

    public static void addJsMethodHandler(String name, JsMethodHandler jsMethodHandler) {
        // An empty name or a null handler is ignored. Reusing a name replaces the earlier handler,
        // built-in ones included.
        if (TextUtils.isEmpty(name) || jsMethodHandler == null) {
            return;
        }
        JS_METHOD_HANDLERS.put(name, jsMethodHandler);
    }

    public static JsMethodHandler getJsMethodHandler(String name) {
        // Returns null for an unregistered name; a null name throws, because ConcurrentHashMap.get
        // rejects null keys.
        return JS_METHOD_HANDLERS.get(name);
    }

    private JsMethods() {
    }
}
