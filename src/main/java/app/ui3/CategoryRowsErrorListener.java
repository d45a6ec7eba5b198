package app.ui3;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class CategoryRowsErrorListener implements Response.ErrorListener {
   public final HomeMovieFragment fragment;

   public CategoryRowsErrorListener(HomeMovieFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      if (this.fragment.progressDialog.isShowing()) {
         this.fragment.progressDialog.dismiss();
      }

      this.fragment.binding.noDataLayout.setVisibility(0);
      this.fragment.binding.contentLayout.setVisibility(8);
   }
}
