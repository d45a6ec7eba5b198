/*
 * Turns the showcatwise answer into ContentGroup rows in HomeMovieFragment.groups, refreshes
 * groupAdapter, and swaps between the content and no-data views. The list is cleared first and
 * refilled in place, so the adapter keeps its reference. The progress dialog is dismissed whether
 * parsing succeeds or throws.
 */
package app.ui3;

import android.view.View;
import com.android.volley.Response;
import android.util.Log;

import java.util.ArrayList;

import app.config.AppConfig;
import app.model.ContentGroup;
import app.model.MoviePost;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryRowsResponseListener implements Response.Listener<String> {
   public final HomeMovieFragment fragment;

   public CategoryRowsResponseListener(HomeMovieFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(String response) {
      // Cleared before parsing, so a failed or non-1 answer leaves no stale rows behind.
      this.fragment.groups.clear();
      Log.e("111", "onResponse category");

      try {
         JSONObject object = new JSONObject(response);
         // With any other status the list stays empty but neither view is toggled; only the dialog
         // is closed.
         if (object.getInt("status") == 1) {
            JSONArray jsonArray = object.getJSONArray("result");
            for (int i = 0; i < jsonArray.length(); i++) {
               JSONObject jsonObject = jsonArray.getJSONObject(i);
               String name = jsonObject.getString("name");
               JSONArray data = jsonObject.getJSONArray("data");
               // A fresh list is made per group, so each ContentGroup owns its own posts; after
               // the loop fragment.posts refers to the last group's list.
               this.fragment.posts = new ArrayList<>();
               for (int j = 0; j < data.length(); j++) {
                  // Every key below is read with getString, so one missing key throws and ends
                  // parsing for all later rows.
                  JSONObject postObject = data.getJSONObject(j);
                  MoviePost post = new MoviePost();
                  post.postId = postObject.getString("post_id");
                  post.userId = postObject.getString("user_id");
                  post.title = postObject.getString("title");
                  post.thumbnail = postObject.getString("thumbnail");
                  post.link = postObject.getString("link");
                  post.trailerLink = postObject.getString("trailer_link");
                  post.caption = postObject.getString("caption");
                  post.views = postObject.getString("views");
                  post.imdbRating = postObject.getString("imdb_rating");
                  post.googleRating = postObject.getString("google_rating");
                  post.sourceId = postObject.getString("source_id");
                  post.sourceName = postObject.getString("source_name");
                  post.profile = postObject.getString("profile");
                  post.language = postObject.getString("language");
                  post.category = postObject.getString("category");
                  post.genre = postObject.getString("genre");
                  post.createdDate = postObject.getString("likes");
                  this.fragment.posts.add(post);
               }

               ContentGroup group = new ContentGroup();
               group.posts = fragment.posts;
               group.name = name;
               fragment.groups.add(group);
            }

            if (this.fragment.groups.size() > 0) {
               // Repeats the first entry of the second group at its start
               if (AppConfig.repeatFirstItem && this.fragment.groups.size() > 1) {
                  // Example: posts [A, B, C] become [A, A, B, C], the same object twice. The
                  // second group must have at least one post, or get(0) throws and only the
                  // catch's dialog dismissal runs.
                  this.fragment.groups.get(1).posts.add(0, this.fragment.groups.get(1).posts.get(0));
               }

               this.fragment.groupAdapter.notifyDataSetChanged();
               this.fragment.binding.noDataLayout.setVisibility(View.GONE);
               this.fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
               this.fragment.binding.noDataLayout.setVisibility(View.VISIBLE);
               this.fragment.binding.contentLayout.setVisibility(View.GONE);
            }
         }

         // Reached after both branches, so the dialog closes whether rows were found or not.
         if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
         }
      } catch (Exception e) {
         // After a parse failure the rows added so far stay in groups, but the adapter is not
         // notified and the views are unchanged.
         Log.e("ContentValues", "onMovieDataResponse: ", e);
         if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
         }
      }
   }
}
