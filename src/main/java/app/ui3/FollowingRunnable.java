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
      AuthUserRequest request = new AuthUserRequest(fragment, android.support.v4.media.c_2.f("http://203.0.113.10:8010/getfollowing/").append(fragment.pageNumber).toString(), new FollowingResponseListener(fragment), new FollowingErrorListener());
      y2.i_2 queue = d3.g_2.c(AppClass.instance);
      queue.a(request);
   }
}
