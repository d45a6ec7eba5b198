/*
 * Builds a screen with two lists: a feed of posts fetched page by page from the server's showposts
 * endpoint into searchResults, and a search list backed by resultItems. onCreateView binds every
 * view by id, joins the chosen languages, categories and genres into comma-separated strings, and
 * attaches listeners and adapters. onResume registers a connectivity receiver that reloads the
 * feed when the network returns, and onPause releases players and unregisters that receiver.
 * Binding and both adapters are static, so the static helpers and callbacks reach the live screen
 * through them; they must run only between onCreateView and onDestroyView, which nulls binding.
 */
package app.ui3;

import com.android.volley.Request;
import android.content.Context;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppConfig;
import app.model.MovieItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.RequestQueueHolder;
import com.android.volley.toolbox.StringRequest;
import app.ui.ExitConfirmListener;
import app.ui2.MovieListAdapter;
import app.ui2.SearchAdapter;
import app.ui4.FragmentHomeBinding;
import app.util.UserPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.Utils.AppClass;
import com.zenderix.freewatchtube.Utils.WrapContentStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listener and request classes are built with this fragment as an argument, so they can reach its
 * public fields (page, flags, lists and filter strings) directly.
 */
public class SearchFragment extends androidx.fragment.app.Fragment {
    public static  String TAG = SearchFragment.class.getName();
    /**
     * Shared by all instances and by the static helpers. It is set in onCreateView and set to null
     * in onDestroyView, so code that touches it must run while the view exists.
     */
    public static FragmentHomeBinding binding;
    public static SearchHelper searchHelper = new SearchHelper();
    public androidx.fragment.app.FragmentActivity activity;
    /**
     * Comma-joined filter values with no trailing comma, sent by loadPage as the lang, cat and
     * genre form parameters. All three stay null when the intent has no "key" list, because the
     * exception skips every assignment that follows it.
     */
    public String languageList, genreList, categoryList;
    public FirebaseAnalytics analytics;
    /**
     * Replaced by a new adapter on every answer in loadPage; onPause calls releasePlayer on
     * whichever instance is current.
     */
    public static MovieListAdapter searchAdapter;
    public static SearchAdapter resultAdapter;
    public InternetConnectionBroadcast connectionReceiver;
    public SharedPreferences settings;
    public SharedPreferences.Editor editor;
    public ProgressDialog progressDialog;
    /**
     * Items behind recHomeOne. loadPage answers append to this list, and it is emptied only when
     * clearOnNextLoad is set or when a resume refresh runs.
     */
    public ArrayList<MovieItem> searchResults;
    /**
     * Items behind recHomeSearch, shared with resultAdapter.
     */
    public ArrayList<MovieItem> resultItems;
    public ArrayList<String> selectedLanguages;
    public WrapContentStaggeredGridLayoutManager searchLayoutManager;
    public WrapContentStaggeredGridLayoutManager resultLayoutManager;
    /**
     * noMoreResults is cleared whenever a page answers with status 1.
     */
    public boolean loading, noMoreResults, lastPage, randomPageMode;
    /**
     * When true, a returning connection calls fetchPage instead of loadPage; a successful loadPage
     * answer resets it to false.
     */
    public boolean needsReload = false;
    /**
     * Page number appended to the showposts/ URL. It is reset to 1 by a resume refresh and by a
     * reconnect that finds the list empty.
     */
    public int page = 1;
    public int firstVisible;
    public int visibleCount;
    public int totalCount;
    /**
     * When true, the next loadPage answer empties searchResults and the recycled view pool before
     * appending, then sets this flag back to false.
     */
    public boolean clearOnNextLoad = false;
    public boolean searchLoading;
    /** Counts the changes of the search text; an answer asked for before the last change is dropped. */
    public int searchRun;

    /**
     * Shows the feed and its loading bar and hides the search list and no-data panel, then queues
     * a FeedRequest. For page 3 the URL is the base_url resource followed by "showposts/3". Unlike
     * loadPage, it shows no progress dialog.
     */
    public static void fetchPage(final SearchFragment fragment) {
        binding.swipeContainerSearch.setVisibility(View.GONE);
        binding.progressLoadMore.setVisibility(View.VISIBLE);
        binding.recHomeOne.setVisibility(View.VISIBLE);
        binding.swipeContainer.setVisibility(View.VISIBLE);
        binding.recHomeSearch.setVisibility(View.GONE);
        binding.llNodata.setVisibility(View.GONE);
        RequestQueueHolder.getInstance(fragment.activity).add(new FeedRequest(fragment, AppClass.appContext.getString(R.string.base_url) + "showposts/" + fragment.page, new PostListCallback(fragment), new LoggingErrorListener()));
    }

