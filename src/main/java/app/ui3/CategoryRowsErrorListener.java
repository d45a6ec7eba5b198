/*
 * Error callback for CategoryRowsRequest: closes HomeMovieFragment's progress dialog if it is
 * still up, then shows the no-data view in place of the content layout.
 */
package app.ui3;

import android.view.View;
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

      this.fragment.binding.noDataLayout.setVisibility(View.VISIBLE);
      this.fragment.binding.contentLayout.setVisibility(View.GONE);
   }
}
