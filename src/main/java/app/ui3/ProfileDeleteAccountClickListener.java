/*
 * Delete-account confirm button: it shows the profile progress bar and sends a DELETE request for
 * the signed-in user's id, whose reply goes to ProfileDeleteAccountListener with the same fragment
 * and dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

public final class ProfileDeleteAccountClickListener implements View.OnClickListener {
   public final MyProfileFragment fragment;
   public final Dialog dialog;

   public ProfileDeleteAccountClickListener(MyProfileFragment fragment, Dialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MyProfileFragment.binding.mProcess.setVisibility(View.VISIBLE);
      // The user id travels in the query string, as in base_url + deletemyaccount?userID=42; the
      // request reads its auth header when Volley sends it.
      ProfileDeleteAccountRequest request = new ProfileDeleteAccountRequest(fragment, AppClass.appContext.getString(R.string.base_url) + "deletemyaccount?userID=" + UserPrefs.getUserId(fragment.getActivity()), new ProfileDeleteAccountListener(fragment, dialog), new NoOpErrorListener());
      // Volley.newRequestQueue builds and starts a fresh queue on each click.
      com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
      queue.add(request);
   }
}
