package com.zenderix.freewatchtube.Utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Routes lifecycle events to AppOpenManager. Only ON_START is handled, and it calls onStart.
 */
public class AppOpenManager_LifecycleAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no any-event handler, so the onAny pass does nothing.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call in the logger and skips it if onStart was already dispatched
                HashMap<String, Integer> calledMethods = logger.mCalledMethods;
                Integer mask = calledMethods.get("onStart");
                int maskValue;
                if (mask != null) {
                    maskValue = mask;
                } else {
                    maskValue = 0;
                }
                // Bit 1 is this handler's flag. The OR keeps any other bits already stored under
                // "onStart".
                boolean wasCalled = (maskValue & 1) != 0;
                calledMethods.put("onStart", maskValue | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
