/*
 * Sends one authenticated request for the host fragment's current page of followed users, and
 * passes the reply to a listener tied to that same fragment.
 */
package app.ui3;

import com.zenderix.freewatchtube.Utils.AppClass;

public final class FollowingRunnable implements Runnable {
   public final UserFollowingFragment.FollowingLoader host;

   public FollowingRunnable(UserFollowingFragment.FollowingLoader host) {
      this.host = host;
   }

   @Override
   public final void run() {
      UserFollowingFragment fragment = this.host.fragment;
      AuthUserRequest request = new AuthUserRequest(fragment, new StringBuilder("http://203.0.113.10:8010/getfollowing/").append(fragment.pageNumber).toString(), new FollowingResponseListener(fragment), new FollowingErrorListener());
      // Each run builds a new request queue from the application instance rather than reusing one.
      com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.instance);
      queue.add(request);
   }
}
