/*
 * Shows a row of genre labels and marks at most one as selected through selectedIndex.
 * GenreClickListener sets that index and then asks for a full rebind. Each bind styles the label
 * as selected or plain and attaches a fresh click listener for that position. The static
 * CreatePostFragment.isPosting flag can override the style so every label looks plain. The chosen
 * genre's name reaches the FilterListener from the click listener, not from here.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.FilterListener;
import app.model.GenreInfo;
import app.ui3.CreatePostFragment;

import com.zenderix.freewatchtube.R;

import databinding.GenreFilterItemBinding;

import java.util.ArrayList;

public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {
    public Context context;
    public ArrayList<GenreInfo> genres = new ArrayList<>();
    public GenreFilterItemBinding binding;
    /**
     * -1 matches no adapter position, so nothing is highlighted until the first click.
     */
    public int selectedIndex = -1;
    public FilterListener genreListener;

    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public GenreViewHolder(LinearLayout linearLayout) {
            super(linearLayout);
            this.title = linearLayout.findViewById(R.id.txtTile);
        }
    }

    public GenreAdapter(Context context, ArrayList<GenreInfo> arrayList, FilterListener filterListener) {
        this.context = context;
        this.genres = arrayList;
        this.genreListener = filterListener;
    }

    @Override
    public final int getItemCount() {
        return this.genres.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are just positions, so an id follows the slot rather than the genre if the list is
        // reordered.
        return i;
    }

    @Override
    public final void onBindViewHolder(GenreViewHolder genreViewHolder, int i) {
        TextView textView;
        int background;
        GenreInfo genreInfo = this.genres.get(i);
        genreViewHolder.title.setText(genreInfo.genre);
        // Example: after a tap on the third label selectedIndex is 2, so only that row gets white
        // text on the gradient and the rest get color1 on the rounded background.
        if (this.selectedIndex == genreViewHolder.getAdapterPosition()) {
            genreViewHolder.title.setTextColor(Color.WHITE);
            textView = genreViewHolder.title;
            background = R.drawable.filter_genre_gradient;
        } else {
            genreViewHolder.title.setTextColor(this.context.getResources().getColor(R.color.color1));
            textView = genreViewHolder.title;
            background = R.drawable.filter_text_round_corner;
        }
        textView.setBackgroundResource(background);
        // A new listener replaces the old one on every bind, so a recycled holder does not keep
        // another row's position.
        genreViewHolder.title.setOnClickListener(new GenreClickListener(this, i, genreViewHolder));
        // While the flag is set, no genre is shown as selected.
        if (CreatePostFragment.isPosting) {
            genreViewHolder.title.setTextColor(this.context.getResources().getColor(R.color.color1));
            genreViewHolder.title.setBackgroundResource(R.drawable.filter_text_round_corner);
        }
    }

    @Override
    public final GenreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The context is cast to Activity, so the adapter has to be created with one; the item is
        // inflated without the parent, and binding only keeps the most recently inflated item.
        this.binding = GenreFilterItemBinding.inflate(((Activity) this.context).getLayoutInflater());
        return new GenreViewHolder((LinearLayout) this.binding.rootView);
    }
}
