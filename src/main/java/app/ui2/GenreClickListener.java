/*
 * Reacts to a tap on a genre label: it flips that GenreInfo's flag, reports the genre name to the
 * adapter's FilterListener, records the row as selected, clears CreatePostFragment.isPosting so
 * the highlight can show, and rebinds every row.
 */
package app.ui2;

import android.view.View;

import app.model.GenreInfo;
import app.ui3.CreatePostFragment;

import java.util.ArrayList;

public final class GenreClickListener implements View.OnClickListener {
    public final GenreAdapter owner;
    public final int position;
    public final GenreAdapter.GenreViewHolder holder;

    public GenreClickListener(GenreAdapter genreAdapter, int i, GenreAdapter.GenreViewHolder genreViewHolder) {
        this.owner = genreAdapter;
        this.position = i;
        this.holder = genreViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<GenreInfo> arrayList = this.owner.genres;
        boolean flag = arrayList.get(this.position).flag;
        arrayList.get(this.position).flag = !flag;
        int adapterPosition = this.holder.getAdapterPosition();
        this.owner.genreListener.onGenreSelected(this.owner.genres.get(adapterPosition).genre);
        this.owner.selectedIndex = adapterPosition;
        CreatePostFragment.isPosting = false;
        // A full refresh is needed because the previously selected row has to be restyled as plain
        // too.
        this.owner.notifyDataSetChanged();
    }
}
