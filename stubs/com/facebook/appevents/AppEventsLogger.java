// Stand-in for Facebook app events (not served by the registry): keeps the events it is given.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppEventsLogger {

    public static final List<String> eventNames = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Only the name is kept and nothing is sent, unlike Facebook's logger.
     */
    public void logEvent(String eventName, Bundle parameters) {
        eventNames.add(eventName);
    }
}
