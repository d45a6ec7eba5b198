package app.ui2;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
   public final int position;
   public final CategoryAdapter2.CategoryViewHolder holder;
   public final CategoryAdapter2 adapter;

   @Override
   public final void onClick(View it) {
      this.adapter.categories.get(this.position).flag = !this.adapter.categories.get(this.position).flag;
      this.adapter.bindCategoryStyle(this.holder, this.position);
      int curPos = this.holder.getAdapterPosition();
      this.adapter.listener.onCategorySelected(this.adapter.categories.get(curPos).category);
      for (int i = 0; i < this.adapter.categories.size(); i++) {
         String category = this.adapter.categories.get(curPos).category;
      }

      this.adapter.notifyDataSetChanged();
   }

   public CategoryClickListener(int position, CategoryAdapter2.CategoryViewHolder holder, CategoryAdapter2 adapter) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }
}
