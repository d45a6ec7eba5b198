/*
 * Toggles one language chip in LanguageFilterAdapter. It flips the chip's flag, restyles it
 * through applySelectionStyle, passes the language to the adapter's listener and refreshes every
 * row.
 */
package app.ui2;

import android.view.View;

public final class LanguageChipClickListener implements View.OnClickListener {
    public final LanguageFilterAdapter.ItemViewHolder holder;
    public final int position;
    public final LanguageFilterAdapter owner;

    public LanguageChipClickListener(int i, LanguageFilterAdapter.ItemViewHolder itemViewHolder, LanguageFilterAdapter languageFilterAdapter) {
        this.owner = languageFilterAdapter;
        this.position = i;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The flip uses the bind-time position, while the listener call below uses the holder's
        // current one.
        this.owner.items.get(this.position).flag = !this.owner.items.get(this.position).flag;
        this.owner.applySelectionStyle(this.holder, this.position);
        // If the holder is no longer bound, getAdapterPosition gives -1 and the get call throws.
        int adapterPosition = this.holder.getAdapterPosition();
        this.owner.listener.onLanguageSelected(this.owner.items.get(adapterPosition).language);
        for (int i = 0; i < this.owner.items.size(); i++) {
            String language = this.owner.items.get(adapterPosition).language;
        }
        // The full refresh rebinds every chip from the updated flags.
        this.owner.notifyDataSetChanged();
    }
}
