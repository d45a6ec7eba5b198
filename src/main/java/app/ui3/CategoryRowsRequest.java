/*
 * POST to showcatwise/1 for HomeMovieFragment's rows, answered by CategoryRowsResponseListener or
 * CategoryRowsErrorListener. Volley calls getHeaders and getParams when it sends the request, so
 * they read the fragment's genres, saved language list and mediaType at that time rather than at
 * construction.
 */
package app.ui3;

import com.zenderix.freewatchtube.Utils.AppClass;
import com.zenderix.freewatchtube.R;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class CategoryRowsRequest extends StringRequest {
   public final HomeMovieFragment fragment;

   public CategoryRowsRequest(HomeMovieFragment fragment, CategoryRowsResponseListener listener, CategoryRowsErrorListener errorListener) {
      super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "showcatwise/1", listener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map<String, String> getHeaders() {
      HashMap<String, String> headers = new HashMap<>();
      String token;
      // Login state picks the token: the user token when logged in, otherwise the other stored
      // token.
      if (!UserPrefs.isLoggedIn(this.fragment.getActivity())) {
         token = UserPrefs.getToken(this.fragment.getActivity());
      } else {
         token = UserPrefs.getUserToken(this.fragment.getActivity());
      }

      headers.put("auth", token);
      return headers;
   }

   @Override
   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      params.put("genre", fragment.genres);
      // Empty string when no language list has been saved.
      params.put("lang", fragment.prefs.getString("commaseparatedlist", ""));
      params.put("isMovie", fragment.mediaType);
      return params;
   }
}
