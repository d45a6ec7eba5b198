/*
 * Shows one user's movie posts in a single-column staggered list, loaded page by page from
 * showinduser as a POST carrying the user id and isMovie 1. Scrolling to the end raises page and
 * calls loadPosts; pull-to-refresh starts again at page 1; each reply appends items and updates
 * lastPage. The fields page, loading, lastPage and refreshing are shared between the scroll
 * listener, the refresh listener and the reply handler. The recycler, no-data view and adapter are
 * static, so the newest instance's views replace those of any earlier one.
 */
package app.ui3;

import com.android.volley.Request;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.model.MovieItem;
import app.ui2.VideoAdapter;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import network.RequestQueueHolder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "Movies" tab of another user's profile: that user's movie posts (showinduser with
 * isMovie 1), a page at a time. The movie counterpart of {@link UserProfileSeriesFragment}.
 */
public class UserProfileMoviesFragment extends Fragment {

    public static RecyclerView recyclerView;
    public static View noDataView;
    public static VideoAdapter adapter;

    /**
     * Backing list for the adapter; recreated on each onCreateView and cleared only when a refresh
     * reply arrives.
     */
    public ArrayList<MovieItem> posts;
    public String userId;
    /**
     * Page of the latest request; starts at 1 and grows by one per scroll trigger.
     */
    public int page = 1;
    /**
     * Set when a scroll requests a page, cleared by a status-1 reply or a parse exception; while
     * true, scrolling requests nothing more.
     */
    public boolean loading = false;
    /**
     * Set when a reply's post_data array is empty; while true, scrolling loads nothing more.
     */
    public boolean lastPage;
    /**
     * Tells the reply handler to drop the current list before adding the new first page.
     */
    public boolean refreshing = false;
    public SwipeRefreshLayout refreshLayout;
    public StaggeredGridLayoutManager layoutManager;
    public ProgressBar loadMoreProgress;

    /**
     * The id given here is replaced in onCreateView by the activity's user_id extra.
     */
    public UserProfileMoviesFragment(String userId) {
        this.userId = userId;
    }

    /**
     * Fragments need a public no-argument constructor for the system to recreate them.
     */
    public UserProfileMoviesFragment() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_profile_movies, container, false);

        recyclerView = v.findViewById(R.id.profileRecOne);
        refreshLayout = v.findViewById(R.id.baseLayout);
        noDataView = v.findViewById(R.id.llNodata);
        loadMoreProgress = v.findViewById(R.id.progressLoadMore);

        posts = new ArrayList<MovieItem>();
        page = 1;
        // A page the system restores (e.g. after a rotation) is built without the constructor's id.
        userId = getActivity().getIntent().getExtras().getString("user_id");

        // The first page is requested half a second after the view is built, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadPosts(page), 500);

        // One span, so findFirstVisibleItemPositions returns a single entry.
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        adapter = new VideoAdapter(getActivity(), posts);
        adapter.shownKind = "1";
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Example: 4 children shown, first visible 6, 10 items gives 10 >= 10, so page
                // becomes 2 and loadPosts(2) is posted. An empty list gives 0 + 0 >= 0 and also
                // triggers unless loading or lastPage is set.
                int[] first = layoutManager.findFirstVisibleItemPositions(null);
                int firstVisible = first.length > 0 ? first[0] : 0;
                if (!loading && !lastPage && layoutManager.getChildCount() + firstVisible >= layoutManager.getItemCount()) {
                    loading = true;
                    page += 1;
                    new Handler(Looper.getMainLooper()).post(() -> loadPosts(page));
                }
            }
        });
        // Page 1 is requested at once; old items stay on screen until the reply clears them, and
        // the spinner is hidden right away rather than after the reply.
        refreshLayout.setOnRefreshListener(() -> {
            refreshing = true;
            Toast.makeText(getContext(), R.string.refresh_success, Toast.LENGTH_SHORT).show();
            page = 1;
            loadPosts(page);
            refreshLayout.setRefreshing(false);
        });
        return v;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Players held by the adapter are released whenever the fragment pauses.
        adapter.releasePlayers();
    }

    public final void loadPosts(int pageNum) {
        // Shown for every page, the first included; the success handler hides it.
        loadMoreProgress.setVisibility(View.VISIBLE);
        String url = AppClass.appContext.getString(R.string.base_url) + "showinduser/" + pageNum;
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Clearing here rather than in the refresh listener keeps the old list visible
                // until new data exists.
                if (refreshing) {
                    posts.clear();
                    refreshing = false;
                }
                loadMoreProgress.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status") == 1) {
                        JSONArray jsonArray = object.getJSONArray("post_data");
                        // An empty page marks the end; a non-empty page leaves lastPage false so
                        // the next scroll can ask again.
                        lastPage = jsonArray.length() == 0;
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
                        // In the normal path only a status-1 reply clears loading.
                        loading = false;
                    }
                    // Visibility follows the whole list: an empty list shows the no-data view and
                    // hides the recycler.
                    noDataView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(posts.isEmpty() ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    android.util.Log.e("ContentValues", "onMovieDataResponse: ", e);
                    loading = false;
                }
            }
        }, new PostsErrorListener()) {
            // Volley reads these when it sends the request, so userId must be set by then.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", userId);
                params.put("isMovie", "1");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                // Signed-in users send their user token, guests the stored token, both under
                // lowercase auth.
                params.put("auth", UserPrefs.isLoggedIn(getActivity()) ? UserPrefs.getUserToken(getActivity()) : UserPrefs.getToken(getActivity()));
                return params;
            }
        };
        // Added to the queue from RequestQueueHolder.getInstance with the application context.
        RequestQueueHolder.getInstance(AppClass.appContext).add(request);
    }
}
