/*
 * Fills the home movie slider from the slider endpoint: each result object becomes a MovieItem
 * appended to fragment.sliderItems. A new HomeSliderAdapter is then built over that list, and the
 * slider is configured and started. The slider is shown only when the list holds items.
 */
package app.ui3;

import android.view.View;
import com.android.volley.Response;
import android.util.Log;

import app.model.MovieItem;
import app.ui2.HomeSliderAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SliderResponseListener implements Response.Listener<String> {
   public final HomeMovieFragment fragment;

   public SliderResponseListener(HomeMovieFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(String response) {
      Log.e("111", "onResponse Slider");

      try {
         JSONObject object = new JSONObject(response);
         // Any status but 1 adds nothing but still rebuilds the adapter, so visibility then
         // depends on items already in the list.
         if (object.getInt("status") == 1) {
            JSONArray jsonArray = object.getJSONArray("result");
            // getString throws on a missing key, which ends the loop and jumps to the catch,
            // skipping the adapter setup below; items added before it stay in the list.
            for (int i = 0; i < jsonArray.length(); i++) {
               JSONObject jsonObject = jsonArray.getJSONObject(i);
               MovieItem item = new MovieItem();
               item.userName = jsonObject.getString("user_name");
               item.title = jsonObject.getString("title");
               jsonObject.getString("user_profile");
               item.userName = jsonObject.getString("user_name");
               item.category = jsonObject.getString("category");
               item.caption = jsonObject.getString("caption");
               item.thumbnail = jsonObject.getString("thumbnail");
               item.imdbRating = jsonObject.getString("imdb_rating");
               item.googleRating = jsonObject.getString("google_rating");
               item.views = jsonObject.getString("views");
               item.trailer = jsonObject.getString("trailer");
               item.userProfile = jsonObject.getString("user_profile");
               item.postId = jsonObject.getString("post_id");
               item.likes = jsonObject.getString("likes");
               item.link = jsonObject.getString("link");
               item.userId = jsonObject.getString("user_id");
               item.isMovie = jsonObject.getString("ismovie");
               item.language = jsonObject.getString("language");
               item.genre = jsonObject.getString("genre");
               this.fragment.sliderItems.add(item);
            }
         }

         // A new adapter replaces any earlier one each time a reply is handled.
         fragment.sliderAdapter = new HomeSliderAdapter(fragment.getContext(), this.fragment.sliderItems);
         this.fragment.binding.imageSlider.setAutoCycleDirection(0);
         this.fragment.binding.imageSlider.setSliderAdapter(this.fragment.sliderAdapter);
         // The slider cycles every 4 seconds in direction 0 and starts at once.
         this.fragment.binding.imageSlider.setScrollTimeInSec(4);
         this.fragment.binding.imageSlider.setAutoCycle(true);
         this.fragment.binding.imageSlider.startAutoCycle();
         // The check covers the whole list, not just this reply, so items from an earlier reply
         // keep the slider shown.
         if (this.fragment.sliderItems.size() > 0) {
            this.fragment.binding.imageSlider.setVisibility(View.VISIBLE);
         } else {
            this.fragment.binding.imageSlider.setVisibility(View.GONE);
         }
      } catch (Exception e) {
         Log.e("ContentValues", "onMovieDataResponse: ", e);
      }
   }
}
