/*
 * Handles a tap on one FilterCategoryAdapter chip, working only through the adapter's shared list,
 * its updateItemStyle method and its public listener.
 */
package app.ui2;

import android.view.View;

import app.util.AppUtils;

/**
 * Toggles one category chip, restyles it, tells the filter listener, then refreshes the list.
 */
public final class FilterCategoryClickListener implements View.OnClickListener {
    public final FilterCategoryAdapter adapter;
    public final int position;
    public final FilterCategoryAdapter.CategoryViewHolder holder;

    public FilterCategoryClickListener(int i, FilterCategoryAdapter.CategoryViewHolder viewHolder, FilterCategoryAdapter categoryAdapter) {
        adapter = categoryAdapter;
        position = i;
        holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // Called on the tapped view before any state changes.
        AppUtils.disableTemporarily(view);


        // Toggles the flag in the adapter's own list, so the refresh below and later binds see the
        // new value.
        adapter.categories.get(position).flag = !adapter.categories.get(position).flag;


        // Restyles this holder at once, before the full refresh rebinds it.
        adapter.updateItemStyle(holder, position);


        // The listener is given the category at holder.getAdapterPosition(), while the flag above
        // was toggled at the captured position.
        int adapterPosition = holder.getAdapterPosition();
        adapter.listener.onCategorySelected(adapter.categories.get(adapterPosition).category);


        for (int i = 0; i < adapter.categories.size(); i++) {
            String category = adapter.categories.get(adapterPosition).category;
        }


        // Every row rebinds, which re-applies AppClass.selectedCategories and can turn this chip
        // back on.
        adapter.notifyDataSetChanged();
    }
}
