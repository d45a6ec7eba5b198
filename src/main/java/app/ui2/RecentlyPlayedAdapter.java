/*
 * Shows recently played content items as cards with a title, a thumbnail and IMDb and Google
 * ratings, each opening details through OpenSearchMovieDetailsListener. Holders are inflated from
 * l_recently_played_movie_item, and every required child view is checked before a holder is
 * returned. Binding catches any exception, so a bad item leaves its card partly filled instead of
 * stopping the list.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

import app.ads.PlayerHolder;
import app.entity.ContentItem;
import androidx.viewbinding.ViewBindings;

public final class RecentlyPlayedAdapter extends RecyclerView.Adapter {

    public final PlayerHolder[] playerHolders = new PlayerHolder[1];
    public final Activity activity;
    /**
     * List passed in by the caller and read by position; its size is the item count.
     */
    public ArrayList<ContentItem> recentMovies;

    public final class RecentlyPlayedViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public ShapeableImageView image;

        public TextView imdbText;

        public TextView googleText;

        public RecentlyPlayedViewHolder(RelativeLayout view) {
            super(view);
            this.titleText = view.findViewById(R.id.txtItemName);
            this.image = view.findViewById(R.id.image);
            this.imdbText = view.findViewById(R.id.txtIMDB);
            this.googleText = view.findViewById(R.id.txtGoogle);
        }
    }

    @Override
    public final int getItemCount() {
        return this.recentMovies.size();
    }

    /**
     * Takes a raw ArrayList. Elements are cast to ContentItem only when read, so an element of
     * another type fails inside onBindViewHolder and is caught there.
     */
    public RecentlyPlayedAdapter(FragmentActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.recentMovies = arrayList;
        FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        RecentlyPlayedViewHolder recentlyPlayedViewHolder = (RecentlyPlayedViewHolder) holder;
        try {
            // The empty-string prefix turns a null title into the text "null" instead of throwing.
            recentlyPlayedViewHolder.titleText.setText("" + this.recentMovies.get(i).title);
            TextView ratingView;
            // Ratings stored as the literal string "null" show a dash; a Java null rating throws
            // here and is caught below, leaving the rest of the card unbound.
            if (this.recentMovies.get(i).imdbRating.equalsIgnoreCase("null")) {
                ratingView = recentlyPlayedViewHolder.imdbText;
                ratingView.setText("-");
            } else {
                ratingView = recentlyPlayedViewHolder.imdbText;
                ratingView.setText(this.recentMovies.get(i).imdbRating);
            }
            if (this.recentMovies.get(i).googleRating.equalsIgnoreCase("null")) {
                ratingView = recentlyPlayedViewHolder.googleText;
                ratingView.setText("-");
            } else {
                TextView googleRatingView = recentlyPlayedViewHolder.googleText;
                // Google ratings get a percent sign; for example, "92" shows as 92%, while an IMDb
                // value "7.5" shows as is.
                googleRatingView.setText(this.recentMovies.get(i).googleRating + "%");
            }
            // A new listener per bind captures this bind's index.
            recentlyPlayedViewHolder.itemView.setOnClickListener(new OpenSearchMovieDetailsListener(this, i));
            ((RequestBuilder) Glide.with(this.activity).load(this.recentMovies.get(i).thumbnail).centerCrop()).into(recentlyPlayedViewHolder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        new RecyclerView.AdapterDataObserver() { };
        new ArrayList<>();
        new LinearLayoutManager(this.activity).setOrientation(LinearLayoutManager.HORIZONTAL);
        // Inflated with no parent, so the root's layout params from the XML are not applied
        // against the list.
        View rootView = this.activity.getLayoutInflater().inflate(R.layout.l_recently_played_movie_item, null, false);
        // The cast requires the layout's root to be a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // Fail fast when the inflated layout lacks one of the required child views
        int missingId = R.id.image;
        // Each passing check moves missingId to the next required id, so the first lookup that
        // fails names itself in the exception; for example, a layout without txtIMDB leaves
        // missingId at R.id.txtIMDB.
        if (ViewBindings.findChildViewById(rootView, R.id.image) != null) {
            missingId = R.id.mLl;
            if (ViewBindings.findChildViewById(rootView, R.id.mLl) != null) {
                missingId = R.id.txtGoogle;
                if (ViewBindings.findChildViewById(rootView, R.id.txtGoogle) != null) {
                    missingId = R.id.txtGoogleName;
                    if (ViewBindings.findChildViewById(rootView, R.id.txtGoogleName) != null) {
                        missingId = R.id.txtIMDB;
                        if (ViewBindings.findChildViewById(rootView, R.id.txtIMDB) != null) {
                            missingId = R.id.txtImdbName;
                            if (ViewBindings.findChildViewById(rootView, R.id.txtImdbName) != null) {
                                missingId = R.id.txtItemName;
                                if (ViewBindings.findChildViewById(rootView, R.id.txtItemName) != null) {
                                    return new RecentlyPlayedViewHolder(rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
