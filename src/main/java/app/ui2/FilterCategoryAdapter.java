/*
 * Shows genre chips from a list of GenreInfo and styles each chip by its flag. A tap goes to
 * FilterCategoryClickListener, which flips the flag in the shared list, calls updateItemStyle and
 * the FilterListener, then requests a full refresh. That refresh runs onBindViewHolder again for
 * every row. Selection therefore lives in the GenreInfo objects, and AppClass.selectedCategories
 * can force chips back on during binding.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.FilterListener;
import app.model.GenreInfo;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.ArrayList;

/**
 * Genre filter chips. Each GenreInfo.flag records whether that chip is selected.
 */
public final class FilterCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the binding of the row inflated
     * last.
     */
    public databinding.LWelcomeFilterRecItemBinding binding;
    public Context context;
    /**
     * Stored by reference from the constructor, and the click listener edits flags in this same
     * list.
     */
    public ArrayList<GenreInfo> categories;
    /**
     * Read by FilterCategoryClickListener each time a chip is tapped.
     */
    public FilterListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        GenreInfo category = categories.get(i);
        TextView titleText = holder.titleText;
        titleText.setText(category.category);

        // A category found in AppClass.selectedCategories is set selected on every bind. The flag is never
        // cleared here, so such a chip shows selected again after a refresh even if it was toggled
        // off.
        if (AppClass.selectedCategories.contains(category.category)) {
            categories.get(i).flag = true;
            updateItemStyle(holder, i);
        }
        // The listener keeps i, the position at bind time.
        holder.titleText.setOnClickListener(new FilterCategoryClickListener(i, holder, this));

        // Runs for every row, so a recycled holder that showed a selected chip is restyled to
        // match its new item's flag.
        updateItemStyle(holder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        binding = databinding.LWelcomeFilterRecItemBinding.inflate(((Activity) context).getLayoutInflater());
        return new CategoryViewHolder((LinearLayout) binding.rootView);
    }

    /**
     * Selected chips get white text on a gradient. Unselected chips get color1 on a rounded
     * background. Exactly one branch runs.
     */
    public final void updateItemStyle(CategoryViewHolder holder, int i) {
        if (categories.get(i).flag) {

            holder.titleText.setTextColor(Color.WHITE);
            holder.titleText.setBackgroundResource(R.drawable.filter_category_gradient);
        }

        if (!categories.get(i).flag) {

            holder.titleText.setTextColor(context.getResources().getColor(R.color.color1));
            holder.titleText.setBackgroundResource(R.drawable.filter_text_round_corner);
        }
    }

    public FilterCategoryAdapter(final Context context, ArrayList<GenreInfo> categories, FilterListener filterListener) {
        new ArrayList();
        this.context = context;
        this.categories = categories;
        this.listener = filterListener;
    }

    @Override
    public final long getItemId(int i) {
        // The position itself is the id, so an item's id changes when it moves in the list.
        return i;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public CategoryViewHolder(LinearLayout linearLayout) {
            super(linearLayout);
            // txtTile is the only view kept. It carries both the chip text and its selection
            // style.
            titleText = linearLayout.findViewById(R.id.txtTile);
        }
    }
}
