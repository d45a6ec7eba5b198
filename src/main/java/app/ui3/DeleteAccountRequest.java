/*
 * DELETE request sent to the URL that DeleteAccountClickListener builds. It carries only an Auth
 * header: the user token when logged in, otherwise the other stored token. HTTP header names are
 * case-insensitive, so "Auth" matches the "auth" used by other requests.
 */
package app.ui3;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class DeleteAccountRequest extends com.android.volley.toolbox.StringRequest {
    public final SettingsFragment owner;

    public DeleteAccountRequest(SettingsFragment fragment, String url, DeleteAccountResponseListener deleteAccountResponseListener, DeleteAccountErrorListener errorListener) {
        super(Method.DELETE, url, deleteAccountResponseListener, errorListener);
        this.owner = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("Auth", !UserPrefs.isLoggedIn(owner.getActivity()) ? UserPrefs.getToken(owner.getActivity()) : UserPrefs.getUserToken(owner.getActivity()));
        return params;
    }

}
