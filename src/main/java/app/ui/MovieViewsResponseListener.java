/*
 * Handles the movie views request by parsing the JSON reply. When status is 1, it shows the views
 * count, formatted by CountFormatter, in txtVIEWS.
 */
package app.ui;

import com.android.volley.Response;
import android.util.Log;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.util.CountFormatter;

import org.json.JSONObject;

public final class MovieViewsResponseListener implements Response.Listener {

    public final MovieDetailsActivity activity;

    public MovieViewsResponseListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Any other status leaves the label unchanged. A non-numeric views string makes
            // parseLong throw, and the catch below logs that just as it logs malformed JSON or a
            // missing key.
            if (jSONObject.getInt("status") == 1) {
                String views = jSONObject.getString("views");
                Log.e("50235023", "onMovieDataResponse: " + views);
                this.activity.binding.txtVIEWS.setText("" + CountFormatter.formatCount(Long.parseLong(views)));
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
        }
    }

}
