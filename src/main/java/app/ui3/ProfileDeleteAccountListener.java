/*
 * Reads the server's JSON reply to the delete-account request and, on success, starts the Google
 * sign-out that LogoutCallback finishes.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.zenderix.freewatchtube.R;

import org.json.JSONObject;

/**
 * Handles the delete-account response. Status 200 shows a success toast and starts sign-out; any
 * other status shows an error toast.
 */
public final class ProfileDeleteAccountListener implements com.android.volley.Response.Listener<String> {
    public final MyProfileFragment fragment;
    public final Dialog dialog;

    public ProfileDeleteAccountListener(MyProfileFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(String response) {
        // Hidden before parsing, so it also goes away when the body cannot be read.
        MyProfileFragment.binding.mProcess.setVisibility(View.GONE);
        // A body that isn't JSON or lacks "status" shows no toast.
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            // This endpoint signals success with 200, while the feed and slider replies use status
            // 1.
            if (status == 200) {
                Toast.makeText(fragment.getActivity(), "" + fragment.getActivity().getResources().getString(R.string.delete_ac_success), Toast.LENGTH_SHORT).show();
                // The activity-scoped completion listener is dropped if that activity stops first;
                // LogoutCallback receives this listener, whose fragment and dialog fields are
                // public.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.getActivity(), new LogoutCallback(this));
            } else {
                Toast.makeText(fragment.getActivity(), "" + fragment.getActivity().getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

            }
        } catch (Exception ex) {

        }
    }
}
