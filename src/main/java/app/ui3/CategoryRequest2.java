package app.ui3;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class CategoryRequest2 extends c3.b_2 {
   public final HomeFragment2 fragment;

   public CategoryRequest2(HomeFragment2 fragment, CategoryResponseListener2 listener, CategoryErrorListener errorListener) {
      super(1, "http://203.0.113.10:8010/showcatwise/1", listener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map<String, String> k() {
      HashMap<String, String> headers = new HashMap<>();
      String key = "auth";
      String token;
      if (!UserPrefs.isLoggedIn(this.fragment.getActivity())) {
         token = UserPrefs.getToken(this.fragment.getActivity());
      } else {
         token = UserPrefs.getUserToken(this.fragment.getActivity());
      }

      headers.put(key, token);
      return headers;
   }

   @Override
   public final Map<String, String> m() {
      HomeFragment2 fragment = this.fragment;
      HashMap<String, String> params = new HashMap<>();
      params.put("genre", fragment.genres);
      params.put("lang", fragment.prefs.getString("commaseparatedlist", ""));
      params.put("isMovie", fragment.sortOrder);
      return params;
   }
}
