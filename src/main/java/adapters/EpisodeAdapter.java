/*
 * Lists a series' episodes as cells and, on a tap, starts ExclusiveMovieActivity with the whole
 * series model under "movie_model" and the tapped index under "position". The cell whose index
 * equals the position given to the constructor is put in the selected state. Each bind makes a
 * fresh listener that captures its own index.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.Activities.ExclusiveMovieActivity;
import com.zenderix.freewatchtube.Model.EpisodeModel;
import com.zenderix.freewatchtube.Model.ExclusiveDataModel;
import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

/** The details screen's episode grid: one numbered cell per episode; a tap plays from that episode. */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeHolder> {

    public final Activity activity;
    public final ArrayList<EpisodeModel> episodes;
    public final ExclusiveDataModel model;
    /** The episode the screen was opened at; its cell is marked. */
    public final long position;

    public EpisodeAdapter(Activity activity, ArrayList<EpisodeModel> episodes, ExclusiveDataModel model, long position) {
        this.activity = activity;
        this.episodes = episodes;
        this.model = model;
        this.position = position;
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(LayoutInflater.from(activity).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int index) {
        EpisodeModel episode = episodes.get(index);
        // The episode's own label is used when it has one, otherwise a 1-based number. For
        // example, index 0 with a null label reads "1", and index 4 reads "5".
        holder.txtEpisode.setText(episode.getEpisode() != null ? episode.getEpisode() : String.valueOf(index + 1));
        // The long position is compared with the int index after widening. The flag is set on
        // every bind, true or false, so a recycled cell never keeps an earlier selection.
        holder.txtEpisode.setSelected(index == position);
        // A new listener per bind holds this index, so a recycled holder never plays the episode
        // it showed before.
        holder.itemView.setOnClickListener(new PlayEpisodeListener(index));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static final class EpisodeHolder extends RecyclerView.ViewHolder {
        public final TextView txtEpisode;

        public EpisodeHolder(View itemView) {
            super(itemView);
            txtEpisode = itemView.findViewById(R.id.txtEpisode);
        }
    }

    /** Opens the player at this episode. */
    private final class PlayEpisodeListener implements View.OnClickListener {
        private final int index;

        PlayEpisodeListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, ExclusiveMovieActivity.class);
            intent.putExtra("movie_model", model);
            // The index goes in as an int extra, so the player must read it with getIntExtra; a
            // getLongExtra call would return its default instead.
            intent.putExtra("position", index);
            activity.startActivity(intent);
        }
    }
}
