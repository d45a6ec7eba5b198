/*
 * Binds each series model to a grid cell showing its title and a thumbnail loaded by Glide. On a
 * tap it sends that model to ExclusiveMovieDetailsActivity with position 0 as a long. The listener
 * made per bind holds the model itself, not an index, so it opens the series the cell showed when
 * it was bound.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.freewatchtube.Activities.ExclusiveMovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.MoreExclusiveMovieActivity;
import com.zenderix.freewatchtube.Model.ExclusiveDataModel;
import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

/** The exclusive grid's items: thumbnail and title; a tap opens the series' details. */
public final class ExclusiveMoviesAdapter extends RecyclerView.Adapter<ExclusiveMoviesAdapter.MovieHolder> {

    public final MoreExclusiveMovieActivity activity;
    public final ArrayList<ExclusiveDataModel> movies;

    public ExclusiveMoviesAdapter(MoreExclusiveMovieActivity activity, ArrayList<ExclusiveDataModel> movies) {
        this.activity = activity;
        this.movies = movies;
    }

    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieHolder(LayoutInflater.from(activity).inflate(R.layout.item_exclusive_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MovieHolder holder, int position) {
        ExclusiveDataModel movie = movies.get(position);
        holder.txtTitle.setText(movie.getTitle());
        // Glide.with(activity) ties the load to the activity's lifecycle. into() cancels any
        // earlier load on this recycled ImageView, so a fast scroll does not leave another series'
        // thumbnail in the cell. With no error drawable set, the placeholder also stays when a
        // load fails.
        Glide.with(activity).load(movie.getThumbnail()).placeholder(R.drawable.ic_placeholder).into(holder.imgThumbnail);
        holder.itemView.setOnClickListener(new OpenDetailsListener(movie));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    public static final class MovieHolder extends RecyclerView.ViewHolder {
        public final ImageView imgThumbnail;
        public final TextView txtTitle;

        public MovieHolder(View itemView) {
            super(itemView);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }

    /** Opens the details of the series, from its first episode. */
    private final class OpenDetailsListener implements View.OnClickListener {
        private final ExclusiveDataModel movie;

        OpenDetailsListener(ExclusiveDataModel movie) {
            this.movie = movie;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, ExclusiveMovieDetailsActivity.class);
            intent.putExtra("movie_model", movie);
            // 0L makes this a long extra, so the details screen must read it with getLongExtra;
            // getIntExtra would return its default instead.
            intent.putExtra("position", 0L);
            activity.startActivity(intent);
        }
    }
}
