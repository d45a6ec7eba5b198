/*
 * Volley POST for the first feed page of HomeSeriesFragment; Volley reads headers and form params
 * from the fragment when it sends the request, so they reflect the filters current at that moment.
 */
package app.ui3;

import com.zenderix.freewatchtube.Utils.AppClass;
import com.zenderix.freewatchtube.R;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class SeriesPostsRequest extends StringRequest {
   public final HomeSeriesFragment fragment;

   public SeriesPostsRequest(HomeSeriesFragment fragment, SeriesPostsResponseListener listener, SeriesPostsErrorListener errorListener) {
      // The page number is fixed at 1 in the URL.
      super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "showposts/1", listener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map<String, String> getHeaders() {
      HashMap<String, String> headers = new HashMap<>();
      String token;
      // Guests send the stored token, signed-in users their user token, both under the lowercase
      // auth header.
      if (!UserPrefs.isLoggedIn(this.fragment.activity)) {
         token = UserPrefs.getToken(this.fragment.activity);
      } else {
         token = UserPrefs.getUserToken(this.fragment.activity);
      }

      headers.put("auth", token);
      return headers;
   }

   @Override
   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      // Languages come as one comma-separated string from preferences, empty when none were saved.
      params.put("lang", fragment.prefs.getString("commaseparatedlist", ""));
      params.put("cat", fragment.categoryList);
      params.put("genre", fragment.genreList);
      params.put("isMovie", fragment.mediaType);
      return params;
   }
}
