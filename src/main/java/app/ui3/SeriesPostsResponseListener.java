/*
 * Turns the feed JSON into MoviePost items, then refreshes the adapter and chooses between the
 * list and the no-data layout by whether any posts were added.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.MoviePost;

/** Reads the feed page (showposts) into HomeSeriesFragment's posts. */
public final class SeriesPostsResponseListener implements Response.Listener<String> {
    public final HomeSeriesFragment fragment;

    public SeriesPostsResponseListener(HomeSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // Cleared first, so a reply with another status, or one that fails to parse, ends with an
        // empty list and the no-data layout.
        fragment.posts.clear();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") == 1) {
                JSONArray result = object.getJSONArray("result");
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = result.getJSONObject(i);
                    MoviePost post = MoviePost.fromFeedItem(item);
                    fragment.posts.add(post);
                }
            }
        } catch (Exception e) {
            // An exception part-way through keeps the posts added before it; the adapter and
            // layouts below still update.
            Log.e("HomeFragment", "onResponse: ", e);
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.progress.setVisibility(View.GONE);
        fragment.binding.noDataLayout.setVisibility(fragment.posts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
