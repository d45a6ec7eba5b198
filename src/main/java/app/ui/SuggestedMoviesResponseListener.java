/*
 * Parses a JSON reply into MovieItem objects and appends them to the activity's suggestedMovies
 * list, then tells the activity's suggestionAdapter once that its data changed. The listener owns
 * no list of its own and writes straight into MovieDetailsActivity's fields, so the activity must
 * have both fields set up before a reply arrives.
 */
package app.ui;

import com.android.volley.Response;
import android.util.Log;

import app.model.MovieItem;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SuggestedMoviesResponseListener implements Response.Listener
{
    public final MovieDetailsActivity activity;

    public SuggestedMoviesResponseListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object o) {
        final String response = (String)o;
        try {
            // The body must be an object whose data key holds an array, for example
            // {"data":[{...},{...}]}. Anything else throws a JSONException and ends in the catch
            // below.
            final JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final MovieItem movieItem = new MovieItem();
                movieItem.userName = jsonObject.getString("source_name");
                movieItem.title = jsonObject.getString("title");
                jsonObject.getString("profile");
                movieItem.category = jsonObject.getString("category");
                movieItem.caption = jsonObject.getString("caption");
                movieItem.thumbnail = jsonObject.getString("thumbnail");
                movieItem.imdbRating = jsonObject.getString("imdb_rating");
                movieItem.googleRating = jsonObject.getString("google_rating");
                movieItem.views = jsonObject.getString("views");
                movieItem.trailer = jsonObject.getString("trailer_link");
                movieItem.userProfile = jsonObject.getString("profile");
                movieItem.postId = jsonObject.getString("post_id");
                movieItem.likes = jsonObject.getString("likes");
                movieItem.link = jsonObject.getString("link");
                movieItem.userId = jsonObject.getString("user_id");
                movieItem.isMovie = jsonObject.getString("ismovie");
                movieItem.language = jsonObject.getString("language");
                movieItem.genre = jsonObject.getString("genre");
                // This listener only appends and never clears the list, so two replies leave both
                // sets of items in it.
                this.activity.suggestedMovies.add(movieItem);
            }
            // Notifies once, after the loop, rather than once per item. If any entry lacks a key
            // read above, getString throws: the loop stops, this call is skipped, and the items
            // already appended stay in the list.
            this.activity.suggestionAdapter.notifyDataSetChanged();
        }
        catch (Exception ex) {
            // Parse failures are only logged under the tag ContentValues, and no error is shown on
            // screen.
            Log.e("ContentValues", "onMovieDataResponse: ", ex);
        }
    }
}
