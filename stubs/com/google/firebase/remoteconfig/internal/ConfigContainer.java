// Stand-in for Firebase Remote Config's ConfigContainer: a snapshot of cached values.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {

    final Map<String, String> configs;

    ConfigContainer(Map<String, String> configs) {
        this.configs = new HashMap<>(configs);
    }
}
