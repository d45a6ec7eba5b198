/*
 * Volley POST request to the base_url string plus "unfollowuser" that sends one followed user's
 * label and an auth header. Volley asks for the body and headers when it sends the request. They
 * are built then, from the adapter's list and the stored login state at that moment, not at
 * construction.
 */
package app.ui2;

import com.android.volley.toolbox.StringRequest;
import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public final class UnfollowUserRequest extends StringRequest {
   public final FollowingsAdapter adapter;
   public final int position;

   @Override
   public final Map<String, String> getParams() {
      Map<String, String> params = new HashMap<>();
      // "dest" is the label of the item at position; if the list has shrunk since the request was
      // built, this throws.
      params.put("dest", this.adapter.followings.get(this.position).label);
      return params;
   }

   @Override
   public final Map<String, String> getHeaders() {
      Map<String, String> params = new HashMap<>();
      String token;
      // A signed-in user sends their own token; otherwise the token from UserPrefs.getToken is
      // sent.
      if (UserPrefs.isLoggedIn(this.adapter.context)) {
         token = UserPrefs.getUserToken(this.adapter.context);
      } else {
         token = UserPrefs.getToken(this.adapter.context);
      }

      params.put("auth", token);
      return params;
   }

   public UnfollowUserRequest(FollowingsAdapter adapter, UnfollowResponseListener followingsSuccess, EmptyErrorListener2 followingsError, int position) {
      // The URL is read through the static AppClass.appContext, which must already be set when a
      // request is built.
      super(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "unfollowuser", followingsSuccess, followingsError);
      this.adapter = adapter;
      this.position = position;
   }
}
