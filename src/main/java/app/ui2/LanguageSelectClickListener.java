/*
 * Tap handler for LanguageSelectionAdapter rows. The item's flag flips, updateItemStyle restyles
 * the holder right away, the listener is told the language, and notifyDataSetChanged rebinds the
 * list.
 */
package app.ui2;

import android.view.View;

public final class LanguageSelectClickListener implements View.OnClickListener {

    public final int position;
    public final LanguageSelectionAdapter.LanguageSelectionViewHolder holder;
    public final LanguageSelectionAdapter adapter;

    public LanguageSelectClickListener(int position, LanguageSelectionAdapter.LanguageSelectionViewHolder holder, LanguageSelectionAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // position is the one captured at bind time, so if the list changed since then a different
        // item is flipped.
        adapter.items.get(position).flag =  !adapter.items.get(position).flag;
        adapter.updateItemStyle(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        adapter.listener.onLanguageSelected(adapter.items.get(adapterPosition).language);
        for (int i = 0; i < adapter.items.size(); i++) {
            String language = adapter.items.get(adapterPosition).language;
        }
        adapter.notifyDataSetChanged();
    }
}
