/*
 * Shows exclusive movies in a three-column grid and fetches them from the movie API one page at a
 * time. onCreate builds the view binding, shows a blocking progress dialog, reads the genre and
 * cat extras, logs a page-view event, and wires the adapter, scroll listener and connectivity
 * receiver. The static loadMovies sends the request for the current page and hands the reply to
 * MoviesCallback. The listeners and the callback all get the activity itself, whose public fields
 * hold the paging and list state.
 */
package com.zenderix.freewatchtube.Activities;

import network.NetworkUtils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import adapters.ExclusiveMoviesAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import listeners.ExclusiveScrollListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;

import databinding.ActivityCategoryWiseMovieBinding;

import java.util.ArrayList;

import listeners.BackButtonListener;

import app.api.ApiClient;
import api.MovieApi;

import callbacks.MoviesCallback;

import connectivity.ExclusiveGridConnectivityListener;

import views.ViewUtils;

public class MoreExclusiveMovieActivity extends AppCompatActivity {
    public MoreExclusiveMovieActivity activity;
    public ActivityCategoryWiseMovieBinding binding;

    public ExclusiveMoviesAdapter adapter;
    public String cat;
    /**
     * Paging starts at 1, and loadMovies sends this value as the page number of each request.
     */
    public int currentPage = 1;
    public boolean isLoading = false;

    public String genre;
    public FrameLayout backButton;
    public InternetConnectionBroadcast connectionReceiver;

    /**
     * Raw list created in onCreate and given to the adapter, so this is the instance the grid was
     * built on.
     */
    public ArrayList movieList;
    public int visibleThreshold;
    public int lastVisibleItem;
    public boolean hasMoreItems;
    public ProgressBar loadMoreProgress;
    public TextView titleText;
    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager layoutManager;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    public int totalPages;
    public FirebaseAnalytics firebaseAnalytics;
    public LinearLayout noDataLayout;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Calling getClass on the local copy throws NullPointerException when no receiver was
            // stored, so unregister is skipped and the catch below handles it.
            InternetConnectionBroadcast receiver = connectionReceiver;
            receiver.getClass();
            InternetConnectionBroadcast.unregister(this, receiver);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Finds a required view of the layout, failing with its resource name when it is missing
    private static View requireView(View root, int id) {
        View view = ViewUtils.findChildViewById(root, id);
        if (view == null) {
            // The resource name makes the failure point to the missing view, for example the
            // rvGenreMovie ID, instead of a bare number.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because the root becomes the whole content view and is cast to
        // RelativeLayout for the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_category_wise_movie, null, false);
        LinearLayout adViewContainer = (LinearLayout) requireView(root, R.id.ad_view_container);
        FrameLayout btnBack = (FrameLayout) requireView(root, R.id.btnBack);
        LinearLayout layoutData = (LinearLayout) requireView(root, R.id.layoutData);
        LinearLayout llBase = (LinearLayout) requireView(root, R.id.llBase);
        LinearLayout llNodata = (LinearLayout) requireView(root, R.id.llNodata);
        LinearLayout noInternetLayout = (LinearLayout) requireView(root, R.id.noInternetLayout);
        ProgressBar progressLoadMore = (ProgressBar) requireView(root, R.id.progressLoadMore);
        RecyclerView rvGenreMovie = (RecyclerView) requireView(root, R.id.rvGenreMovie);
        TextView txtProfile = (TextView) requireView(root, R.id.txtProfile);
        binding = new ActivityCategoryWiseMovieBinding((RelativeLayout) root, adViewContainer, btnBack, layoutData,
                llBase, llNodata, noInternetLayout, progressLoadMore, rvGenreMovie, txtProfile);
        // The content view must be set here, because the findViewById calls further down search it
        // and would return null before this.
        setContentView(binding.root);
        activity = this;
        Intent intent = getIntent();
        progressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog1);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // Not cancelable, so the back button or a touch outside cannot close the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // getExtras returns null when the intent has no extras, so the caller must supply the
        // genre and cat extras or this line throws.
        genre = intent.getExtras().getString("genre");
        intent.getExtras().getBoolean("isFromCategory");
        cat = intent.getExtras().getString("cat");

       firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // loadMovies later reads the commaseparatedlist entry from this file and sends an empty
        // string when it is absent.
        preferences = getSharedPreferences("MySharedPref1", MODE_PRIVATE);
        //set page view
        Log.e("__EVENT", "All Drama List");
        Bundle params = new Bundle();
        params.putString("Page", "All Drama List");
        firebaseAnalytics.logEvent("PageView", params);

        // These are the same views the binding already holds, found again by ID now that the
        // content view is set.
        recyclerView = findViewById(R.id.rvGenreMovie);
        backButton = findViewById(R.id.btnBack);
        titleText = findViewById(R.id.txtProfile);
        loadMoreProgress = findViewById(R.id.progressLoadMore);
        noDataLayout = findViewById(R.id.llNodata);

        backButton.setOnClickListener(new BackButtonListener(this, 12));
        movieList = new ArrayList();
        recyclerView.setHasFixedSize(true);
        titleText.setText(getResources().getString(R.string.exclusive));
        // Three spans, vertical.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        adapter = new ExclusiveMoviesAdapter(this, movieList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new ExclusiveScrollListener(this));
        // Kept in a field so that onDestroy can unregister this receiver.
        InternetConnectionBroadcast connectionReceiver = new InternetConnectionBroadcast(this, new ExclusiveGridConnectivityListener(this, 22));
        this.connectionReceiver = connectionReceiver;
        InternetConnectionBroadcast.register(this, connectionReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Static and given the activity, so the scroll listener and the connectivity listener can both
     * request a page. The footer progress bar is shown before the request starts.
     */
    public static void loadMovies(MoreExclusiveMovieActivity activity) {
        activity.loadMoreProgress.setVisibility(View.VISIBLE);
        // The token is chosen on every call, so a log-in or log-out applies to the next page
        // requested.
        String token = NetworkUtils.isLoggedIn(activity) ? NetworkUtils.getUserToken(activity.getApplicationContext()) : NetworkUtils.getDeviceToken(activity.getApplicationContext());
        // The request runs asynchronously through enqueue, so this method returns before any data
        // arrives. It sends the page number, the token, the stored list, cat, genre and the
        // constant 2.
        ApiClient.getClient().create(MovieApi.class).getMovies(activity.currentPage, token, activity.preferences.getString("commaseparatedlist", ""), activity.cat, activity.genre, String.valueOf(2)).enqueue(new MoviesCallback(activity, 0));
    }
}
