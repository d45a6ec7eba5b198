/*
 * Shows language chips, one per GenreInfo item, and colours each one by the item's flag. Binding
 * sets the label text, attaches a LanguageChipClickListener that gets the position, the holder and
 * this adapter, and then applies the style. applySelectionStyle is public and takes a holder and
 * position, so it can restyle a single chip once a flag changes.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.GenreInfo;

import com.zenderix.freewatchtube.R;

import app.listener.FilterListener;

import databinding.FilterItemBinding;

import java.util.ArrayList;

public final class LanguageFilterAdapter extends RecyclerView.Adapter {
   /**
    * Overwritten on every onCreateViewHolder, so it holds only the most recently inflated row.
    */
   public FilterItemBinding binding;

   public Context context;

   public FilterListener listener;

   public ArrayList<GenreInfo> items = new ArrayList<>();



   public LanguageFilterAdapter(Context context, ArrayList<GenreInfo> items, FilterListener listener) {

      this.context = context;
      // Keeps the caller's list reference, so changes made to it elsewhere show here after a
      // notify call.
      this.items = items;
      this.listener = listener;


   }


   @Override
   public long getItemId(int position) {
      // Ids equal positions, so an item's id changes whenever rows shift.
      return position;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The context must be an Activity, or the cast throws; the row is inflated without a parent.
      binding = FilterItemBinding.inflate(((Activity)context).getLayoutInflater());
      SharedPreferences.Editor editor = context.getSharedPreferences("MySharedPref2", Context.MODE_PRIVATE).edit();
      return new ItemViewHolder((LinearLayout) binding.root);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      // Concatenating with "" makes a null language show as the text "null" rather than throw.
      itemViewHolder.label.setText("" + items.get(position).language);
      itemViewHolder.label.setOnClickListener(new LanguageChipClickListener(position, itemViewHolder, this));
      applySelectionStyle(itemViewHolder,  position);
   }

   public final  void applySelectionStyle(ItemViewHolder holder, int position)
   {
      // Both flag states are set explicitly, so a recycled holder never keeps the previous item's
      // colours.
      if (items.get(position).flag) {
         holder.label.setTextColor(Color.WHITE);
         holder.label.setBackgroundResource(R.drawable.filter_language_gradient);
      }
      if (!items.get(position).flag) {
         holder.label.setTextColor(context.getResources().getColor(R.color.color1));
         holder.label.setBackgroundResource(R.drawable.filter_text_round_corner);
      }
   }

   public final class ItemViewHolder extends RecyclerView.ViewHolder {
      public TextView label;

      public ItemViewHolder(LinearLayout v) {
         super(v);
         // The chip text view comes from the txtTile id inside the row layout.
         label = v.findViewById(R.id.txtTile);
      }
   }
}
