/*
 * Parses the dislikepost answer and writes likes into the current details screen only when status
 * is 1.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import org.json.JSONObject;

/** Once the server has taken the unlike, the details screen's post carries likes "0", so the next tap does the opposite. */
public final class DislikeResponseListener implements Response.Listener<String> {

    @Override
    public final void onResponse(String response) {
        // The update goes through the static MovieDetailsActivity.instance, so a screen already
        // gone (instance null) is skipped; malformed JSON or a missing status is only logged.
        try {
            if (new JSONObject(response).getInt("status") == 1 && MovieDetailsActivity.instance != null) {
                MovieDetailsActivity.instance.movie.likes = "0";
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onDislikeResponse: ", e);
        }
    }
}
