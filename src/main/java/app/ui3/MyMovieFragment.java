/*
 * Shows the logged-in user's movie posts in a single-column list that loads page by page as it
 * scrolls. loadPage posts the user id and isMovie "1" to showinduser and keeps only items whose
 * ismovie is "1". Page 1 and refresh responses replace the list; other pages append to it. A
 * scroll listener asks for the next page, swipe-to-refresh restarts from page 1, and a
 * connectivity receiver registered in onResume reloads page 1 when the network returns. isLoading,
 * noMoreData and pageNumber keep these triggers from overlapping.
 */
package app.ui3;

import com.android.volley.Request;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.model.MovieItem;
import app.ui2.VideoAdapter;
import app.util.UserPrefs;
import network.RequestQueueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "Movies" tab of My profile: the logged-in user's movie posts (showinduser, isMovie 1), paged as
 * the list scrolls; the movie counterpart of MySeriesFragment.
 */
public class MyMovieFragment extends Fragment {
   /**
    * Static, so these fields are shared by all instances; each onCreateView overwrites them with
    * the newest view's objects.
    */
   public static VideoAdapter adapter;
   public static RecyclerView movieList;
   public static LinearLayout noDataLayout;
   public ArrayList<MovieItem> items;
   public SwipeRefreshLayout swipeRefresh;
   public ProgressBar progressBar;
   public StaggeredGridLayoutManager layoutManager;
   /**
    * Set by the scroll listener before a load and cleared only in onResponse, so at most one page
    * request is in flight from scrolling.
    */
   public boolean isLoading = false;
   public boolean isRefreshing = false;
   /**
    * True once a response holds no posts. After that, scrolling asks for nothing more until a
    * reload replaces the list.
    */
   public boolean noMoreData;
   /**
    * The last page asked for. The scroll listener increments it before loading, and refresh or
    * reconnect resets it to 1.
    */
   public int pageNumber = 1;
   public InternetConnectionBroadcast connectionReceiver;

