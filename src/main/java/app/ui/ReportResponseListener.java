/*
 * Handles the reply to a movie report sent from a dialog. Status 1 closes the dialog with a
 * success toast, status 0 closes it and shows the server's message, and any other status leaves
 * the dialog open.
 */
package app.ui;

import com.android.volley.Response;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

import org.json.JSONObject;

public final class ReportResponseListener implements Response.Listener {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public ReportResponseListener(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        try {
            JSONObject jSONObject = new JSONObject(str);
            Log.e("MBMBMBMB", "onMovieDataResponse: " + str);
            // A missing status key throws here, and the catch only logs it, so the dialog stays
            // open.
            if (jSONObject.getInt("status") == 1) {
                this.dialog.dismiss();
                Toast.makeText(this.activity, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                return;
            }
            if (jSONObject.getInt("status") != 0) {
                return;
            }
            this.dialog.dismiss();
            // A missing message key throws after dismiss, so the dialog closes without a toast.
            Toast.makeText(this.activity, "" + jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
        }
    }
}
