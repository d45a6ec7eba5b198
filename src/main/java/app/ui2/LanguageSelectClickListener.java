package app.ui2;

import android.view.View;

import app.listener.FilterListener;

public final class LanguageSelectClickListener implements View.OnClickListener {

    public final int position;
    public final LanguageSelectionAdapter.LanguageSelectionViewHolder holder;
    public final LanguageSelectionAdapter adapter;

    public LanguageSelectClickListener(int position2, LanguageSelectionAdapter.LanguageSelectionViewHolder holder2, LanguageSelectionAdapter adapter2) {
        this.adapter = adapter2;
        this.position = position2;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View v) {
        adapter.items.get(position).flag =  !adapter.items.get(position).flag;
        adapter.updateItemStyle(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        FilterListener filterListener = adapter.listener;
        filterListener.onLanguageSelected(adapter.items.get(adapterPosition).language);
        for (int i = 0; i < adapter.items.size(); i++) {
            String language = adapter.items.get(adapterPosition).language;
        }
        adapter.notifyDataSetChanged();
    }
}
