/*
 * Shows GenreInfo entries as tappable chips in a RecyclerView and colours each chip by its flag
 * field. On bind, a genre found in AppClass.selectedGenres gets its flag set, so a chip chosen
 * earlier shows as selected again. Clicks go to a GenreChipClickListener that receives the
 * position, the holder and this adapter. updateItemStyle reads the flag at a position and picks
 * either the gradient background with white text or the rounded background with color1 text. The
 * items list is the caller's own, so flag changes made here are visible to the caller.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.listener.FilterListener;
import app.model.GenreInfo;
import databinding.GenreFilterItemBinding;

import java.util.ArrayList;

public final class GenreFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the caller's list in the constructor; every position used by getItemId,
     * onBindViewHolder and updateItemStyle indexes into it.
     */
    public ArrayList<GenreInfo> items = new ArrayList<>();
    /**
     * Holds only the binding of the most recently created holder, because onCreateViewHolder
     * overwrites it each time.
     */
    public GenreFilterItemBinding binding;
    public FilterListener listener;
    public Context context;

    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public GenreViewHolder(LinearLayout v) {
            super(v);
            this.label = v.findViewById(R.id.txtTile);
        }
    }

    public GenreFilterAdapter(Context context, ArrayList<GenreInfo> items, FilterListener outer) {
        this.context = context;
        this.items = items;
        this.listener = outer;
    }

    /**
     * Uses the adapter position as the id, so an id only identifies the same genre while the list
     * order stays unchanged.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Casts context to Activity to get its layout inflater, so the adapter must be built with
        // an Activity context or this throws ClassCastException.
        this.binding = GenreFilterItemBinding.inflate(((Activity) this.context).getLayoutInflater());
        return new GenreViewHolder((LinearLayout) this.binding.rootView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder genreViewHolder = (GenreViewHolder) holder;
        GenreInfo movieItem = this.items.get(position);
        genreViewHolder.label.setText(movieItem.genre);
        // Only ever sets flag to true; a genre missing from selectedGenres keeps whatever flag
        // value its item already had.
        if (AppClass.selectedGenres.contains(movieItem.genre)) {
            this.items.get(position).flag = true;
            updateItemStyle(genreViewHolder, position);
        }
        genreViewHolder.label.setOnClickListener(new GenreChipClickListener(position, genreViewHolder, this));
        // Runs for every bind, so a recycled holder is always restyled from the current item's
        // flag and does not keep the previous row's colours.
        updateItemStyle(genreViewHolder, position);
    }

    public final void updateItemStyle(GenreViewHolder holder, int position) {
        if (this.items.get(position).flag) {
            holder.label.setTextColor(Color.WHITE);
            holder.label.setBackgroundResource(R.drawable.filter_genre_gradient);
            this.items.get(position).flag = true;
        }
        if (!this.items.get(position).flag) {
            holder.label.setTextColor(this.context.getResources().getColor(R.color.color1));
            holder.label.setBackgroundResource(R.drawable.filter_text_round_corner);
        }
    }
}