   @Override
   public final void onPause() {
      super.onPause();
      // Stops playback when the page is paused. adapter must already exist, which onCreateView
      // guarantees.
      adapter.releasePlayers();
      try {
         // A NullPointerException, for example when onPause runs before any receiver was
         // registered, is caught and only logged.
         InternetConnectionBroadcast.unregisterReceiver(this.getActivity(), this.connectionReceiver);
      } catch (NullPointerException e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // A new receiver is created on every resume and removed again in onPause, so only one is
      // active at a time.
      this.connectionReceiver = new InternetConnectionBroadcast(this.getActivity(), new InternetConnectionBroadcast.ConnectionListener() {
         @Override
         public final void onConnectionChanged(boolean connected) {
            if (connected) {
               // Waits 500 ms after the connection returns, then reloads page 1 from scratch if
               // the user is still logged in.
               new Handler().postDelayed(new Runnable() {
                  @Override
                  public final void run() {
                     // a page the pager has since replaced has no activity and loads nothing
                     if (MyMovieFragment.this.getActivity() == null) {
                        return;
                     }
                     if (UserPrefs.isLoggedIn(MyMovieFragment.this.getActivity())) {
                        MyMovieFragment.this.pageNumber = 1;
                        MyMovieFragment.this.items.clear();
                        MyMovieFragment.this.loadPage(MyMovieFragment.this.pageNumber);
                     }
                  }
               }, 500L);
            }
         }
      });
      InternetConnectionBroadcast.registerReceiver(this.getActivity(), this.connectionReceiver);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_my_series, container, false);
      movieList = view.findViewById(R.id.profileRecTwo);
      this.swipeRefresh = view.findViewById(R.id.baseLayout);
      noDataLayout = view.findViewById(R.id.llNodata);
      this.progressBar = view.findViewById(R.id.progressLoadMore);
      this.items = new ArrayList<>();
      noDataLayout.setVisibility(View.VISIBLE);
      movieList.setVisibility(View.GONE);
      // A single vertical span, so the staggered grid behaves as a plain list.
      this.layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
      adapter = new VideoAdapter(this.getActivity(), this.items);
      // Tells the adapter this list holds movies ("1").
      adapter.shownKind = "1";
      movieList.setLayoutManager(this.layoutManager);
      movieList.setMotionEventSplittingEnabled(false);
      movieList.setAdapter(adapter);
      movieList.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrolled(RecyclerView view, int dx, int dy) {
            int visibleItemCount = MyMovieFragment.this.layoutManager.getChildCount();
            int totalItemCount = MyMovieFragment.this.layoutManager.getItemCount();
            int[] positions = MyMovieFragment.this.layoutManager.findFirstVisibleItemPositions(null);
            int firstVisibleItem = positions.length > 0 ? positions[0] : 0;
            // Loads the next page when the bottom is reached. For example, with 4 visible rows
            // starting at position 6 of 10 items, 4 + 6 >= 10 and page 2 is requested.
            if (!MyMovieFragment.this.isLoading && !MyMovieFragment.this.noMoreData && visibleItemCount + firstVisibleItem >= totalItemCount) {
               MyMovieFragment.this.isLoading = true;
               MyMovieFragment.this.pageNumber++;
               // Posted to the main looper, so loadPage runs after the current scroll callback
               // returns.
               new Handler(Looper.getMainLooper()).post(() -> MyMovieFragment.this.loadPage(MyMovieFragment.this.pageNumber));
            }
         }
      });
      this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            // With this flag set, the next response clears the list before adding items, even if
            // it is not page 1.
            MyMovieFragment.this.isRefreshing = true;
            Toast.makeText(MyMovieFragment.this.getContext(), R.string.refresh_success, Toast.LENGTH_SHORT).show();
            MyMovieFragment.this.pageNumber = 1;
            MyMovieFragment.this.loadPage(1);
            // The spinner is hidden at once and does not wait for the response; the progress bar
            // shows loading instead.
            MyMovieFragment.this.swipeRefresh.setRefreshing(false);
         }
      });
      return view;
   }

   /**
    * Shows the progress bar and posts page to showinduser/<page>. The response then replaces or
    * extends items, refreshes the adapter and switches between the list and the empty view. The
    * header and body are read from UserPrefs when Volley sends the request.
    */
   public final void loadPage(int page) {
      this.progressBar.setVisibility(View.VISIBLE);
      StringRequest request = new StringRequest(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "showinduser/" + page, new Response.Listener<String>() {
         @Override
         public final void onResponse(String response) {
            // Page 1 always replaces the list, so a reconnect or refresh never duplicates earlier
            // items.
            if (MyMovieFragment.this.isRefreshing || page == 1) {
               MyMovieFragment.this.items.clear();
               MyMovieFragment.this.isRefreshing = false;
            }
            MyMovieFragment.this.progressBar.setVisibility(View.GONE);
            // Cleared before parsing, so a failed parse still lets the next scroll load another
            // page.
            MyMovieFragment.this.isLoading = false;
            try {
               JSONObject object = new JSONObject(response);
               // Any status other than 1 is treated as an empty page, which also sets noMoreData.
               JSONArray posts = object.getInt("status") == 1 ? object.getJSONArray("post_data") : new JSONArray();
               // Counted before filtering, so a page holding only series posts adds nothing but
               // does not stop paging.
               MyMovieFragment.this.noMoreData = posts.length() == 0;
               for (int i = 0; i < posts.length(); ++i) {
                  JSONObject post = posts.getJSONObject(i);
                  // Keeps only movies, matching "1" case-insensitively. Every field read below
                  // must exist, or the getString call throws and the remaining posts of that page
                  // are skipped.
                  if (!post.getString("ismovie").equalsIgnoreCase("1")) {
                     continue;
                  }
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
                  MyMovieFragment.this.items.add(item);
               }
            } catch (Exception e) {
               // Unparseable responses leave the list as it was
            }
            // Runs whether or not parsing succeeded, so the visibility below always matches what
            // is in items.
            MyMovieFragment.adapter.notifyDataSetChanged();
            boolean empty = MyMovieFragment.this.items.isEmpty();
            MyMovieFragment.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            MyMovieFragment.movieList.setVisibility(empty ? View.GONE : View.VISIBLE);
         }
      }, new QuietErrorListener()) {
         @Override
         public final Map<String, String> getHeaders() {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("auth", UserPrefs.isLoggedIn(AppClass.appContext) ? UserPrefs.getUserToken(AppClass.appContext) : UserPrefs.getToken(AppClass.appContext));
            return headers;
         }

         @Override
         public final Map<String, String> getParams() {
            HashMap<String, String> params = new HashMap<>();
            // The user id comes from UserPrefs when the body is built, not from a profile being
            // viewed.
            params.put("id", UserPrefs.getUserId(AppClass.appContext));
            params.put("isMovie", "1");
            return params;
         }
      };
      RequestQueueHolder.getInstance(AppClass.appContext).addToRequestQueue(request);
   }
}
