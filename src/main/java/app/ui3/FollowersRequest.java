/*
 * POST to getfollowers/{page} for FollowersFragment. The page number is in the URL, and the
 * profile's user id goes as form parameter user_id. Headers and params are read when Volley sends,
 * so they use the fragment's userId and login state at that time.
 */
package app.ui3;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class FollowersRequest extends com.android.volley.toolbox.StringRequest {
   public final FollowersFragment fragment;

   public FollowersRequest(FollowersFragment fragment, String url, FollowersResponseListener listener, FollowersErrorListener errorListener) {
      super(Method.POST, url, listener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map<String, String> getHeaders() {
      HashMap<String, String> headers = new HashMap<>();
      String token;
      // The user token is sent when logged in, otherwise the other stored token.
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
      params.put("user_id", fragment.userId);
      return params;
   }
}
