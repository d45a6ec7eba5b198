/*
 * Rebuilds the filter screen's language, category and genre lists from the JSON answer, wrapping
 * each string in its own GenreInfo. It then refreshes the three adapters and closes the progress
 * dialog.
 */
package app.ui;

import android.util.Log;

import app.model.GenreInfo;

import com.android.volley.Response;
import com.zenderix.freewatchtube.Activities.FilterActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/** Fills the filter screen's three chip lists from the showfilter answer. */
public final class FilterResponseListener implements Response.Listener<String> {

    public final FilterActivity activity;

    public FilterResponseListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The lists are cleared before parsing, so a status other than 1 or a parse error leaves
        // them empty rather than keeping old entries.
        activity.languageList.clear();
        activity.categoryList.clear();
        activity.genreList.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 1) {
                // Each array fills a single field of GenreInfo; e.g. a language array of two
                // strings gives two items whose category and genre stay unset.
                JSONArray languages = jsonObject.getJSONArray("language");
                for (int i = 0; i < languages.length(); i++) {
                    GenreInfo info = new GenreInfo();
                    info.language = languages.getString(i);
                    activity.languageList.add(info);
                }
                // Arrays are read in order, so a missing "category" throws after the languages are
                // filled and leaves categories and genres empty.
                JSONArray categories = jsonObject.getJSONArray("category");
                for (int i = 0; i < categories.length(); i++) {
                    GenreInfo info = new GenreInfo();
                    info.category = categories.getString(i);
                    activity.categoryList.add(info);
                }
                JSONArray genres = jsonObject.getJSONArray("genre");
                for (int i = 0; i < genres.length(); i++) {
                    GenreInfo info = new GenreInfo();
                    info.genre = genres.getString(i);
                    activity.genreList.add(info);
                }
            }
        } catch (Exception e) {
            Log.e("FilterActivity", "onFilterResponse: ", e);
        }
        // The adapters are notified and the dialog closed on every path, including after a caught
        // exception.
        activity.languageAdapter.notifyDataSetChanged();
        activity.categoriesAdapter.notifyDataSetChanged();
        activity.genreAdapter.notifyDataSetChanged();
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
