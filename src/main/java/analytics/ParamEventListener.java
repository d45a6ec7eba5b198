/*
 * Sends each event that has an origin and is not in ExcludedEvents to the registry's sink as code
 * 3. One bundle carries the name, the timestamp and the original params.
 */
package analytics;

import android.os.Bundle;

import connector.EventConnector;
import handler.EventHandler;

public final class ParamEventListener implements EventConnector.Listener {
    public final EventRegistry registry;

    public ParamEventListener(EventRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onEvent(long timestampInMillis, Bundle params, String origin, String eventName) {
        // Events with no origin are dropped before the exclusion check.
        if (origin == null) {
            return;
        }
        if (ExcludedEvents.names.contains(eventName)) {
            return;
        }

        // The keys name, timestampInMillis and params form the payload sent with code 3.
        Bundle analyticsEventBundle = new Bundle();
        analyticsEventBundle.putString("name", eventName);
        analyticsEventBundle.putLong("timestampInMillis", timestampInMillis);
        analyticsEventBundle.putBundle("params", params);
        ((EventHandler) registry.sink).handle(3, analyticsEventBundle);
    }
}
