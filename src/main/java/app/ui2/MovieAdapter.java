/*
 * Draws one poster card per MoviePost in a horizontal list and handles its two taps. A card tap
 * copies the post's fields into a MovieItem, logs the click and opens MovieDetailsActivity with
 * it. The like button treats createdDate "1" as liked. For a signed-in user it flips that flag and
 * the icon in place, then queues a like or dislike request for the same position; a signed-out
 * user gets a login dialog instead. onCreateViewHolder verifies every child the card layout needs,
 * and the context must be an Activity both for inflation and for the analytics call.
 */
package app.ui2;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.android.volley.toolbox.Volley;
import app.analytics.AnalyticsLogger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MovieItem;
import app.model.MoviePost;
import app.ui4.RelativeRootBinding;
import app.util.AppUtils;
import app.util.UserPrefs;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

import java.util.ArrayList;
import android.view.Window;

public final class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Binding of the most recently created card, replaced by each onCreateViewHolder call.
     */
    public RelativeRootBinding binding;
    public Context context;
    /**
     * The like button writes its flag back into these rows, so the list is state shared between
     * binding and tapping.
     */
    public ArrayList<MoviePost> movies;

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public ImageView likeButton;
        public ShapeableImageView posterImage;
        public TextView titleText;

        public TextView imdbText;
        public TextView googleText;

        /**
         * Holds the card's views found by id; the checks in onCreateViewHolder guarantee they
         * exist.
         */
        public MovieViewHolder(RelativeLayout relativeLayout) {
            super(relativeLayout);
            titleText = relativeLayout.findViewById(R.id.txtItemName);
            posterImage = relativeLayout.findViewById(R.id.image);
            imdbText = relativeLayout.findViewById(R.id.txtIMDB);
            googleText = relativeLayout.findViewById(R.id.txtGoogle);
            likeButton = relativeLayout.findViewById(R.id.btnLike);
        }
    }

    public MovieAdapter(Context context, ArrayList<MoviePost> arrayList) {
        this.context = context;
        this.movies = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.movies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MovieViewHolder holder = (MovieViewHolder) viewHolder;
        // The title is appended to an empty builder, so a null title shows as the text "null".
        holder.titleText.setText(new StringBuilder("").append(this.movies.get(position).title).toString());
        // Rating fields must be non-null, since equalsIgnoreCase is called on them; the text
        // "null" in any case is shown as "-".
        if (this.movies.get(position).imdbRating.equalsIgnoreCase("null")) {
            holder.imdbText.setText("-");
        } else {
            holder.imdbText.setText(this.movies.get(position).imdbRating);
        }
        if (this.movies.get(position).googleRating.equalsIgnoreCase("null")) {
            holder.googleText.setText("-");
        } else {
            // The Google rating is shown as a percentage, so "87" becomes "87%", while the IMDb
            // rating is shown as given.
            holder.googleText.setText(this.movies.get(position).googleRating + "%");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.disableTemporarily(view);
                // Field names differ between the two types: likes is filled from createdDate and
                // userName from sourceName, so both sides must keep that mapping.
                MovieItem movieItem = new MovieItem();
                movieItem.title = MovieAdapter.this.movies.get(position).title;
                movieItem.thumbnail = MovieAdapter.this.movies.get(position).thumbnail;
                movieItem.trailer = MovieAdapter.this.movies.get(position).trailerLink;
                movieItem.link = MovieAdapter.this.movies.get(position).link;
                movieItem.postId = MovieAdapter.this.movies.get(position).postId;
                movieItem.likes = MovieAdapter.this.movies.get(position).createdDate;
                movieItem.views = MovieAdapter.this.movies.get(position).views;
                movieItem.imdbRating = MovieAdapter.this.movies.get(position).imdbRating;
                movieItem.googleRating = MovieAdapter.this.movies.get(position).googleRating;
                movieItem.language = MovieAdapter.this.movies.get(position).language;
                movieItem.category = MovieAdapter.this.movies.get(position).category;
                movieItem.genre = MovieAdapter.this.movies.get(position).genre;
                movieItem.caption = MovieAdapter.this.movies.get(position).caption;
                movieItem.userProfile = MovieAdapter.this.movies.get(position).profile;
                movieItem.userName = MovieAdapter.this.movies.get(position).sourceName;
                movieItem.userId = MovieAdapter.this.movies.get(position).userId;
                // The cast requires the adapter's context to be an Activity.
                AnalyticsLogger.logClick((Activity) MovieAdapter.this.context, view);
                Intent intent = new Intent(MovieAdapter.this.context, MovieDetailsActivity.class);
                intent.putExtra("MOVIE_DETAILS", movieItem);
                MovieAdapter.this.context.startActivity(intent);
            }
        });
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(this.movies.get(position).thumbnail).centerCrop()).into(holder.posterImage);
        // The liked icon appears only when the user is signed in and the row's createdDate is "1"
        // in any case; otherwise the dislike icon is shown, including for signed-out users whose
        // row holds "1".
        if (!UserPrefs.isLoggedIn(this.context) || !this.movies.get(position).createdDate.equalsIgnoreCase("1")) {
            holder.likeButton.setBackground(this.context.getResources().getDrawable(R.drawable.ic_dislike));
        } else {
            holder.likeButton.setBackground(this.context.getResources().getDrawable(R.drawable.ic_like));
        }
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.disableTemporarily(view);
                // Signed-out taps never change the row's flag: the icon is reset and a dialog is
                // shown that back and outside touches cannot close; its cancel button closes it
                // and its ok button opens sign-in.
                if (!UserPrefs.isLoggedIn(MovieAdapter.this.context)) {
                    holder.likeButton.setBackground(MovieAdapter.this.context.getResources().getDrawable(R.drawable.ic_dislike));
                    final MovieAdapter movieAdapter = MovieAdapter.this;
                    Dialog dialog = new Dialog(movieAdapter.context, R.style.DialogStyle1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_login_first);
                    LinearLayout linearLayout = dialog.findViewById(R.id.ll_dialog);
                    TextView cancelText = dialog.findViewById(R.id.tv_cancle);
                    TextView okText = dialog.findViewById(R.id.tv_ok);
                    okText.setTextColor(movieAdapter.context.getResources().getColor(R.color.white));
                    linearLayout.setBackgroundColor(movieAdapter.context.getResources().getColor(R.color.white));
                    cancelText.setOnClickListener(new DismissDialogClickListener(dialog));
                    okText.setOnClickListener(new SignInDialogClickListener(movieAdapter, dialog));
                    dialog.show();
                    return;
                }
                // The icon is first reset to the disliked state; the like path below sets it back
                // to liked.
                holder.likeButton.setBackground(MovieAdapter.this.context.getResources().getDrawable(R.drawable.ic_dislike));
                // Toggle: a stored "1" becomes "0" with a dislike request, and anything else
                // becomes "1" with a like request; for example, "0" or an empty string both lead
                // to a like.
                if (MovieAdapter.this.movies.get(position).createdDate.equalsIgnoreCase("1")) {
                    MovieAdapter dislikeAdapter = MovieAdapter.this;
                    MovieViewHolder dislikeHolder = holder;
                    int dislikeIndex = position;
                    dislikeHolder.likeButton.setBackground(dislikeAdapter.context.getResources().getDrawable(R.drawable.ic_dislike));
                    MoviePost moviePost = dislikeAdapter.movies.get(dislikeIndex);
                    // The flag and icon change before the request is queued, so the card shows the
                    // new state without waiting for the server.
                    moviePost.createdDate = "0";
                    dislikeAdapter.movies.set(dislikeIndex, moviePost);
                    MovieDislikeRequest dislikeRequest = new MovieDislikeRequest(dislikeAdapter, new LikeResponseListener(), new EmptyErrorListener(), dislikeIndex);
                    // Each tap builds a new Volley request queue from the context and adds the
                    // request to it.
                    Volley.newRequestQueue(dislikeAdapter.context).add(dislikeRequest);
                    return;
                }
                MovieAdapter likeAdapter = MovieAdapter.this;
                MovieViewHolder likeHolder = holder;
                int likeIndex = position;
                likeHolder.likeButton.setBackground(likeAdapter.context.getResources().getDrawable(R.drawable.ic_like));
                MoviePost likedPost = likeAdapter.movies.get(likeIndex);
                // Same order as the dislike branch: update the row, then send a like request for
                // that index.
                likedPost.createdDate = "1";
                likeAdapter.movies.set(likeIndex, likedPost);
                MovieLikeRequest likeRequest = new MovieLikeRequest(likeAdapter, new JsonStatusListener(), new ErrorIgnoreListener(), likeIndex);
                Volley.newRequestQueue(likeAdapter.context).add(likeRequest);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.l_category_movie_item, null, false);
        RelativeLayout relativeLayout = (RelativeLayout) itemView;
        // missingId tracks the child about to be checked, so the exception names the first missing
        // view; mLl, txtGoogleName and txtImdbName are required here even though the holder does
        // not keep them.
        int missingId = R.id.btnLike;
        if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.btnLike)) != null) {
            missingId = R.id.image;
            if (((ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.image)) != null) {
                missingId = R.id.mLl;
                if (((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.mLl)) != null) {
                    missingId = R.id.txtGoogle;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtGoogle)) != null) {
                        missingId = R.id.txtGoogleName;
                        if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtGoogleName)) != null) {
                            missingId = R.id.txtIMDB;
                            if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtIMDB)) != null) {
                                missingId = R.id.txtImdbName;
                                if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtImdbName)) != null) {
                                    missingId = R.id.txtItemName;
                                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtItemName)) != null) {
                                        this.binding = new RelativeRootBinding(relativeLayout);
                                        return new MovieViewHolder(this.binding.rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
