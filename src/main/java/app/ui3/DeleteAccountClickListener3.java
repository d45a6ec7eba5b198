package app.ui3;

import android.app.Dialog;
import android.view.View;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.R;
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
      ProfileRequest request = new ProfileRequest(fragment, AppClass.appContext.getString(R.string.base_url) + "deletemyaccount?userID=" + UserPrefs.getUserId(fragment.getActivity()), new DeleteAccountCallback(fragment, dialog), new NoOpErrorListener());
      com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
      queue.add(request);
   }
}
