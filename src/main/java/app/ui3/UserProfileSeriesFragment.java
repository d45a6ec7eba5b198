/*
 * Shows a user's posted series in a one-column list that loads page by page from the
 * "showinduser/" endpoint. onCreateView builds the list, schedules the first load after 500 ms and
 * lets a swipe reset to page 1. PostsScrollListener, added in onViewCreated, advances page and
 * calls loadPosts as the end of the list comes into view. loadPosts appends each page's posts,
 * clearing the list first when a refresh is pending, and shows either the list or the no-data
 * view. The recycler, no-data view and adapter are static, so they belong to the latest created
 * instance.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.model.MovieItem;
import app.ui2.VideoAdapter;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserProfileSeriesFragment extends Fragment {

    /**
     * Static and replaced on each onCreateView; loadPosts reaches the list through it.
     */
    public static RecyclerView profileRecycler;
    public static LinearLayout noDataLayout;
    public ArrayList<MovieItem> posts;

    public String userId;
    public static VideoAdapter adapter;

    /**
     * The next page to fetch; it starts at 1, is advanced by PostsScrollListener and reset by a
     * refresh.
     */
    public int page = 1;
    public SwipeRefreshLayout refreshLayout;
    /**
     * True while a scroll-triggered fetch is pending, which keeps PostsScrollListener from
     * queueing another; a status 1 answer or an unreadable one clears it.
     */
    public boolean loading = false;
    public StaggeredGridLayoutManager layoutManager;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisiblePosition;
    /**
     * Set when a status 1 answer brings an empty page, which stops further scroll loads.
     */
    public boolean lastPage;
    public ProgressBar loadMoreProgress;
    /**
     * Set by a swipe refresh and consumed by the next answer, which clears posts before adding its
     * items.
     */
    public boolean refreshing = false;

    public UserProfileSeriesFragment(String userId) {
        this.userId = userId;
    }

    public UserProfileSeriesFragment(){

    }
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         View v = inflater.inflate(R.layout.fragment_user_profile_series, container, false);

        profileRecycler = v.findViewById(R.id.profileRecTwo);
        refreshLayout = v.findViewById(R.id.baseLayout);
        noDataLayout = v.findViewById(R.id.llNodata);
        loadMoreProgress = v.findViewById(R.id.progressLoadMore);

        // Each view creation starts a fresh list at page 1, so a recreated view fills the list
        // from the start again.
        posts = new ArrayList<MovieItem>();
        page = 1;
        // A page the system restores (e.g. after a rotation) is built without the constructor's id.
        userId = getActivity().getIntent().getExtras().getString("user_id");

        final Handler handler = new Handler(Looper.getMainLooper());
        // The first load runs 500 ms later on the main thread, after the layout manager and
        // adapter below are in place.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {

                        loadPosts(page);
                    }
                }, 500);

        // One column; PostsScrollListener reads the first visible position from this manager's
        // findFirstVisibleItemPositions.
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        adapter = new VideoAdapter(getActivity(), posts);
        profileRecycler.setLayoutManager(layoutManager);
        profileRecycler.setMotionEventSplittingEnabled(false);
        profileRecycler.setAdapter(adapter);
        // A refresh reloads page 1, and the refreshing flag makes that answer replace the list
        // rather than extend it. The spinner is stopped at once, not when the answer arrives.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                refreshing = true;
                Toast.makeText(getContext(), R.string.refresh_success, Toast.LENGTH_SHORT).show();

                page = 1;

                loadPosts(page);
                refreshLayout.setRefreshing(false);
            }



        });
        return v;

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Added here, after onCreateView has set layoutManager, which the listener reads on every
        // scroll.
        profileRecycler.setOnScrollListener(new PostsScrollListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Players in the list's items are released whenever this page leaves the foreground.
        adapter.releasePlayers();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * pageNum 3, for example, posts to the base URL followed by "showinduser/3"; the load-more bar
     * shows until an answer hides it.
     */
    public final void loadPosts(int pageNum) {
        loadMoreProgress.setVisibility(View.VISIBLE);
        String url = AppClass.appContext.getString(R.string.base_url) + "showinduser/" + pageNum;

        com.android.volley.toolbox.StringRequest strReq = new com.android.volley.toolbox.StringRequest(
                com.android.volley.Request.Method.POST,
                url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public final void onResponse(String response) {


                        JSONObject json = null;
                        // The list is cleared as soon as the refresh answer arrives, before it is
                        // parsed.
                        if (refreshing) {

                            posts.clear();
                            refreshing = false;
                        }

                        try {
                            json = new JSONObject(response);


                            if (json.getInt("status") == 1) {

                                loadMoreProgress.setVisibility(View.GONE);
                                JSONArray jsonArray = json.getJSONArray("post_data");

                                // An empty page marks the end of the posts; a non-empty one keeps
                                // scroll loading allowed.
                                if (jsonArray.length() == 0) {
                                    lastPage = true;
                                    noDataLayout.setVisibility(View.VISIBLE);

                                } else {
                                    lastPage = false;
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject post = jsonArray.getJSONObject(i);
                                    MovieItem item = new MovieItem();
                                    item.postId = post.getString("post_id");
                                    item.userId = post.getString("user_id");
                                    item.userName = post.getString("user_name");
                                    item.likes = post.getString("likes");
                                    item.link = post.getString("link");
                                    item.userProfile = post.getString("user_profile");
                                    item.title = post.getString("title");
                                    item.isMovie = post.getString("ismovie");
                                    item.caption = post.getString("caption");
                                    item.views = post.getString("views");
                                    item.thumbnail = post.getString("thumbnail");
                                    item.trailer = post.getString("trailer");
                                    item.imdbRating = post.getString("imdb_rating");
                                    item.googleRating = post.getString("google_rating");
                                    item.genre = post.getString("genre");
                                    item.language = post.getString("language");
                                    item.category = post.getString("category");

                                    posts.add(item);

                                }
                                adapter.notifyDataSetChanged();

                                loading = false;

                                // Visibility follows the whole list, so an empty last page after
                                // earlier posts still leaves the list shown.
                                if (posts.size() != 0) {


                                    noDataLayout.setVisibility(View.GONE);
                                    profileRecycler.setVisibility(View.VISIBLE);

                                } else {

                                    noDataLayout.setVisibility(View.VISIBLE);
                                    profileRecycler.setVisibility(View.GONE);

                                }


                            } else if (json.getInt("status") == 0) {

                                // Status 0 shows the no-data view and hides both the list and the
                                // load-more bar.
                                noDataLayout.setVisibility(View.VISIBLE);
                                profileRecycler.setVisibility(View.GONE);
                                loadMoreProgress.setVisibility(View.GONE);

                            }

                        } catch (Exception e) {
                            // an unreadable page still ends the load, so the next one can be asked for
                            loadMoreProgress.setVisibility(View.GONE);
                            loading = false;
                        }
                    }
                }, new PostsErrorListener()) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // id selects the user whose posts are fetched; isMovie is always sent as "0".
                params.put("id", userId);
                params.put("isMovie", "0");

                return params;
            }


            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();

                // A logged-in user sends the user token, anyone else the general token.
                String token = UserPrefs.isLoggedIn(UserProfileSeriesFragment.this.getActivity()) ? UserPrefs.getUserToken(UserProfileSeriesFragment.this.getActivity()) : UserPrefs.getToken(UserProfileSeriesFragment.this.getActivity());
                params.put("auth", token);
                return params;
            }
        };


        // Adding request to request queue
        com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext).add(strReq);

    }
}
