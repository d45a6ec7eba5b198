/*
 * Forwards only events whose name is in the registry's allowed set. Each one reaches the
 * registry's sink as code 2, in a bundle that holds the event's mapped name.
 */
package analytics;

import android.os.Bundle;

import connector.EventConnector;
import handler.EventHandler;
import helpers.NameLookup;
import measurement.EventNames;

import java.util.HashSet;

public final class FilteredEventListener implements EventConnector.Listener {

    public final FilteredEventRegistry registry;

    public FilteredEventListener(FilteredEventRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onEvent(long timestampInMillis, Bundle params, String origin, String eventName) {
        // Names outside the allowed set are dropped before any bundle is built.
        if (!registry.allowedEvents.contains(eventName)) {
            return;
        }
        Bundle bundle = new Bundle();
        HashSet excludedEvents = ExcludedEvents.names;
        // NameLookup maps the name from the source list to the target list; a null result keeps
        // the raw name.
        String mappedName = NameLookup.lookup(eventName, EventNames.sourceNames, EventNames.targetNames);
        // Only the name is sent; the timestamp, params and origin are not carried over.
        bundle.putString("events", mappedName != null ? mappedName : eventName);
        ((EventHandler) registry.sink).handle(2, bundle);
    }
}
