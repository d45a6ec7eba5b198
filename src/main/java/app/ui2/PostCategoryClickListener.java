/*
 * Handles a tap on a category label by flipping that category's flag, restyling the tapped row at
 * once, and reporting a category to the adapter's FilterListener.
 */
package app.ui2;

import android.view.View;

public final class PostCategoryClickListener implements View.OnClickListener {
   public final int position;
   public final PostCategoryAdapter.CategoryViewHolder holder;
   public final PostCategoryAdapter adapter;

   @Override
   public final void onClick(View it) {
      this.adapter.categories.get(this.position).flag = !this.adapter.categories.get(this.position).flag;
      this.adapter.bindCategoryStyle(this.holder, this.position);
      // The flag flip uses the position captured at bind time. The reported category comes from
      // the holder's current adapter position.
      int curPos = this.holder.getAdapterPosition();
      this.adapter.listener.onCategorySelected(this.adapter.categories.get(curPos).category);
      for (int i = 0; i < this.adapter.categories.size(); i++) {
         String category = this.adapter.categories.get(curPos).category;
      }

      // Rebinds every row so all labels redraw from their flags.
      this.adapter.notifyDataSetChanged();
   }

   public PostCategoryClickListener(int position, PostCategoryAdapter.CategoryViewHolder holder, PostCategoryAdapter adapter) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }
}
