/*
 * Error callback that DeleteAccountClickListener passes with each DeleteAccountRequest.
 */
package app.ui3;

public final class DeleteAccountErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
