/*
 * Turns the first page's JSON result into MovieItem rows appended to the activity's movie list,
 * then shows either the list or the no-data layout. The progress dialog is closed on every path:
 * success, a status other than 1, or a parse error.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import app.model.MovieItem;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Declared with the raw Response.Listener type, so the answer arrives as Object and is cast to
 * String, matching the StringRequest that sends it.
 */
public final class GenreFirstPageResponseListener implements Response.Listener {

    public final GenreWiseMovieActivity activity;

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 1) {
                this.activity.progressDialog.dismiss();
                // Rows are appended to movies without clearing it first, so anything already in
                // the list stays ahead of the new rows.
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // A row that fails midway throws to the catch; rows parsed before it stay in
                // movies, but the adapter is not notified and visibility is not updated.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jSONObject2 = jsonArray.getJSONObject(i);
                    MovieItem movieRowItem = new MovieItem();
                    movieRowItem.userName = jSONObject2.getString("user_name");
                    movieRowItem.title = jSONObject2.getString("title");
                    // getString throws for a missing key, so every listed key is required. This
                    // read of user_profile keeps nothing, but it still fails the row when the key
                    // is absent.
                    jSONObject2.getString("user_profile");
                    movieRowItem.userName = jSONObject2.getString("user_name");
                    movieRowItem.category = jSONObject2.getString("category");
                    movieRowItem.caption = jSONObject2.getString("caption");
                    movieRowItem.thumbnail = jSONObject2.getString("thumbnail");
                    movieRowItem.imdbRating = jSONObject2.getString("imdb_rating");
                    movieRowItem.googleRating = jSONObject2.getString("google_rating");
                    movieRowItem.views = jSONObject2.getString("views");
                    movieRowItem.trailer = jSONObject2.getString("trailer");
                    movieRowItem.userProfile = jSONObject2.getString("user_profile");
                    movieRowItem.postId = jSONObject2.getString("post_id");
                    movieRowItem.likes = jSONObject2.getString("likes");
                    movieRowItem.link = jSONObject2.getString("link");
                    movieRowItem.userId = jSONObject2.getString("user_id");
                    movieRowItem.language = jSONObject2.getString("language");
                    movieRowItem.genre = jSONObject2.getString("genre");
                    this.activity.movies.add(movieRowItem);
                }
                // The check is on the whole list, e.g. an empty result with two earlier items
                // still shows the recycler.
                if (this.activity.movies.size() > 0) {
                    this.activity.movieRecycler.setVisibility(View.VISIBLE);
                    this.activity.noDataLayout.setVisibility(View.GONE);
                    this.activity.movieAdapter.notifyDataSetChanged();
                } else {
                    this.activity.movieRecycler.setVisibility(View.GONE);
                    this.activity.noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
            this.activity.progressDialog.dismiss();
        }
    }

    public GenreFirstPageResponseListener(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }
}
