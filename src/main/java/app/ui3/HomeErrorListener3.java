package app.ui3;

import android.util.Log;

import http.HttpRequest;
import httperror.VolleyError;

public final class HomeErrorListener3 implements HttpRequest.ErrorListener {
  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("HomeFragment", "onErrorResponse: " + error.toString());
  }
}
