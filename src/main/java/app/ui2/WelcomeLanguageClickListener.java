/*
 * Works on the adapter's items list and the bound holder; the selection lives in the GenreInfo
 * item's flag, so later binds see the toggle.
 */
package app.ui2;

import android.view.View;

import app.listener.FilterListener;

/**
 * Toggles one language chip, restyles it, tells the filter listener, then refreshes.
 */
public final class WelcomeLanguageClickListener implements View.OnClickListener {
    public final WelcomeLanguageAdapter adapter;
    public final int position;
    public final WelcomeLanguageAdapter.LanguageViewHolder holder;

    public WelcomeLanguageClickListener(int i, WelcomeLanguageAdapter.LanguageViewHolder tagViewHolder, WelcomeLanguageAdapter tagFilterAdapter) {
        this.adapter = tagFilterAdapter;
        this.position = i;
        this.holder = tagViewHolder;
    }

    @Override
    public final void onClick(View view) {

        // Flips the selection: false becomes true on the first click and goes back to false on the
        // second.
        adapter.items.get(position).flag = !adapter.items.get(position).flag;


        // Restyles this chip right away from the new flag.
        adapter.updateItemStyle(holder, position);


        // Called on both select and deselect with only the language string, so the listener must
        // track the toggling itself.
        FilterListener filterListener = adapter.listener;
        int i = position;
        // The listener gets the language at the position captured when the chip was bound.
        filterListener.onLanguageSelected(adapter.items.get(i).language);


        for (int i2 = 0; i2 < adapter.items.size(); i2++) {
            String successMessage = adapter.items.get(position).language;
        }


        // Rebinds every row, which applies pendingTitles again and can set the flag back to true.
        adapter.notifyDataSetChanged();
    }
}
