/*
 * Sends a search as a POST to the base URL's "searchpost/" path for the screen's current page. The
 * search text and the language, category and genre selections go as form fields, and a token goes
 * in the "auth" header.
 */
package app.ui3;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class SearchRequest extends com.android.volley.toolbox.StringRequest {

    public final SearchFragment searchScreen;

    public SearchRequest(SearchFragment screen, SearchResponseListener movieListResponseListener, SearchErrorListener errorListener) {
        // The page is read once here, so screen.page must already hold the page wanted; page 2
        // gives ".../searchpost/2".
        super(Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "searchpost/" + screen.page, movieListResponseListener, errorListener);

        this.searchScreen = screen;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();

        // A logged-in user sends the user token, anyone else the general token.
        String token = !UserPrefs.isLoggedIn(searchScreen.activity) ? UserPrefs.getToken(searchScreen.activity) : UserPrefs.getUserToken(searchScreen.activity);

        params.put("auth", token);

        return params;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        // getParams runs when Volley builds the body, so the text is read then from the static
        // binding.
        params.put("key", SearchFragment.binding.edtSearch.getText().toString().trim()); //search
        params.put("lang", searchScreen.languageList);
        params.put("cat", searchScreen.categoryList);
        params.put("genre", searchScreen.genreList);

        return params;
    }
}
