/*
 * Applies one page of followers to FollowersFragment. If a refresh is pending it clears the items
 * first, then appends each result as a LabelRecord and sets the paging flags. isLoading is reset
 * on the success and exception paths, so scrolling can request again.
 */
package app.ui3;

import android.view.View;
import android.util.Log;

import app.model.LabelRecord;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FollowersResponseListener implements com.android.volley.Response.Listener<String> {
   public final FollowersFragment fragment;

   public FollowersResponseListener(FollowersFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(String response) {
      // Cleared only when the answer arrives, so the old list stays visible during a refresh.
      if (fragment.isRefreshing) {
         fragment.isRefreshing = false;
         fragment.items.clear();
         fragment.adapter.notifyDataSetChanged();
      }

      try {
         JSONObject object = new JSONObject(response);
         // Status 1 shows the list and hides the empty view, even when the result array is empty.
         if (object.getInt("status") == 1) {
            this.fragment.resultsView.setVisibility(View.VISIBLE);
            this.fragment.emptyView.setVisibility(View.GONE);
            JSONArray jsonArray = object.getJSONArray("result");
            for (int i = 0; i < jsonArray.length(); i++) {
               JSONObject jsonObject = jsonArray.getJSONObject(i);
               LabelRecord record = new LabelRecord();
               // profile goes to extra, source_id to userId and source_name to value; a missing
               // key throws and stops the page part way.
               record.extra = jsonObject.getString("profile");
               record.userId = jsonObject.getString("source_id");
               record.value = jsonObject.getString("source_name");
               this.fragment.items.add(record);
            }

            if (this.fragment.items.size() > 0) {
               this.fragment.adapter.notifyDataSetChanged();
            }
         } else if (object.getInt("status") == 0) {
            // Status 0 marks the end of the list; the items already shown are kept and no more
            // pages are requested.
            this.fragment.noMoreData = true;
         } else {
            // Any other status keeps paging enabled, so a later scroll can try again.
            this.fragment.noMoreData = false;
         }

         this.fragment.isLoading = false;
      } catch (Exception e) {
         // A parse failure keeps the records added so far without notifying the adapter, but still
         // clears isLoading.
         Log.e("ContentValues", "onMovieDataResponse: ", e);
         this.fragment.isLoading = false;
      }
   }
}