    /**
     * Queues a SearchRequest whose answer goes to a SearchResponseListener bound to this fragment.
     * It changes no views itself.
     */
    public static void requestData(final SearchFragment fragment) {
        RequestQueueHolder.getInstance(fragment.activity).add(new SearchRequest(fragment, new SearchResponseListener(fragment), new SearchErrorListener()));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates without a parent, so the container's layout params are not applied. The
        // returned root is later cast to LinearLayout for the binding.
        final View root = inflater.inflate(R.layout.fragment_home, null, false);
        // missingId always holds the id about to be looked up, so if the chain stops early, the
        // throw below names the first view that is absent.
        int missingId = R.id.btnBack;
        final LinearLayout btnBack = (LinearLayout)ViewBindings.findChildViewById(root, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.btnSearch;
            final FrameLayout btnSearch = (FrameLayout)ViewBindings.findChildViewById(root, R.id.btnSearch);
            if (btnSearch != null) {
                missingId = R.id.edtSearch;
                final EditText edtSearch = (EditText)ViewBindings.findChildViewById(root, R.id.edtSearch);
                if (edtSearch != null) {
                    missingId = R.id.f1;
                    final FrameLayout f1 = (FrameLayout)ViewBindings.findChildViewById(root, R.id.f1);
                    if (f1 != null) {
                        missingId = R.id.iv_close;
                        final Button ivClose = (Button)ViewBindings.findChildViewById(root, R.id.iv_close);
                        if (ivClose != null) {
                            missingId = R.id.llNoInternet;
                            final LinearLayout llNoInternet = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llNoInternet);
                            if (llNoInternet != null) {
                                missingId = R.id.llNodata;
                                final LinearLayout llNodata = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llNodata);
                                if (llNodata != null) {
                                    missingId = R.id.mImgSearch;
                                    final ImageView mImgSearch = (ImageView)ViewBindings.findChildViewById(root, R.id.mImgSearch);
                                    if (mImgSearch != null) {
                                        missingId = R.id.progressLoadMore;
                                        final ProgressBar progressLoadMore = (ProgressBar)ViewBindings.findChildViewById(root, R.id.progressLoadMore);
                                        if (progressLoadMore != null) {
                                            missingId = R.id.recHomeOne;
                                            final RecyclerView recHomeOne = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recHomeOne);
                                            if (recHomeOne != null) {
                                                missingId = R.id.recHomeSearch;
                                                final RecyclerView recHomeSearch = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recHomeSearch);
                                                if (recHomeSearch != null) {
                                                    missingId = R.id.searchBar;
                                                    final CardView searchBar = (CardView)ViewBindings.findChildViewById(root, R.id.searchBar);
                                                    if (searchBar != null) {
                                                        missingId = R.id.swipeContainer;
                                                        final SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout)ViewBindings.findChildViewById(root, R.id.swipeContainer);
                                                        if (swipeContainer != null) {
                                                            missingId = R.id.swipeContainerSearch;
                                                            final SwipeRefreshLayout swipeContainerSearch = (SwipeRefreshLayout)ViewBindings.findChildViewById(root, R.id.swipeContainerSearch);
                                                            if (swipeContainerSearch != null) {
                                                                missingId = R.id.tvNodata;
                                                                final TextView tvNodata = (TextView)ViewBindings.findChildViewById(root, R.id.tvNodata);
                                                                if (tvNodata != null) {
                                                                    missingId = R.id.txt_title;
                                                                    final TextView txtTitle = (TextView)ViewBindings.findChildViewById(root, R.id.txt_title);
                                                                    if (txtTitle != null) {
                                                                        // llNoInternet and tvNodata must be present in the
                                                                        // layout to get here, but they are not passed to the
                                                                        // binding.
                                                                        binding = new FragmentHomeBinding((LinearLayout)root, btnBack, btnSearch, edtSearch, f1, ivClose, llNodata, mImgSearch, progressLoadMore, recHomeOne, recHomeSearch, searchBar, swipeContainer, swipeContainerSearch, txtTitle);
                                                                        activity = super.getActivity();
                                                                        // Holds the joined language list under
                                                                        // "commaseparatedlist"; the editor is kept in a
                                                                        // field for later writes.
                                                                        settings = activity.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE);
                                                                        editor = settings.edit();
                                                                        analytics = FirebaseAnalytics.getInstance(SearchFragment.this.requireContext());
                                                                        searchResults = new ArrayList<MovieItem>();
                                                                        resultItems = new ArrayList<MovieItem>();
                                                                        binding.recHomeOne.setHasFixedSize(true);
                                                                        binding.recHomeSearch.setHasFixedSize(true);
                                                                        binding.swipeContainerSearch.setVisibility(View.GONE);
                                                                        binding.swipeContainer.setVisibility(View.VISIBLE);
                                                                        binding.recHomeOne.setVisibility(View.VISIBLE);
                                                                        // All three joins share one try. If the intent
                                                                        // carries no "key" extra, the first loop throws
                                                                        // NullPointerException, the catch swallows it, and
                                                                        // nothing is saved.
                                                                        try {
                                                                            selectedLanguages = (ArrayList)activity.getIntent().getSerializableExtra("key");
                                                                            StringBuilder languageBuilder = new StringBuilder("");
                                                                            // Example: ["A","B"] builds "A,B," and the substring
                                                                            // below trims it to "A,B". An empty list gives "",
                                                                            // and the length check skips the substring so it
                                                                            // cannot go out of range.
                                                                            for (final String language : selectedLanguages) {
                                                                                languageBuilder.append(language).append(",");
                                                                            }
                                                                            languageList = languageBuilder.toString();
                                                                            if (languageList.length() > 0) {
                                                                                languageList = languageList.substring(0, languageList.length() - 1);
                                                                            }
                                                                            editor.putString("commaseparatedlist", languageList);
                                                                            // commit writes synchronously, so the saved list is
                                                                            // on disk before the listeners are attached.
                                                                            editor.commit();
                                                                            StringBuilder categoryBuilder = new StringBuilder("");
                                                                            // Categories and genres come from static selections
                                                                            // on AppClass rather than from the intent.
                                                                            for (final String category : AppClass.selectedCategories) {
                                                                                categoryBuilder.append(category).append(",");
                                                                            }
                                                                            categoryList = categoryBuilder.toString();
                                                                            if (categoryList.length() > 0) {
                                                                                categoryList = categoryList.substring(0, categoryList.length() - 1);
                                                                            }
                                                                            StringBuilder genreBuilder = new StringBuilder("");
                                                                            for (final String genre : AppClass.selectedGenres) {
                                                                                genreBuilder.append(genre).append(",");
                                                                            }
                                                                            genreList = genreBuilder.toString();
                                                                            if (genreList.length() > 0) {
                                                                                genreList = genreList.substring(0, genreList.length() - 1);
                                                                            }
                                                                        }
                                                                        catch (NullPointerException e) {
                                                                        }
                                                                        // Leaves only the feed's swipe container visible,
                                                                        // with both lists hidden, which overrides the
                                                                        // visibility set just above. loadPage or fetchPage
                                                                        // shows the feed list again.
                                                                        resetViews();
                                                                        // Each listener receives this fragment, so they all
                                                                        // read and change the same page, flags and lists.
                                                                        binding.swipeContainer.setOnRefreshListener(new RandomPageRefreshListener(this));
                                                                        binding.swipeContainerSearch.setOnRefreshListener(new ResetPageRefreshListener(this));
                                                                        binding.btnSearch.setOnClickListener(new SearchToggleClickListener(this));
                                                                        binding.ivClose.setOnClickListener(new SearchResetClickListener(this));
                                                                        binding.recHomeSearch.setOnTouchListener(new SearchResultsTouchListener(this));
                                                                        binding.recHomeOne.setOnTouchListener(new FeedHideKeyboardTouchListener(this));
                                                                        binding.edtSearch.addTextChangedListener(new SearchTextWatcher(this));
                                                                        binding.recHomeOne.setOnScrollListener(new FeedScrollListener(this));
                                                                        binding.recHomeSearch.setOnScrollListener(new SearchResultsScrollListener(this));
                                                                        binding.edtSearch.setOnEditorActionListener(new SearchActionListener());
                                                                        binding.btnBack.setOnClickListener(new ExitConfirmListener(1, SearchFragment.this));
                                                                        searchLayoutManager = new WrapContentStaggeredGridLayoutManager();
                                                                        resultLayoutManager = new WrapContentStaggeredGridLayoutManager();
                                                                        // The adapter wraps the same searchResults list
                                                                        // object that loadPage appends to.
                                                                        searchAdapter = new MovieListAdapter(activity, this.searchResults, "search");
                                                                        binding.recHomeOne.setLayoutManager(searchLayoutManager);
                                                                        binding.recHomeOne.setMotionEventSplittingEnabled(false);
                                                                        binding.recHomeOne.setHasFixedSize(true);
                                                                        binding.recHomeOne.setAdapter(searchAdapter);
                                                                        resultAdapter = new SearchAdapter(activity, resultItems);
                                                                        binding.recHomeSearch.setLayoutManager(resultLayoutManager);
                                                                        binding.recHomeSearch.setMotionEventSplittingEnabled(false);
                                                                        binding.recHomeSearch.setAdapter(resultAdapter);
                                                                        return binding.rootView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // marks the superclass lifecycle call as done
        super.onPause();
        // Releases the feed adapter's player, then the player in slot 0 of the search adapter's
        // holders, if that slot is filled.
        searchAdapter.releasePlayer();
        app.ads.PlayerHolder entry = resultAdapter.playerHolders[0];
        if (entry != null) {
            entry.release();
        }
        // A NullPointerException here is printed and ignored, so the pause still completes.
        try {
            InternetConnectionBroadcast.unregisterReceiver(activity, connectionReceiver);
        }
        catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // the screen's views are gone: the main screen no longer reaches them, and an answer still on its way clears none
        binding = null;
        clearOnNextLoad = false;
    }

    @Override
    public final void onResume() {
        // marks the superclass lifecycle call as done
        super.onResume();
        // A new receiver is made on every resume and paired with the unregister in onPause. It
        // acts only when the connection becomes available, not when it is lost.
        connectionReceiver = new InternetConnectionBroadcast(activity, new InternetConnectionBroadcast.ConnectionListener() {
            @Override
            public final void onConnectionChanged(final boolean b) {
                if (b) {
                    // A reconnect after a failed feed load reloads the current page through
                    // fetchPage. Otherwise, an empty feed is reloaded from page 1 after 500 ms.
                    if (needsReload) {
                        fetchPage(SearchFragment.this);
                    }
                    else if (searchResults != null && searchResults.size() == 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The assignment sets the field to 1 and passes that same 1 to
                                // loadPage.
                                SearchFragment.this.loadPage(SearchFragment.this.page = 1);
                            }
                        }, 500L);
                    }
                }
            }
        });
        InternetConnectionBroadcast.registerReceiver(activity, connectionReceiver);
        // A one-shot flag: it is cleared before the reload, so only the first resume after it is
        // set refreshes the feed.
        if (AppConfig.refreshOnResume) {
            AppConfig.refreshOnResume = false;
            try {
                binding.swipeContainerSearch.setRefreshing(false);
                binding.swipeContainerSearch.setVisibility(View.GONE);
                binding.recHomeSearch.setVisibility(View.GONE);
                binding.swipeContainer.setVisibility(View.VISIBLE);
                binding.recHomeOne.setVisibility(View.VISIBLE);
                // The recycled view pool is emptied together with the list, so no views holding
                // removed items are reused.
                if (searchResults != null && searchResults.size() > 0) {
                    binding.recHomeOne.getRecycledViewPool().clear();
                    searchResults.clear();
                }
                this.page = 1;
                this.loadPage(1);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs a "PageView" analytics event on every resume, with the "Page" parameter naming this
        // screen.
        Bundle pageBundle = new Bundle(); pageBundle.putString("Page", "Search MovieAndSeriesList"); analytics.logEvent("PageView", pageBundle);
    }

    /**
     * Shows a cancelable progress dialog and POSTs the three filter strings to showposts/ followed
     * by the page argument (not the field). Each answer is appended to searchResults and the feed
     * adapter is rebuilt.
     */
    public final void loadPage(int page) {
        progressDialog = new ProgressDialog(activity, R.style.TransparentProgressDialog1);
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.gradient_progress));
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        binding.recHomeOne.setVisibility(View.VISIBLE);
        binding.recHomeSearch.setVisibility(View.GONE);
        binding.swipeContainer.setVisibility(View.VISIBLE);
        binding.recHomeSearch.setVisibility(View.GONE);
        binding.llNodata.setVisibility(View.GONE);
        final StringRequest apiRequest = new StringRequest(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "showposts/" + page, new Response.Listener<String>(){

            @Override
            public void onResponse(final String response) {
                // Runs before parsing, so a refresh replaces the list instead of appending to it.
                if (SearchFragment.this.clearOnNextLoad) {
                    binding.recHomeOne.getRecycledViewPool().clear();
                    SearchFragment.this.searchResults.clear();
                    SearchFragment.this.clearOnNextLoad = false;
                }
                try {
                    final JSONObject json = new JSONObject(response);
                    // Each item is read with getString. A missing key throws JSONException, which
                    // ends the loop: items added before it stay, and the catch below only logs and
                    // closes the dialog.
                    if (json.getInt("status") == 1) {
                        // a first page again: the end of an earlier list no longer stops the paging
                        SearchFragment.this.noMoreResults = false;
                        binding.llNodata.setVisibility(View.GONE);
                        binding.recHomeOne.setVisibility(View.VISIBLE);
                        final JSONArray jsonArray = json.getJSONArray("result");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject jsonObject = jsonArray.getJSONObject(i);
                            final MovieItem item = new MovieItem();
                            item.userName = jsonObject.getString("user_name");
                            item.title = jsonObject.getString("title");
                            jsonObject.getString("user_profile");
                            // postedBy is filled from the same user_name key as userName.
                            item.postedBy = jsonObject.getString("user_name");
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
                            SearchFragment.this.searchResults.add(item);
                        }
                    }
                    // Status 0 shows the no-data panel and hides both lists. Any other status
                    // neither parses items nor shows the panel, but the adapter below is still
                    // rebuilt.
                    if (json.getInt("status") == 0) {
                        binding.llNodata.setVisibility(View.VISIBLE);
                        binding.recHomeSearch.setVisibility(View.GONE);
                        binding.recHomeOne.setVisibility(View.GONE);
                    }
                    // The list is rebound through a new adapter rather than by notifying the old
                    // one. The static field is updated so onPause releases the current adapter's
                    // player.
                    SearchFragment.searchAdapter = new MovieListAdapter(SearchFragment.this.activity, SearchFragment.this.searchResults, "search");
                    binding.recHomeOne.setAdapter(SearchFragment.searchAdapter);
                    // Reached only after parsing succeeds; on an exception needsReload keeps its
                    // value, so a later reconnect can retry.
                    SearchFragment.this.needsReload = false;
                    if (SearchFragment.this.progressDialog != null && SearchFragment.this.progressDialog.isShowing()) {
                        SearchFragment.this.progressDialog.dismiss();
                    }
                }
                catch (Exception e) {
                    Log.e(SearchFragment.TAG, "onMovieDataResponse: ", e);
                    if (SearchFragment.this.progressDialog != null && SearchFragment.this.progressDialog.isShowing()) {
                        SearchFragment.this.progressDialog.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                if (SearchFragment.this.progressDialog != null && SearchFragment.this.progressDialog.isShowing()) {
                    SearchFragment.this.progressDialog.dismiss();
                }
                Log.e("HomeFragment", "onErrorResponse: " + error.toString());
            }
        }) {
            @Override
            public final Map<String, String> getHeaders() {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                String token;
                if (!UserPrefs.isLoggedIn(activity)) {
                    token = UserPrefs.getToken(activity);
                }
                else {
                    token = UserPrefs.getUserToken(activity);
                }
                hashMap.put("auth", token);
                return hashMap;
            }

            @Override
            public final Map<String, String> getParams() {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("lang", languageList);
                hashMap.put("cat", categoryList);
                hashMap.put("genre", genreList);
                return hashMap;
            }
        };
        RequestQueueHolder.getInstance(activity).add(apiRequest);
    }

    /**
     * Shows the feed's swipe container but hides both lists, leaving a blank area until a load
     * makes recHomeOne visible.
     */
    public final void resetViews() {
        binding.swipeContainerSearch.setVisibility(View.GONE);
        binding.swipeContainer.setVisibility(View.VISIBLE);
        binding.recHomeSearch.setVisibility(View.GONE);
        binding.recHomeOne.setVisibility(View.GONE);
    }
}
