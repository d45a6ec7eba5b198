// Stand-in for Firebase Remote Config's parameter handler: looks values up in the activated and
// default caches, with the members the app's inlined boolean lookup calls.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {

    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        return cache.values.get(key);
    }

    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return new ConfigContainer(cache.values);
    }

    /** Personalization listeners: none are registered here. */
    public void callListeners(ConfigContainer container, String key) {
    }
}
