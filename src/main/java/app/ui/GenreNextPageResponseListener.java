/*
 * Parses one page of genre results and appends it to the GenreWiseMovieActivity list it was built
 * with. The reply's status drives paging: 1 adds rows and refreshes the adapter, and 0 marks the
 * end. Every outcome, including unreadable JSON, clears isLoadingMore so the next load can start.
 */
package app.ui;

import android.view.View;

import app.model.MovieItem;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class GenreNextPageResponseListener implements Response.Listener {

    public final GenreWiseMovieActivity activity;

    @Override
    public final void onResponse(Object o) {
        // The request is a StringRequest, so Volley hands over the raw reply text and this cast
        // holds.
        String response = (String) o;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Status 1 means the page has rows under "result". Each element must carry every key
            // read below, since getString throws on a missing key and sends control to the catch.
            if (jsonObject.getInt("status") == 1) {
                this.activity.progressDialog.dismiss();
                this.activity.loadMoreProgress.setVisibility(View.GONE);
                JSONArray jSONArray = jsonObject.getJSONArray("result");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    MovieItem movieRowItem = new MovieItem();
                    movieRowItem.userName = jSONObject.getString("user_name");
                    movieRowItem.title = jSONObject.getString("title");
                    jSONObject.getString("user_profile");
                    movieRowItem.userName = jSONObject.getString("user_name");
                    movieRowItem.category = jSONObject.getString("category");
                    movieRowItem.caption = jSONObject.getString("caption");
                    movieRowItem.thumbnail = jSONObject.getString("thumbnail");
                    movieRowItem.imdbRating = jSONObject.getString("imdb_rating");
                    movieRowItem.googleRating = jSONObject.getString("google_rating");
                    movieRowItem.views = jSONObject.getString("views");
                    movieRowItem.trailer = jSONObject.getString("trailer");
                    movieRowItem.userProfile = jSONObject.getString("user_profile");
                    movieRowItem.postId = jSONObject.getString("post_id");
                    movieRowItem.likes = jSONObject.getString("likes");
                    movieRowItem.link = jSONObject.getString("link");
                    movieRowItem.userId = jSONObject.getString("user_id");
                    movieRowItem.isMovie = jSONObject.getString("ismovie");
                    movieRowItem.language = jSONObject.getString("language");
                    movieRowItem.genre = jSONObject.getString("genre");
                    // Rows are appended, never replaced, so earlier pages stay in order above this
                    // one.
                    this.activity.movies.add(movieRowItem);
                }
                // If parsing fails part way, the rows already added stay in movies but this
                // refresh is skipped.
                this.activity.movieAdapter.notifyDataSetChanged();
            }
            // Status 0 sets reachedEnd, and any other status, including 1, clears it. For example,
            // a reply with status 2 adds nothing yet leaves paging open.
            if (jsonObject.getInt("status") == 0) {
                this.activity.loadMoreProgress.setVisibility(View.GONE);
                this.activity.progressDialog.dismiss();
                this.activity.reachedEnd = true;
            } else {
                this.activity.reachedEnd = false;
            }
            this.activity.isLoadingMore = false;
        } catch (Exception unused) {
            // An unreadable page still ends the load, so the list pages on.
            this.activity.progressDialog.dismiss();
            this.activity.loadMoreProgress.setVisibility(View.GONE);
            this.activity.isLoadingMore = false;
        }
    }

    public GenreNextPageResponseListener(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }
}
