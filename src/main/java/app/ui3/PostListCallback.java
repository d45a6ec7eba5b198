/*
 * Handles the Volley string response for a search page. It parses the JSON body into MovieItem
 * objects, appends them to the fragment's searchResults, and refreshes the static adapter and
 * binding views that SearchFragment owns. It also sets the fragment's paging flags noMoreResults
 * and needsReload, and it honours clearOnNextLoad so that a new query replaces the list instead of
 * extending it. Because it writes straight into the fragment's fields and static binding, that
 * fragment's view must still exist when the response arrives.
 */
package app.ui3;

import android.view.View;

import app.model.MovieItem;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostListCallback implements com.android.volley.Response.Listener<String> {
    public final SearchFragment fragment;

    public PostListCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {

        // The list is emptied before parsing, so a body that fails to parse still leaves the old
        // results gone. For example, a new query with 20 old rows clears them, and then a status 1
        // page of 10 leaves 10 rows.
        if (fragment.clearOnNextLoad) {
            SearchFragment.binding.recHomeOne.getRecycledViewPool().clear();
            fragment.searchResults.clear();
            fragment.clearOnNextLoad = false;
        }

        try {

            JSONObject jsonObj = new JSONObject(response);

            // Status 1 carries results. Every key read below must be present in each entry. If one
            // is missing, getString throws, the loop stops and items already added stay; the catch
            // below still resets needsReload.
            if (jsonObj.getInt("status") == 1) {

                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }

                SearchFragment.binding.llNodata.setVisibility(View.GONE);
                SearchFragment.binding.recHomeOne.setVisibility(View.VISIBLE);

                SearchFragment.binding.progressLoadMore.setVisibility(View.GONE);

                JSONArray jsonArray = jsonObj.getJSONArray("result");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject object = jsonArray.getJSONObject(i);

                    MovieItem movieItem = new MovieItem();

                    movieItem.userName = object.getString("user_name");

                    movieItem.title = object.getString("title");

                    // The value is discarded; the call only makes a missing "user_profile" key
                    // throw here.
                    object.getString("user_profile");
                    // uploaderName and userName are both filled from the same "user_name" key.
                    movieItem.uploaderName = object.getString("user_name");

                    movieItem.category = object.getString("category");

                    movieItem.caption = object.getString("caption");

                    movieItem.thumbnail = object.getString("thumbnail");

                    movieItem.imdbRating = object.getString("imdb_rating");
                    movieItem.googleRating = object.getString("google_rating");
                    movieItem.views = object.getString("views");
                    movieItem.trailer = object.getString("trailer");
                    movieItem.userProfile = object.getString("user_profile");
                    movieItem.postId = object.getString("post_id");
                    movieItem.likes = object.getString("likes");
                    movieItem.link = object.getString("link");
                    movieItem.userId = object.getString("user_id");
                    movieItem.isMovie = object.getString("ismovie");
                    movieItem.language = object.getString("language");
                    movieItem.genre = object.getString("genre");

                    fragment.searchResults.add(movieItem);

                }
                // The adapter is notified once, after the whole page is appended, and only on
                // status 1.
                SearchFragment.searchAdapter.notifyDataSetChanged();

            }

            // The status is read again. Any value other than 0, including 1 or an unknown code
            // such as 2, clears noMoreResults. A code such as 2 adds nothing and leaves the
            // progress views as they are.
            if (jsonObj.getInt("status") == 0) {
                SearchFragment.binding.progressLoadMore.setVisibility(View.GONE);

                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                fragment.noMoreResults = true;
            } else {
                fragment.noMoreResults = false;
            }

            // Reached only when parsing did not throw; the catch below resets the same flag on the
            // error path.
            fragment.needsReload = false;


        } catch (Exception e) {
            // On malformed JSON or a missing key, noMoreResults keeps its old value and
            // progressLoadMore is not hidden here.
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
            fragment.needsReload = false;
        }
    }


}
