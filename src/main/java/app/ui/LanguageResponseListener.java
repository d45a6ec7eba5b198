/*
 * Parses the language list sent to the welcome screen into GenreInfo items, fills the activity's
 * languageList and refreshes its adapter.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import app.model.GenreInfo;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class LanguageResponseListener implements Response.Listener<String> {

    public final WelcomeActivity activity;

    @Override
    public final void onResponse(String response) {
        // Clearing first means a failed or non-1-status response leaves the list empty, yet the
        // adapter is notified only on the success path.
        this.activity.languageList.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("language");
                for (int i = 0; i < jsonArray.length(); i++) {

                    GenreInfo languageData = new GenreInfo();

                    // Each array entry must be a JSON string; any other type throws
                    // ClassCastException, which the catch below handles like a parse error. For
                    // example, ["Hindi","Tamil"] adds two items.
                    languageData.language = (String) jsonArray.get(i);

                    this.activity.languageList.add(languageData);
                }
                this.activity.languageAdapter.notifyDataSetChanged();
                // When status is not 1, none of this runs and the progress bar stays visible.
                this.activity.binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
            this.activity.binding.progressBar.setVisibility(View.GONE);
        }
    }

    public LanguageResponseListener(WelcomeActivity activity) {
        this.activity = activity;
    }
}
