package app.ui3;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class UserRequest extends c3.b_2 {
    public final AccountSettingsFragment owner;

    public UserRequest(AccountSettingsFragment fragment, String url, DeleteAccountResponseListener deleteAccountResponseListener, UserErrorListener errorListener) {
        super(3, url, deleteAccountResponseListener, errorListener);
        this.owner = fragment;
    }

    @Override
    public final Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("Auth", !UserPrefs.isLoggedIn(owner.h()) ? UserPrefs.getToken(owner.h()) : UserPrefs.getUserToken(owner.h()));
        return params;
    }

}
