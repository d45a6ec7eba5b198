/*
 * Shows an exclusive post's episodes in a swipeable pager. onCreate inflates and binds the layout
 * by hand, keeps the screen on and registers a connectivity broadcast whose listener holds this
 * activity. loadMovie reads the serialized post model and a start position from an intent. It
 * fills the pager from the post's embedded episode links or, when there are none, requests the
 * post by id and passes the response to a callback that is given this activity.
 */
package com.zenderix.freewatchtube.Activities;

import network.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import connectivity.ExclusiveMovieConnectivityListener;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.ExclusivePostCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.Model.EpisodeModel;
import com.zenderix.freewatchtube.Model.ExclusiveDataModel;
import com.zenderix.freewatchtube.R;

import databinding.ExclusiveMovieBinding;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import api.MovieApi;

import callbacks.ExclusivePageCallback;

import views.ViewUtils;

import adapters.ExclusiveAdapter;

public class ExclusiveMovieActivity extends AppCompatActivity {

    public FirebaseAnalytics analytics;

    public ViewPager2 viewPager;
    /**
     * Static, so the field is shared by every instance and is reassigned on each loadMovie call.
     */
    public static ProgressBar progressBar ;
    /**
     * Raw list of the strings produced by getFileName for each episode link; an entry may be null.
     */
    public List episodeLinks=new ArrayList();
    public ExclusiveAdapter adapter;
    /**
     * Page the pager opens at: the "position" extra, or 0 when that extra is absent.
     */
    public int position;
    public ExclusiveDataModel movieModel;

    public ExclusiveMovieBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_exclusive_movie, null, false);

        // id of the first required view that is missing
        int missingId = R.id.noInternetLayout;
        LinearLayout noInternetLayout = ViewUtils.findChildViewById(view, R.id.noInternetLayout);
        // Each view that is found moves missingId on to the next view to check. If the progress
        // bar is absent, missingId stays at R.id.progressBar and the exception below names that
        // view.
        if (noInternetLayout != null) {
            missingId = R.id.progressBar;
            ProgressBar bar = ViewUtils.findChildViewById(view, R.id.progressBar);
            if (bar != null) {
                missingId = R.id.viewPager;
                ViewPager2 pager = ViewUtils.findChildViewById(view, R.id.viewPager);
                if (pager != null) {
                    binding = new ExclusiveMovieBinding((RelativeLayout) view, noInternetLayout, bar, pager);
                    setContentView(binding.rootView);

                    // Obtain the FirebaseAnalytics instance.
                    analytics = FirebaseAnalytics.getInstance(this);

                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    InternetConnectionBroadcast.register(ExclusiveMovieActivity.this,new InternetConnectionBroadcast(ExclusiveMovieActivity.this, new ExclusiveMovieConnectivityListener(ExclusiveMovieActivity.this)));
                    // Reached only when all three views exist, so the throw below is skipped.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one instead of the
        // launch intent.
        setIntent(intent);
        loadMovie(intent);
    }

    public final void loadMovie(Intent intent) {

        intent.getStringExtra("movieId");

        viewPager = findViewById(R.id.viewPager);
        progressBar =  findViewById(R.id.progressBar);

        movieModel =(ExclusiveDataModel) intent.getSerializableExtra("movie_model");

        if (intent.hasExtra("position")) {
            position=intent.getIntExtra("position",0);
        } else {
            position = 0;
        }


        // A missing model or post id shows a toast and finishes the activity, and the else branch
        // is skipped, so no pager setup happens.
        if (movieModel==null || movieModel.getPost_id()==null){


            Toast.makeText(ExclusiveMovieActivity.this, getResources().getString(R.string.couldn_t_find_post_to_play), Toast.LENGTH_SHORT).show();

            finish();

        }else {



            if (movieModel.getEpisodeModelArrayList()!=null && !movieModel.getEpisodeModelArrayList().isEmpty()){
                episodeLinks = new ArrayList();

                for (EpisodeModel episodeModel : movieModel.getEpisodeModelArrayList()) {
                    // One entry is added per episode, so pager page i corresponds to episode i.
                    episodeLinks.add(getFileName(episodeModel.getLink()));
                }

                if (episodeLinks!=null && episodeLinks.size()>0){

                    // Set up the adapter
                    adapter = new ExclusiveAdapter(ExclusiveMovieActivity.this, episodeLinks,movieModel);
                    viewPager.setAdapter(adapter);

                }else {
                    Toast.makeText(ExclusiveMovieActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }

                viewPager.setCurrentItem(position);

            }

            else {

                // Without embedded episodes, the post is fetched by id, with the user's token when
                // logged in and the device token otherwise.
                ApiClient.getClient().create(MovieApi.class).getExclusivePost(NetworkUtils.isLoggedIn(ExclusiveMovieActivity.this)?NetworkUtils.getUserToken(ExclusiveMovieActivity.this):NetworkUtils.getDeviceToken(ExclusiveMovieActivity.this), movieModel.getPost_id())
                        .enqueue(new ExclusivePostCallback(  this));

            }

            // Registered on both paths, including the fetch path where this method sets no
            // adapter; each loadMovie call adds another callback.
            viewPager.registerOnPageChangeCallback(new ExclusivePageCallback(ExclusiveMovieActivity.this));

        }

    }


    /**
     * URLs ending in ".mp4" are returned whole. Any other URL yields the text after its last "/",
     * so "a/b/c" gives "c". Because split drops trailing empty strings, "a/b/" gives "b", and "/"
     * yields an empty array, so the method returns null. Null or empty input also returns null.
     */
    public static String getFileName(String url) {

        if (url!=null && !url.isEmpty()){
            if (url.endsWith(".mp4")){
                return url;
            }
            else {
                String[] parts = url.split("/");

                String fileName = null;
                if (parts.length > 0) {
                    fileName = parts[parts.length - 1];
                }

                return fileName;
            }

        }else {
            return null;
        }

    }

}
