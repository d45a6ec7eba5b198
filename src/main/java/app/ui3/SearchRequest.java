package app.ui3;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class SearchRequest extends c3.b_2 {

    public final SearchFragment searchScreen;

    public SearchRequest(SearchFragment screen, MovieListResponseListener movieListResponseListener, SearchErrorListener errorListener) {
        super(1, "http://203.0.113.10:8010/searchpost/1", movieListResponseListener, errorListener);

        this.searchScreen = screen;
    }

    @Override
    public final Map<String, String> k() {
        Map<String, String> params = new HashMap<String, String>();

        String token = !UserPrefs.isLoggedIn(searchScreen.activity) ? UserPrefs.getToken(searchScreen.activity) : UserPrefs.getUserToken(searchScreen.activity);

        params.put("auth", token);

        return params;
    }

    @Override
    public final Map<String, String> m() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("key", SearchFragment.binding.etSearch.getText().toString().trim()); //search
        params.put("lang", "");
        params.put("cat", "");
        params.put("genre", "");

        return params;
    }
}
