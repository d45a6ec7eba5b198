/*
 * Registers a ParamEventListener on the given bus and keeps the sink that listener forwards events
 * to.
 */
package analytics;

import connector.EventConnector;
import handler.EventHandler;
import receiver.EventReceiver;

public final class EventRegistry {
    public final EventReceiver.Callback sink;

    public EventRegistry(EventConnector bus, EventHandler sink) {
        // The sink is assigned before registering, so a listener called early already sees it.
        this.sink = sink;
        bus.addListener(new ParamEventListener(this));
    }
}
