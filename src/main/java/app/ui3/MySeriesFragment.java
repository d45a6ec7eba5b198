/*
 * Shows the logged-in user's series posts in a single-column list that loads page by page. It
 * mirrors the movie tab, but posts isMovie "0" and keeps items whose ismovie is "0". loadPage
 * creates a new Volley queue on every call and sends the user id to showinduser/<page>. Only a
 * refresh clears the list before a response; the connectivity path clears it before reloading page
 * 1. The scroll listener, swipe-to-refresh and the receiver registered in onResume all go through
 * loadPage, guarded by isLoading, noMoreData and pageNumber.
 */
package app.ui3;

import com.android.volley.Request;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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

import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.ui2.VideoAdapter;
import app.model.MovieItem;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MySeriesFragment extends Fragment {
   /**
    * Static, shared across instances and overwritten by each onCreateView.
    */
   public static VideoAdapter adapter;
   public static RecyclerView recyclerView;
   public static LinearLayout noDataLayout;
   public ArrayList<MovieItem> items;
   public SwipeRefreshLayout swipeRefresh;
   public ProgressBar progressBar;
   public StaggeredGridLayoutManager layoutManager;
   /**
    * The scroll listener stores these counts in fields; firstVisibleItem keeps its previous value
    * when no positions are returned.
    */
   public int visibleItemCount;
   public int totalItemCount;
   public int firstVisibleItem;
   public boolean isLoading = false;
   public boolean isRefreshing = false;
   public boolean noMoreData;
   /**
    * Incremented before each scroll load and reset to 1 by refresh and reconnect.
    */
   public int pageNumber = 1;
   public InternetConnectionBroadcast connectionReceiver;

   @Override
   public final void onPause() {
      super.onPause();
      adapter.releasePlayers();

      try {
         // getClass throws a NullPointerException when no receiver exists yet; the catch turns
         // that into a logged no-op.
         this.connectionReceiver.getClass();
         InternetConnectionBroadcast.unregisterReceiver(this.getActivity(), this.connectionReceiver);
      } catch (NullPointerException e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      this.connectionReceiver = new InternetConnectionBroadcast(this.getActivity(), new InternetConnectionBroadcast.ConnectionListener() {
         @Override
         public final void onConnectionChanged(boolean connected) {
            if (connected) {
               new Handler().postDelayed(new Runnable() {
                  @Override
                  public final void run() {
                     // a page the pager has since replaced has no activity and loads nothing
                     if (MySeriesFragment.this.getActivity() == null) {
                        return;
                     }
                     if (UserPrefs.isLoggedIn(MySeriesFragment.this.getActivity())) {
                        UserPrefs.getUserId(MySeriesFragment.this.getActivity());
                        MySeriesFragment.this.pageNumber = 1;
                        ArrayList<MovieItem> items = MySeriesFragment.this.items;
                        // Clears only a non-empty list, then loads page 1. Page 1 itself is not
                        // cleared in onResponse, so this clearing is what prevents duplicates
                        // here.
                        if (items != null && items.size() > 0) {
                           MySeriesFragment.this.items.clear();
                        }

                        MySeriesFragment.this.loadPage(MySeriesFragment.this.pageNumber);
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
      recyclerView = view.findViewById(R.id.profileRecTwo);
      this.swipeRefresh = view.findViewById(R.id.baseLayout);
      noDataLayout = view.findViewById(R.id.llNodata);
      this.progressBar = view.findViewById(R.id.progressLoadMore);
      this.items = new ArrayList<>();
      noDataLayout.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      // One vertical span makes the staggered grid behave like a list.
      this.layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
      adapter = new VideoAdapter(this.getActivity(), this.items);
      recyclerView.setLayoutManager(this.layoutManager);
      recyclerView.setMotionEventSplittingEnabled(false);
      recyclerView.setAdapter(adapter);
      // setOnScrollListener replaces any listener set earlier, so only this one drives paging.
      recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrolled(RecyclerView view, int dx, int dy) {
            MySeriesFragment.this.visibleItemCount = MySeriesFragment.this.layoutManager.getChildCount();
            MySeriesFragment.this.totalItemCount = MySeriesFragment.this.layoutManager.getItemCount();
            int[] positions = MySeriesFragment.this.layoutManager.findFirstVisibleItemPositions(null);
            if (positions.length > 0) {
               MySeriesFragment.this.firstVisibleItem = positions[0];
            }

            // Example: 5 children starting at position 15 of 20 items gives 5 + 15 >= 20, so the
            // next page is requested unless a load is running or noMoreData is set.
            if (!MySeriesFragment.this.isLoading && MySeriesFragment.this.visibleItemCount + MySeriesFragment.this.firstVisibleItem >= MySeriesFragment.this.totalItemCount && !MySeriesFragment.this.noMoreData) {
               MySeriesFragment.this.isLoading = true;
               MySeriesFragment.this.pageNumber++;
               (new Handler(Looper.getMainLooper())).postDelayed(() -> MySeriesFragment.this.loadPage(MySeriesFragment.this.pageNumber), 0L);
            }
         }

         @Override
         public final void onScrollStateChanged(RecyclerView view, int newState) {
         }
      });
      this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            // Makes the next response clear items before adding to them.
            MySeriesFragment.this.isRefreshing = true;
            Toast.makeText(MySeriesFragment.this.getContext(), R.string.refresh_success, Toast.LENGTH_SHORT).show();
            MySeriesFragment.this.pageNumber = 1;
            MySeriesFragment.this.loadPage(1);
            MySeriesFragment.this.swipeRefresh.setRefreshing(false);
         }
      });
      return view;
   }

   /**
    * Shows the progress bar and posts to showinduser/<page> on a new queue. On status 1 it appends
    * the page's series posts, refreshes the adapter and toggles the empty view. On status 0 it
    * shows the empty view. Headers and body are read through the fragment's activity when Volley
    * sends the request, so the fragment must still be attached by then.
    */
   public final void loadPage(int page) {
      this.progressBar.setVisibility(View.VISIBLE);
      com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
      com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "showinduser/" + page, new com.android.volley.Response.Listener<String>() {
         @Override
         public final void onResponse(String response) {
            // Only a refresh clears items here; scroll pages append to what is already shown.
            if (MySeriesFragment.this.isRefreshing) {
               MySeriesFragment.this.items.clear();
               MySeriesFragment.this.isRefreshing = false;
            }

            try {
               JSONObject object = new JSONObject(response);
               if (object.getInt("status") == 1) {
                  MySeriesFragment.this.progressBar.setVisibility(View.GONE);
                  JSONArray posts = object.getJSONArray("post_data");
                  // An empty page stops further scroll loads until page 1 is loaded again.
                  if (posts.length() == 0) {
                     MySeriesFragment.this.noMoreData = true;
                     MySeriesFragment.noDataLayout.setVisibility(View.VISIBLE);
                  } else {
                     MySeriesFragment.this.noMoreData = false;
                  }

                  for(int i = 0; i < posts.length(); ++i) {
                     JSONObject post = posts.getJSONObject(i);
                     MovieItem details = new MovieItem();
                     details.postId = post.getString("post_id");
                     details.userId = post.getString("user_id");
                     details.userName = post.getString("user_name");
                     details.likes = post.getString("likes");
                     details.link = post.getString("link");
                     details.userProfile = post.getString("user_profile");
                     details.title = post.getString("title");
                     details.isMovie = post.getString("ismovie");
                     details.caption = post.getString("caption");
                     details.views = post.getString("views");
                     details.thumbnail = post.getString("thumbnail");
                     details.trailer = post.getString("trailer");
                     details.imdbRating = post.getString("imdb_rating");
                     details.googleRating = post.getString("google_rating");
                     details.genre = post.getString("genre");
                     details.language = post.getString("language");
                     details.category = post.getString("category");
                     // Every field is parsed before the check, so a series post missing any of
                     // them throws and ends the loop. Posts whose ismovie is not "0" are parsed
                     // but dropped.
                     if (post.getString("ismovie").equalsIgnoreCase("0")) {
                        MySeriesFragment.this.items.add(details);
                     }
                  }

                  MySeriesFragment.adapter.notifyDataSetChanged();
                  // Reset only on status 1; the status 0 branch hides the progress bar but leaves
                  // this flag as it was.
                  MySeriesFragment.this.isLoading = false;
                  // Checked on the whole list rather than this page, so an empty later page keeps
                  // the list visible as long as earlier items remain.
                  if (MySeriesFragment.this.items.size() != 0) {
                     MySeriesFragment.noDataLayout.setVisibility(View.GONE);
                     MySeriesFragment.recyclerView.setVisibility(View.VISIBLE);
                  } else {
                     MySeriesFragment.noDataLayout.setVisibility(View.VISIBLE);
                     MySeriesFragment.recyclerView.setVisibility(View.GONE);
                  }
               } else if (object.getInt("status") == 0) {
                  MySeriesFragment.noDataLayout.setVisibility(View.VISIBLE);
                  MySeriesFragment.recyclerView.setVisibility(View.GONE);
                  MySeriesFragment.this.progressBar.setVisibility(View.GONE);
               }
            } catch (Exception e) {
               // An unparseable response still ends the load, so the next page can be asked for.
               MySeriesFragment.this.progressBar.setVisibility(View.GONE);
               MySeriesFragment.this.isLoading = false;
            }

         }
      }, new QuietErrorListener()) {
         @Override
         public final Map<String, String> getHeaders() {
            HashMap<String, String> headers = new HashMap<>();
            String key = "auth";
            String token;
            // Chosen per send: the device token when logged out, the user token when logged in.
            if (!UserPrefs.isLoggedIn(MySeriesFragment.this.getActivity())) {
               token = UserPrefs.getToken(MySeriesFragment.this.getActivity());
            } else {
               token = UserPrefs.getUserToken(MySeriesFragment.this.getActivity());
            }

            headers.put(key, token);
            return headers;
         }

         @Override
         public final Map<String, String> getParams() {
            HashMap<String, String> params = new HashMap<>();
            // Sends the stored user id together with isMovie "0", so the server returns series for
            // that user.
            params.put("id", UserPrefs.getUserId(MySeriesFragment.this.getActivity()));
            params.put("isMovie", "0");
            return params;
         }
      };
      Log.e("mID", UserPrefs.getUserId(this.getActivity()));
      queue.add(request);
   }
}
