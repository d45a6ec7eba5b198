package app.ui3;

import android.app.Dialog;
import android.view.View;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.Utils.AppClass;

public final class DeleteAccountClickListener3 implements View.OnClickListener {
   public final MyProfileFragment fragment;
   public final Dialog dialog;

   public DeleteAccountClickListener3(MyProfileFragment fragment, Dialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MyProfileFragment.binding.deleteProgress.setVisibility(View.VISIBLE);
      MyProfileFragment fragment = this.fragment;
      Dialog dialog = this.dialog;
      ProfileRequest request = new ProfileRequest(fragment, android.support.v4.media.c_2.f("http://203.0.113.10:8010/deletemyaccount?userID=").append(UserPrefs.getUserId(fragment.getActivity())).toString(), new DeleteAccountCallback(fragment, dialog), new NoOpErrorListener());
      y2.i_2 queue = d3.g_2.c(AppClass.instance);
      queue.a(request);
   }
}
