// Stand-in for Firebase Remote Config (not served by the registry): the fetch completes at once
// with no remote values, and the app sets no defaults, so every lookup answers "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());

    /**
     * Works without an initialised FirebaseApp, unlike the real getInstance, which throws when
     * none exists.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
        if (value == null) {
            value = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
        }
        return value == null ? "" : value;
    }
}
