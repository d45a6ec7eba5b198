package app.ui3;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class PostsRequest extends c3.b_2 {
   public final HomeFragment fragment;

   public PostsRequest(HomeFragment fragment, SliderResponseListener listener, HomeErrorListener2 errorListener) {
      super(1, "http://203.0.113.10:8010/showposts/1", listener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map<String, String> k() {
      HashMap<String, String> headers = new HashMap<>();
      String key = "auth";
      String token;
      if (!UserPrefs.isLoggedIn(this.fragment.activity)) {
         token = UserPrefs.getToken(this.fragment.activity);
      } else {
         token = UserPrefs.getUserToken(this.fragment.activity);
      }

      headers.put(key, token);
      return headers;
   }

   @Override
   public final Map<String, String> m() {
      HomeFragment fragment = this.fragment;
      HashMap<String, String> params = new HashMap<>();
      params.put("lang", fragment.prefs.getString("commaseparatedlist", ""));
      params.put("cat", fragment.savedFilterCsv);
      params.put("genre", fragment.savedSearchCsv);
      params.put("isMovie", fragment.categoryId);
      return params;
   }
}
