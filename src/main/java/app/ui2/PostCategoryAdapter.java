/*
 * RecyclerView adapter that shows one tappable label per category and draws each label as selected
 * or unselected from that category's flag. Binding attaches a click listener that flips the flag,
 * restyles the row and reports the category to the FilterListener. The categories list is held by
 * reference, so flag changes are seen by the caller and the listener alike.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryItemBinding;
import app.listener.FilterListener;
import app.model.GenreInfo;

import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

public final class PostCategoryAdapter extends RecyclerView.Adapter {
   public CategoryItemBinding binding;
   public Context context;
   public ArrayList<GenreInfo> categories;
   public FilterListener listener;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryViewHolder holder1 = (CategoryViewHolder) holder;
      GenreInfo categories = this.categories.get(position);
      holder1.titleText.setText(categories.category);
      // A new listener is made on every bind, capturing the position of this bind.
      holder1.titleText.setOnClickListener(new PostCategoryClickListener(position, holder1, this));
      this.bindCategoryStyle(holder1, position);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // context must be an Activity, since it is cast to reach the layout inflater. binding keeps
      // only the most recently inflated row.
      this.binding = CategoryItemBinding.inflate(((Activity) this.context).getLayoutInflater());
      return new CategoryViewHolder((LinearLayout) this.binding.rootView);
   }

   @Override
   public final long getItemId(int position) {
      // Item IDs are just positions, so they change whenever the list is reordered.
      return position;
   }

   @Override
   public final int getItemCount() {
      return this.categories.size();
   }

   /**
    * Exactly one branch applies because nothing changes flag between the two checks. True gives
    * white text on the gradient; false gives color1 text on the rounded background.
    */
   public final void bindCategoryStyle(CategoryViewHolder holder, int position) {
      if (this.categories.get(position).flag) {
         holder.titleText.setTextColor(Color.WHITE);
         holder.titleText.setBackgroundResource(R.drawable.filter_category_gradient);
      }

      if (!this.categories.get(position).flag) {
         holder.titleText.setTextColor(this.context.getResources().getColor(R.color.color1));
         holder.titleText.setBackgroundResource(R.drawable.filter_text_round_corner);
      }
   }

   public PostCategoryAdapter(Context context, ArrayList<GenreInfo> categories, FilterListener listener) {
      new ArrayList<>();
      this.context = context;
      this.categories = categories;
      this.listener = listener;
   }

   public final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public TextView titleText;

      public CategoryViewHolder(LinearLayout item) {
         super(item);
         this.titleText = item.findViewById(R.id.txtTile);
      }
   }
}
