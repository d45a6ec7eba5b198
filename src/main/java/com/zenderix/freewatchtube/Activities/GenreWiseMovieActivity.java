/*
 * Shows the movies of one genre or category in a staggered grid that loads more pages as the user
 * scrolls. The first page is requested when a connection is reported while the list is still
 * empty; later pages are requested from the scroll listener, which bumps page and posts a load
 * once the end of the list comes into view. All request objects receive this activity, and the
 * paging state lives in its public fields page, isLoadingMore and reachedEnd. A banner ad is added
 * to its own container, and the connectivity receiver is unregistered in onDestroy.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.ui.GenreBannerLayoutListener;
import app.ui.GenreFirstPageErrorListener;
import app.ui.GenreFirstPageRequest;
import app.ui.GenreNextPageResponseListener;
import app.ui.GenreNextPageRequest;
import app.ui.GenreFirstPageResponseListener;
import app.ui.GenreLoadPageRunnable;
import app.ui.GenreNextPageErrorListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.MovieListAdapter;

import app.model.MovieItem;

import network.RequestQueueHolder;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class GenreWiseMovieActivity extends AppCompatActivity{


    /**
     * Lets anonymous callbacks reach the activity without the qualified this.
     */
    public GenreWiseMovieActivity self;
    public String genre, category;
    public MovieListAdapter movieAdapter;
    public RecyclerView movieRecycler;
    public FrameLayout backButton;
    public ArrayList<MovieItem> movies;
    public TextView titleText;
    public boolean fromCategory = false;
    public LinearLayout noDataLayout;
    /**
     * Page number for the next request; it starts at 1 and is incremented before each load-more
     * request.
     */
    public int page = 1;

    public ProgressDialog progressDialog;
    public StaggeredGridLayoutManager gridManager;
    public int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * While true, the scroll listener requests no further page; reachedEnd stops paging
     * altogether.
     */
    public boolean isLoadingMore = false;
    public ProgressBar loadMoreProgress;
    public boolean reachedEnd = false;


    //FireBase
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;

    public AdView adView;
    public boolean hasLoaded = false;
    public LinearLayout adContainer;

    public String isMovie = "1";

    public InternetConnectionBroadcast connectionBroadcast;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genrewise_movie);
        self = this;
        Intent intent = getIntent();

        //progress dialog
        progressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog1);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Same preference file in which FilterActivity stores the comma-joined language list.
        prefs = self.getSharedPreferences("MySharedPref1", MODE_PRIVATE);
        // The intent must carry extras with "genre", "cat" and "FROM". A missing
        // "isFromCategory" reads as false, and a missing "isMovie" keeps "1".
        genre = intent.getExtras().getString("genre");
        fromCategory = intent.getExtras().getBoolean("isFromCategory");
        category = intent.getExtras().getString("cat");
        isMovie = intent.getExtras().getString("isMovie", isMovie);

        //FireBase
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Genre_name", genre);
        bundle.putString("cat_name", category);
        analytics.logEvent("GenreAndCategoriesSeemore", bundle);

        //banner
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adContainer.addView(adView);
        // The banner is set up from a global-layout listener, which runs once the container has
        // been measured and laid out.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GenreBannerLayoutListener(this));

        LinearLayout baseLayout = findViewById(R.id.llBase);
        movieRecycler = findViewById(R.id.rvGenreMovie);
        backButton = findViewById(R.id.btnBack);
        titleText = findViewById(R.id.txtProfile);
        loadMoreProgress = findViewById(R.id.progressLoadMore);
        noDataLayout = findViewById(R.id.llNodata);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        movies = new ArrayList<>();
        movieRecycler.setHasFixedSize(true);

        // FROM is required; a value of FROM_HOME titles the screen with the category, anything
        // else with the genre.
        if (intent.getExtras().getString("FROM").equalsIgnoreCase("FROM_HOME")) {
            titleText.setText("" + category);
        } else {
            titleText.setText("" + genre);

        }

        // Category screens use one column, genre screens two.
        if (!fromCategory) {
            gridManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            gridManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }

        // The adapter gets "genre" when opened from a category and "cat" otherwise.
        movieAdapter = new MovieListAdapter(this, movies, fromCategory ? "genre" : "cat");
        movieRecycler.setLayoutManager(gridManager);
        movieRecycler.setMotionEventSplittingEnabled(false);
        movieRecycler.setAdapter(movieAdapter);

        movieRecycler.setOnScrollListener(new LoadMoreScrollListener(this) {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Near-end check: with 20 items, 6 children laid out and the first visible at 14,
                // 6 + 14 reaches 20, so page moves from 1 to 2 and a load is posted.
                visibleItemCount = gridManager.getChildCount();
                totalItemCount = gridManager.getItemCount();
                // One position per span is returned; only the first span's value is used.
                int[] positions = gridManager.findFirstVisibleItemPositions(null);
                int length = positions.length;
                if (length > 0) {
                    firstVisibleItem = positions[0];
                }
                if (!isLoadingMore) {
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && !reachedEnd) {
                        isLoadingMore = true;
                        page++;
                        // A zero delay still queues the work on the main looper, so it runs after
                        // this scroll callback returns. The runnable is built from the scroll
                        // listener, which holds the activity.
                        new Handler(getMainLooper()).postDelayed(new GenreLoadPageRunnable(this), 0);
                    }
                }

            }
        });


        InternetConnectionBroadcast.ConnectionListener connectionListener = new InternetConnectionBroadcast.ConnectionListener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                if (connected) {
                    // A reconnect during a pending page load retries that page; page was already
                    // incremented by the scroll listener.
                    if (isLoadingMore) {
                        loadPage(GenreWiseMovieActivity.this);
                    } else if (movies != null && movies.size() == 0) {
                        // An empty list after reconnecting restarts from page 1 after a 500 ms
                        // delay, requesting base_url followed by showposts/1.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page = 1;

                                RequestQueueHolder.getInstance(GenreWiseMovieActivity.this)
                                        .addToRequestQueue(new GenreFirstPageRequest(GenreWiseMovieActivity.this, AppClass.appContext.getString(R.string.base_url) + "showposts/" + page, new GenreFirstPageResponseListener(GenreWiseMovieActivity.this), new GenreFirstPageErrorListener(GenreWiseMovieActivity.this)));
                            }
                        }, 500);
                    }
                }
            }
        };
        connectionBroadcast = new InternetConnectionBroadcast(this, connectionListener);
        InternetConnectionBroadcast.registerReceiver(this, connectionBroadcast);

    }



    /** The list's scroll listener, which loads the next page at the end of the list. */
    public static class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        public final GenreWiseMovieActivity activity;

        public LoadMoreScrollListener(GenreWiseMovieActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Shows the load-more spinner and requests base_url followed by showposts/ and the current
     * page, so page 3 asks for showposts/3; results go to the next-page listeners.
     */
    public static void loadPage(GenreWiseMovieActivity activity) {
        activity.loadMoreProgress.setVisibility(View.VISIBLE);
        RequestQueueHolder.getInstance(activity)
                .addToRequestQueue(new GenreNextPageRequest(activity, AppClass.appContext.getString(R.string.base_url) + "showposts/" + activity.page, new GenreNextPageResponseListener(activity), new GenreNextPageErrorListener(activity)));
    }



    @Override
    public final void onPause() {
        super.onPause();
        // Releases the adapter's player whenever the screen leaves the foreground.
        movieAdapter.releasePlayer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // A NullPointerException from unregistering is printed instead of crashing the
            // teardown.
            InternetConnectionBroadcast.unregisterReceiver(this,connectionBroadcast);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
