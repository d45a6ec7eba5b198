/*
 * Builds a single Retrofit instance on first use and hands out ApiService proxies over it.
 * getInstance returns one shared ApiClient, but each getApiService call creates a new proxy from
 * the shared Retrofit.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiClient {

    private static ApiClient instance;
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // AppClass.appContext must already be set, because the base URL is read from it here.
            // Converter order matters: Retrofit tries the scalars converter first, so String and
            // primitive bodies stay plain, and other types fall through to Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppClass.appContext.getString(R.string.base_url))
                    // answers on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return getClient().create(ApiService.class);
    }
}
