/*
 * Handles a search answer. Answers for an older search are dropped. On status 1 each result is
 * appended to the screen's list and the adapter refreshed. On status 0 the last page is marked and
 * the no-data view shown if nothing was found. Both a parsed answer and an unreadable one end the
 * load by clearing needsReload and searchLoading, so the next page can be requested.
 */
package app.ui3;

import android.view.View;

import app.model.MovieItem;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchResponseListener implements com.android.volley.Response.Listener<String> {

    public final SearchFragment searchScreen;
    /** The search text's change this answer belongs to; an answer to an older text is dropped. */
    public final int run;

    public SearchResponseListener(SearchFragment screen) {
        this.searchScreen = screen;
        // searchRun is copied at construction; if it moves from 3 to 4 while the request is out,
        // this answer is ignored when it arrives.
        this.run = screen.searchRun;
    }

    @Override
    public final void onResponse(String response) {
        JSONObject json = null;
        if (run != searchScreen.searchRun) {
            return;
        }

        try {
            json = new JSONObject(response);

            // Status 1 carries results; they are appended, so earlier pages stay in resultItems.
            if (json.getInt("status") == 1) {
                if (searchScreen.progressDialog != null && searchScreen.progressDialog.isShowing()) {
                    searchScreen.progressDialog.dismiss();
                }

                SearchFragment.binding.llNodata.setVisibility(View.GONE);
                SearchFragment.binding.recHomeSearch.setVisibility(View.VISIBLE);
                SearchFragment.binding.progressLoadMore.setVisibility(View.GONE);

                JSONArray jsonArrayData = json.getJSONArray("result");

                // Every listed key is read with getString, so a result missing any of them throws
                // and sends control to the catch block.
                for (int rep = 0; rep < jsonArrayData.length(); rep++) {
                    JSONObject postObject = jsonArrayData.getJSONObject(rep);
                    MovieItem homePost = new MovieItem();
                    homePost.userName = postObject.getString("user_name");
                    homePost.title = postObject.getString("title");
                    postObject.getString("user_profile");
                    homePost.uploaderName = postObject.getString("user_name");
                    homePost.category = postObject.getString("category");
                    homePost.caption = postObject.getString("caption");
                    homePost.thumbnail = postObject.getString("thumbnail");
                    homePost.imdbRating = postObject.getString("imdb_rating");
                    homePost.googleRating = postObject.getString("google_rating");
                    homePost.views = postObject.getString("views");
                    homePost.trailer = postObject.getString("trailer");
                    homePost.userProfile = postObject.getString("user_profile");
                    homePost.postId = postObject.getString("post_id");
                    homePost.likes = postObject.getString("likes");
                    homePost.link = postObject.getString("link");
                    homePost.userId = postObject.getString("user_id");
                    homePost.isMovie = postObject.getString("ismovie");
                    homePost.language = postObject.getString("language");
                    homePost.genre = postObject.getString("genre");


                    searchScreen.resultItems.add(homePost);
                }
                SearchFragment.resultAdapter.notifyDataSetChanged();
            }

            // Status is checked a second time: 0 marks the last page, while any other value, 1
            // included, clears lastPage so scrolling may ask for more.
            if (json.getInt("status") == 0) {
                SearchFragment.binding.progressLoadMore.setVisibility(View.GONE);

                if (searchScreen.progressDialog != null && searchScreen.progressDialog.isShowing()) {
                    searchScreen.progressDialog.dismiss();
                }

                searchScreen.lastPage = true;
                // The no-data view appears only when no page has produced results, so an empty
                // later page keeps earlier results visible.
                if (searchScreen.resultItems.isEmpty()) {
                    SearchFragment.binding.llNodata.setVisibility(View.VISIBLE);
                }
            } else {
                searchScreen.lastPage = false;
            }
            searchScreen.needsReload = false;
            searchScreen.searchLoading = false;
        } catch (Exception ignored) {
            // An unreadable answer still ends this load: the spinners go and the results page on.
            if (SearchFragment.binding != null) {
                SearchFragment.binding.progressLoadMore.setVisibility(View.GONE);
            }
            if (searchScreen.progressDialog != null && searchScreen.progressDialog.isShowing()) {
                searchScreen.progressDialog.dismiss();
            }
            searchScreen.needsReload = false;
            searchScreen.searchLoading = false;
        }
    }
}
