/*
 * Paging state lives in fields that FollowersResponseListener updates. isLoading blocks further
 * scroll loads until a response arrives. noMoreData stops paging once the server answers status 0.
 * isRefreshing tells the listener to clear the list before adding the new page 1. loadFollowers
 * reads pageNumber every time it builds the URL, so pageNumber must be set before each call.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import com.zenderix.freewatchtube.Utils.WrapContentStaggeredGridLayoutManager;

import app.model.LabelRecord;
import app.ui2.FollowersAdapter;
import app.util.CompactItemDecoration;

import java.util.ArrayList;

import network.RequestQueueHolder;

/**
 * The "Followers" tab of UserFollowersActivity: the users following the profile whose id is the
 * activity's "user_id" extra (getfollowers/{page}), a page at a time.
 */
public class FollowersFragment extends Fragment {

    public RecyclerView resultsView;
    public View emptyView;
    public SwipeRefreshLayout refreshLayout;
    public FollowersAdapter adapter;
    public WrapContentStaggeredGridLayoutManager layoutManager;
    /**
     * The adapter is given this same list, so the response listener changes it in place.
     */
    public ArrayList<LabelRecord> items;
    public String userId;
    /**
     * Starts at 1; scroll loads add one, and pull-to-refresh resets it to 1.
     */
    public int pageNumber = 1;
    public boolean isLoading = false;
    public boolean isRefreshing = false;
    public boolean noMoreData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_followers, container, false);

        // The activity must be started with extras, or getExtras() is null and this line throws.
        userId = getActivity().getIntent().getExtras().getString("user_id");

        resultsView = view.findViewById(R.id.rv_followers);
        refreshLayout = view.findViewById(R.id.baseLayout1);
        emptyView = view.findViewById(R.id.llNodata);

        items = new ArrayList<>();
        adapter = new FollowersAdapter(getActivity(), items);
        layoutManager = new WrapContentStaggeredGridLayoutManager();

        resultsView.setLayoutManager(layoutManager);
        // Stops a multi-finger touch from being split across several list items.
        resultsView.setMotionEventSplittingEnabled(false);
        resultsView.setAdapter(adapter);
        resultsView.addItemDecoration(new CompactItemDecoration());
        resultsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int[] positions = layoutManager.findFirstVisibleItemPositions(null);
                // Falls back to 0 when the layout manager reports no span positions.
                int firstVisible = positions.length > 0 ? positions[0] : 0;
                // load the next page once the end of the list is reached
                if (!isLoading && !noMoreData && layoutManager.getChildCount() + firstVisible >= layoutManager.getItemCount()) {
                    // Example: 8 children plus first position 12 reaches 20 items, so page 2 is
                    // requested. isLoading then blocks repeats until the response listener clears
                    // it.
                    isLoading = true;
                    pageNumber += 1;
                    // Posted rather than called directly, so the request starts after this scroll
                    // callback returns.
                    new Handler(Looper.getMainLooper()).post(() -> loadFollowers());
                }
            }
        });

        // Loads page 1 when the view is created.
        loadFollowers();

        refreshLayout.setOnRefreshListener(() -> {
            isRefreshing = true;
            noMoreData = false;
            pageNumber = 1;
            loadFollowers();
            // The toast and setRefreshing(false) run right away, before the refreshed data
            // arrives.
            Toast.makeText(getActivity(), R.string.refresh_success, Toast.LENGTH_SHORT).show();
            refreshLayout.setRefreshing(false);
        });

        return view;
    }

    public final void loadFollowers() {
        String url = AppClass.appContext.getString(R.string.base_url) + "getfollowers/" + pageNumber;
        // Uses the application context for the queue; the fragment itself is kept only by the
        // request and listener.
        RequestQueueHolder.getInstance(AppClass.appContext).add(new FollowersRequest(this, url, new FollowersResponseListener(this), new FollowersErrorListener()));
    }
}
