// Stand-in for Firebase Remote Config's config cache: the values held in memory.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigCacheClient {

    final Map<String, String> values = new HashMap<>();
}
