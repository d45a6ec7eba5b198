/*
 * Shows the accounts a given user follows in a paged grid, fetching one page per POST request.
 * onCreateView wires the list, the scroll listener and pull-to-refresh, then loads page 1. Each
 * scroll to the end raises pageNumber and calls loadFollowing again. The response listener adds
 * parsed rows to followingList, which the adapter shares, and clears the list only for page 1. The
 * fields loading, pageNumber and noMoreData are shared by the scroll listener, the refresh
 * listener and the response, which Volley delivers on the main thread.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import com.zenderix.freewatchtube.Utils.WrapContentStaggeredGridLayoutManager;

import app.ui2.FollowingsAdapter;
import app.model.ValueRecord;
import app.util.CompactItemDecoration;
import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;
import network.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserFollowingFragment extends Fragment {

  public RecyclerView recyclerView;
  public SwipeRefreshLayout refreshLayout;
  public FollowingsAdapter adapter;
  public WrapContentStaggeredGridLayoutManager layoutManager;
  /**
   * Refreshed on every scroll event from the layout manager and used only for the end-of-list
   * test.
   */
  public int visibleItemCount, totalItemCount, firstVisibleIndex;

  public static final int DEFAULT_PAGE_INDEX = 0;
  public LinearLayout emptyLayout;

  public boolean loading = false;
  public String userId;
  public ArrayList<ValueRecord> followingList;
  public int pageNumber = 1;
  /**
   * Set when the server answers status 0, and it stops further page loads until a refresh clears
   * it.
   */
  public boolean noMoreData;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_user_following, container, false);

    // The hosting activity's intent must carry extras with a "user_id" string, which is sent as
    // the POST parameter.
    Bundle bundle = getActivity().getIntent().getExtras();
    userId = bundle.getString("user_id");

    recyclerView = view.findViewById(R.id.rv_following);
    refreshLayout = view.findViewById(R.id.baseLayout1);
    emptyLayout = view.findViewById(R.id.llNodata);

    followingList = new ArrayList<>();
    // The adapter holds this same list, so rows added here followed by notifyDataSetChanged appear
    // without passing a new list.
    adapter = new FollowingsAdapter(getActivity(), followingList);
    layoutManager = new WrapContentStaggeredGridLayoutManager();

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setMotionEventSplittingEnabled(false);
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.setItemViewCacheSize(20);
    recyclerView.setDrawingCacheEnabled(true);
    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    recyclerView.addItemDecoration(new CompactItemDecoration());
    recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        visibleItemCount = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        // In a staggered grid each span has its own first visible position, and the first span's
        // is taken.
        int[] positions = layoutManager.findFirstVisibleItemPositions(null);
        if (positions.length > 0)
          firstVisibleIndex = positions[0];

        // load the next page once the end of the list is reached
        if (!loading && visibleItemCount + firstVisibleIndex >= totalItemCount && !noMoreData) {
          // Example: with 6 children shown, first visible index 14 and 20 items, 6 + 14 >= 20, so
          // page 2 is requested. Setting loading first stops later scroll events from queuing the
          // same page again.
          loading = true;
          pageNumber += 1;
          // Posting with no delay runs the load on the main looper after this scroll callback
          // returns.
          new Handler(Looper.getMainLooper()).postDelayed(() -> loadFollowing(), 0);
        }
      }
    });

    loadFollowing();

    // Refresh restarts at page 1 and allows paging again; old rows stay until the page-1 reply
    // clears them. The toast and the spinner stop right away, before any reply arrives.
    refreshLayout.setOnRefreshListener(() -> {
      pageNumber = 1;
      noMoreData = false;

      loadFollowing();

      Toast.makeText(getActivity(), R.string.refresh_success, Toast.LENGTH_SHORT).show();
      refreshLayout.setRefreshing(false);

    });

    return view;
  }


  public final void loadFollowing() {
    // The page number is part of the path, so page 3 ends in "getfollowing/3".
    String url = AppClass.appContext.getString(R.string.base_url) + "getfollowing/" + pageNumber;
    StringRequest followingRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
      @Override
      public void onResponse(String response) {

        if (pageNumber == 1) followingList.clear();

        try {
          JSONObject object = new JSONObject(response);
          int status = object.getInt("status");

          // Status 1 means a page of rows: each row's profile, dest_id and dest_name fill extra,
          // label and value.
          if (status == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            JSONArray result = object.getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
              JSONObject jsonObject = result.getJSONObject(i);
              ValueRecord valueRecord = new ValueRecord();
              valueRecord.extra = jsonObject.getString("profile");
              valueRecord.label = jsonObject.getString("dest_id");
              valueRecord.value = jsonObject.getString("dest_name");
              followingList.add(valueRecord);
            }
            adapter.notifyDataSetChanged();

          } else if (status == 0) {
            // Status 0 means there are no more rows, and the empty view appears only if nothing
            // was loaded earlier.
            noMoreData = true;
            recyclerView.setVisibility(followingList.isEmpty() ? View.GONE : View.VISIBLE);
            emptyLayout.setVisibility(followingList.isEmpty() ? View.VISIBLE : View.GONE);
          }
          // Reached for any parsed status; a parse exception jumps past it and loading keeps its
          // value.
          loading = false;
        } catch (Exception e) {
        }

      }
    }, new FollowingErrorListener()) {
      @Override
      public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();

        String token;
        // A logged-in user's token is preferred, and otherwise the stored general token is used;
        // either one goes in the "auth" header.
        if (UserPrefs.isLoggedIn(getActivity())) {
          token = UserPrefs.getUserToken(getActivity());
        } else {
          token = UserPrefs.getToken(getActivity());
        }

        headers.put("auth", token);
        return headers;
      }

      @Override
      public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        return params;
      }
    };

    // The request is added to a queue obtained with the application context, not the fragment's
    // activity.
    RequestQueueHolder.getInstance(AppClass.appContext).add(followingRequest);
  }

}
