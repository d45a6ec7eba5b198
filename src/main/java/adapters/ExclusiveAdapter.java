/*
 * Drives a pager of looping full-screen videos. Binding a page sets its title, an episode count
 * label and the video URI, and the MediaPlayer callbacks decide when it starts. Every holder
 * created is added to holders, so play(position) can walk them all, starting the one bound at that
 * position and pausing any other that is playing. Page selection and loading can finish in either
 * order, so a start is tried both from play and from the prepared callback. Both callbacks hide
 * the activity's static progressBar: one when the current page is ready, the other when any page
 * fails.
 */
package adapters;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.Activities.ExclusiveMovieActivity;
import com.zenderix.freewatchtube.Model.ExclusiveDataModel;
import com.zenderix.freewatchtube.R;

import java.util.ArrayList;
import java.util.List;

/** The episode player's pages: one full-screen video per episode link, the selected one playing. */
public final class ExclusiveAdapter extends RecyclerView.Adapter<ExclusiveAdapter.VideoHolder> {

    public final ExclusiveMovieActivity activity;
    public final List<String> links;
    public final ExclusiveDataModel model;
    /**
     * This adapter only adds to the list, on creation, so it holds every holder it has made,
     * whether bound now or not.
     */
    public final List<VideoHolder> holders = new ArrayList<>();

    public ExclusiveAdapter(ExclusiveMovieActivity activity, List<String> links, ExclusiveDataModel model) {
        this.activity = activity;
        this.links = links;
        this.model = model;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoHolder holder = new VideoHolder(LayoutInflater.from(activity).inflate(R.layout.item_exclusive_video, parent, false));
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.txtTitle.setText(model.getTitle());
        // Fills episode_number with position + 1 and the link count. For example, the third of
        // five links gets the arguments 3 and 5.
        holder.txtEpisode.setText(activity.getString(R.string.episode_number, position + 1, links.size()));
        // The listeners are set before the URI, so they are in place when setVideoURI starts
        // loading.
        holder.videoView.setOnPreparedListener(new PreparedListener(holder));
        holder.videoView.setOnErrorListener(new PlayErrorListener());
        holder.videoView.setVideoURI(Uri.parse(links.get(position)));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    /** Starts the video of that page and pauses every other one. */
    public void play(int position) {
        for (VideoHolder holder : holders) {
            // getBindingAdapterPosition is NO_POSITION (-1) for a holder not bound now. Such a
            // holder never matches a real page and is only paused if it is playing.
            if (holder.getBindingAdapterPosition() == position) {
                holder.videoView.start();
            } else if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
            }
        }
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final VideoView videoView;
        public final TextView txtTitle;
        public final TextView txtEpisode;

        public VideoHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtEpisode = itemView.findViewById(R.id.txtEpisode);
        }
    }

    /** A loaded video loops, and plays when its page is the selected one. */
    private final class PreparedListener implements MediaPlayer.OnPreparedListener {
        private final VideoHolder holder;

        PreparedListener(VideoHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Looping is set on every prepared video, current or not, so any page starts over when
            // it reaches the end.
            mediaPlayer.setLooping(true);
            // Only the page the activity's viewPager shows now starts here. Pages loaded off
            // screen stay still until play picks them.
            if (holder.getBindingAdapterPosition() == activity.viewPager.getCurrentItem()) {
                ExclusiveMovieActivity.progressBar.setVisibility(View.GONE);
                holder.videoView.start();
            }
        }
    }

    /** A video that can't be played leaves its page still, without the spinner or the system's dialog. */
    private static final class PlayErrorListener implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            ExclusiveMovieActivity.progressBar.setVisibility(View.GONE);
            // Returning true marks the error as handled, so no completion callback follows it.
            return true;
        }
    }
}
