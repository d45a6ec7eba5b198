/*
 * Toggles one genre chip in GenreFilterAdapter. It flips the item's flag, restyles the holder,
 * reports the genre to the adapter's listener and refreshes the whole list.
 */
package app.ui2;

import android.view.View;

public final class GenreChipClickListener implements View.OnClickListener {

    public final GenreFilterAdapter adapter;
    public final int position;
    public final GenreFilterAdapter.GenreViewHolder holder;

    public GenreChipClickListener(int position, GenreFilterAdapter.GenreViewHolder holder, GenreFilterAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Uses the position captured at bind time, while the listener call below reads the
        // holder's current position.
        adapter.items.get(position).flag =  !adapter.items.get(position).flag;
        adapter.updateItemStyle(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        adapter.listener.onGenreSelected(adapter.items.get(adapterPosition).genre);
        for (int i = 0; i < adapter.items.size(); i++) {
            String genre = adapter.items.get(adapterPosition).genre;
        }
        // A full refresh rebinds every row, so the updated flags show on all chips.
        adapter.notifyDataSetChanged();
    }
}
