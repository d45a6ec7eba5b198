/*
 * Holds a sink and a set of allowed event names, and registers a FilteredEventListener that reads
 * both.
 */
package analytics;

import connector.EventConnector;
import handler.EventHandler;
import receiver.EventReceiver;

import java.util.HashSet;

public final class FilteredEventRegistry {
    public final EventReceiver.Callback sink;
    public final HashSet allowedEvents;

    public FilteredEventRegistry(EventConnector bus, EventHandler sink) {
        this.sink = sink;
        bus.addListener(new FilteredEventListener(this));
        // The set starts empty, so every event is dropped until names are added.
        allowedEvents = new HashSet();
    }
}
