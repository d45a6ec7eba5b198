/*
 * Logs each failed Volley request under the "HomeFragment" tag with the error's string form;
 * nothing is retried or shown.
 */
package app.ui3;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HomeErrorListener3 implements Response.ErrorListener {
  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("HomeFragment", "onErrorResponse: " + error.toString());
  }
}
