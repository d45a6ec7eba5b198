/*
 * Shows the details page for one exclusive post passed in the launching intent. onCreate inflates
 * the layout, checks each required child view in a fixed order and wraps them in a binding. It
 * then fills in the title, caption, genre, thumbnail, profile image, category tags and a
 * five-column episode grid. Clicks, back presses and image-load callbacks go to listener objects
 * that receive this activity plus an integer selector, and the public fields let those objects
 * reach the post and its views. A missing view makes onCreate throw with that view's resource
 * name. A missing post makes the activity finish before any data is bound.
 */
package com.zenderix.freewatchtube.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import listeners.ExclusiveDetailsBackCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import databinding.ActivityExclusiveMovieDetailsBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.Model.ExclusiveDataModel;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

import listeners.ExclusiveDetailsClickListener;
import listeners.ThumbnailListener;

import views.ViewUtils;

import adapters.EpisodeAdapter;
import adapters.CategoryAdapter;

public class ExclusiveMovieDetailsActivity extends AppCompatActivity {
    /**
     * Post shown on this page, read from the "movie_model" extra. It is public so that objects
     * handed this activity can reach it.
     */
    public ExclusiveDataModel movieModel;
    /**
     * Read from the "position" extra, with 0 when absent, and passed unchanged to the episode
     * adapter.
     */
    public long position = 0;
    /**
     * Read from the "isFromReel" extra and false when absent; nothing in onCreate branches on it.
     */
    public boolean isFromReel = false;
    public EpisodeAdapter episodeAdapter;
    public CategoryAdapter categoryAdapter;
    /**
     * Tag strings cut from the post's category at each comma, with no trimming, so "Drama, Action"
     * yields "Drama" and " Action".
     */
    public ArrayList categories;
    public ContextThemeWrapper themeWrapper;
    public FirebaseAnalytics firebaseAnalytics;

    public ActivityExclusiveMovieDetailsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and without attaching, and its root must be a
        // LinearLayout because it is cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_exclusive_movie_details, null, false);
        // Bind every view; the first one missing is reported by its resource name
        int missingId = R.id.Description;
        // missingId is set before each lookup, so a failed lookup leaves it holding that view's
        // id. For example, if R.id.image is absent, the nesting stops there and the throw at the
        // end names the image view.
        ExpandableTextView description = ViewUtils.findChildViewById(view, R.id.Description);
        if (description != null) {
            missingId = R.id.btnItemMore;
            ImageView btnItemMore = ViewUtils.findChildViewById(view, R.id.btnItemMore);
            if (btnItemMore != null) {
                missingId = R.id.btnWatchNow;
                TextView btnWatchNow = ViewUtils.findChildViewById(view, R.id.btnWatchNow);
                if (btnWatchNow != null) {
                    missingId = R.id.image;
                    ShapeableImageView image = ViewUtils.findChildViewById(view, R.id.image);
                    if (image != null) {
                        missingId = R.id.imgBack;
                        ImageView imgBack = ViewUtils.findChildViewById(view, R.id.imgBack);
                        if (imgBack != null) {
                            missingId = R.id.imgLogo;
                            CircleImageView imgLogo = ViewUtils.findChildViewById(view, R.id.imgLogo);
                            if (imgLogo != null) {
                                missingId = R.id.imgSaveToList;
                                ImageView imgSaveToList = ViewUtils.findChildViewById(view, R.id.imgSaveToList);
                                if (imgSaveToList != null) {
                                    missingId = R.id.listEpisodes;
                                    RecyclerView listEpisodes = ViewUtils.findChildViewById(view, R.id.listEpisodes);
                                    if (listEpisodes != null) {
                                        missingId = R.id.recTags;
                                        RecyclerView recTags = ViewUtils.findChildViewById(view, R.id.recTags);
                                        if (recTags != null) {
                                            missingId = R.id.txtEpisodeSize;
                                            TextView txtEpisodeSize = ViewUtils.findChildViewById(view, R.id.txtEpisodeSize);
                                            if (txtEpisodeSize != null) {
                                                missingId = R.id.txtGenre;
                                                TextView txtGenre = ViewUtils.findChildViewById(view, R.id.txtGenre);
                                                if (txtGenre != null) {
                                                    missingId = R.id.txtMovie;
                                                    TextView txtMovie = ViewUtils.findChildViewById(view, R.id.txtMovie);
                                                    if (txtMovie != null) {
                                                        // Throws ClassCastException if the layout root is
                                                        // not a LinearLayout.
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        binding = new ActivityExclusiveMovieDetailsBinding(rootLayout, description, btnItemMore, btnWatchNow, image,
                                                                imgBack, imgLogo, imgSaveToList, listEpisodes, recTags,
                                                                txtEpisodeSize, txtGenre, txtMovie);
                                                        // The content view is set before the post is
                                                        // checked, so a missing post still briefly shows the
                                                        // empty layout before finish.
                                                        setContentView(rootLayout);
                                                        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                        // Records a "PageView" analytics event tagged with
                                                        // this page's name, and writes a log line as a
                                                        // marker.
                                                        Log.e("__EVENT", "Short Drama Details");
                                                        Bundle pageVisit = new Bundle();
                                                        pageVisit.putString("Page", "Short Drama Details");
                                                        firebaseAnalytics.logEvent("PageView", pageVisit);
                                                        // Registering with this activity as lifecycle owner
                                                        // ties the back handler to this activity's lifetime.
                                                        getOnBackPressedDispatcher().addCallback(ExclusiveMovieDetailsActivity.this, new ExclusiveDetailsBackCallback(this));
                                                        // The extra must hold an ExclusiveDataModel,
                                                        // otherwise the cast throws ClassCastException.
                                                        movieModel = (ExclusiveDataModel) getIntent().getSerializableExtra("movie_model");
                                                        position = getIntent().getLongExtra("position", 0);
                                                        Log.e("pos===", position + "");
                                                        isFromReel = getIntent().getBooleanExtra("isFromReel", false);
                                                        // Finishing and returning here skips all data
                                                        // binding below.
                                                        if (movieModel == null) {
                                                            finish();
                                                            return;
                                                        }

                                                        // The category must be non-null because it is split
                                                        // on the next lines.
                                                        String category = movieModel.getCategory();

                                                        categories = new ArrayList();
                                                        // String.split keeps no trailing empty pieces, so
                                                        // "A,B," gives two tags, while an empty category
                                                        // gives one empty tag.
                                                        categories.addAll(Arrays.asList(category.split(",")));

                                                        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(ExclusiveMovieDetailsActivity.this);
                                                        tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                        categoryAdapter = new CategoryAdapter(ExclusiveMovieDetailsActivity.this, categories);
                                                        binding.recTags.setLayoutManager(tagLayoutManager);
                                                        // With splitting off, touches are not split across
                                                        // two tag children, so two fingers cannot press two
                                                        // tags at once.
                                                        binding.recTags.setMotionEventSplittingEnabled(false);
                                                        binding.recTags.setAdapter(categoryAdapter);

                                                        // The placeholder shows until the thumbnail loads.
                                                        // Selector 0 marks this as the thumbnail load, as
                                                        // opposed to selector 1 for the profile image.
                                                        Glide.with(ExclusiveMovieDetailsActivity.this)
                                                                .load(movieModel.getThumbnail())
                                                                .placeholder(R.drawable.ic_placeholder)
                                                                .listener(new ThumbnailListener(this, 0))
                                                                .into(binding.image);

                                                        binding.description.setText(movieModel.getCaption());
                                                        binding.txtMovie.setText(movieModel.getTitle());
                                                        // Selectors 0 to 3 tell one listener class which
                                                        // control was tapped: back, watch now, avatar, or
                                                        // more.
                                                        binding.imgBack.setOnClickListener(new ExclusiveDetailsClickListener(this, 0));
                                                        binding.btnWatchNow.setOnClickListener(new ExclusiveDetailsClickListener(this, 1));

                                                        binding.txtGenre.setText(movieModel.getGenre());
                                                        // The default avatar is set before the remote load,
                                                        // so it stays in place if the load below throws.
                                                        binding.imgLogo.setImageResource(R.drawable.ic_user);

                                                        // A missing profile image keeps the placeholder
                                                        // avatar; the click listeners, the episode count and
                                                        // the episode grid below are still set up.
                                                        try {
                                                            // Only spaces are encoded, so "my pic.jpg" becomes
                                                            // "my%20pic.jpg". A null profile value throws here
                                                            // and lands in the empty catch.
                                                            String url = movieModel.getUser_profile().replaceAll(" ", "%20");
                                                            Glide.with(ExclusiveMovieDetailsActivity.this)
                                                                    .load(url).listener(new ThumbnailListener(this, 1))
                                                                    .placeholder(R.drawable.ic_user)
                                                                    .into(binding.imgLogo);
                                                        } catch (Exception ignored) {
                                                        }

                                                        binding.imgLogo.setOnClickListener(new ExclusiveDetailsClickListener(this, 2));

                                                        binding.btnItemMore.setOnClickListener(new ExclusiveDetailsClickListener(this, 3));

                                                        // A post without an episode list has no episodes,
                                                        // as the episode player treats it.
                                                        if (movieModel.getEpisodeModelArrayList() == null) {
                                                            // The empty list is stored on the post itself, so
                                                            // the count and the adapter below share one list
                                                            // object.
                                                            movieModel.setEpisodeModelArrayList(new ArrayList<>());
                                                        }
                                                        // Shows the count, a space and the localized
                                                        // episodes word; an empty list shows 0.
                                                        binding.txtEpisodeSize.setText(movieModel.getEpisodeModelArrayList().size() + " " + getString(R.string.episodes));
                                                        // The adapter gets the episode list, the whole post
                                                        // and the launch position.
                                                        episodeAdapter = new EpisodeAdapter(ExclusiveMovieDetailsActivity.this, movieModel.getEpisodeModelArrayList(), movieModel, position);

                                                        // Five columns per row, so 12 episodes fill rows of
                                                        // 5, 5 and 2.
                                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(ExclusiveMovieDetailsActivity.this, 5);
                                                        binding.listEpisodes.setLayoutManager(gridLayoutManager);
                                                        binding.listEpisodes.setAdapter(episodeAdapter);
                                                        // Returning here is the only way to skip the throw
                                                        // below, which every missing-view branch falls
                                                        // through to.
                                                        return;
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
        // getResourceName returns the full "package:type/name" form, so the message identifies the
        // exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
