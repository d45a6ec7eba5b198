/*
 * Shows each string of the categories list as one chip inflated from item_category_chip, and binds
 * only its text. No click listener is set here, so a tap on a chip reaches nothing through this
 * adapter.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

/** A row of category chips. */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ChipHolder> {

    public final Activity activity;
    public final ArrayList<String> categories;

    public CategoryAdapter(Activity activity, ArrayList<String> categories) {
        this.activity = activity;
        // The list is kept by reference. Changes to it appear only after a notify call on this
        // adapter, and removing items without one can make a later bind read past the end.
        this.categories = categories;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the chip's layout params are resolved against it.
        return new ChipHolder(LayoutInflater.from(activity).inflate(R.layout.item_category_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        holder.txtCategory.setText(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class ChipHolder extends RecyclerView.ViewHolder {
        public final TextView txtCategory;

        public ChipHolder(View itemView) {
            super(itemView);
            txtCategory = itemView.findViewById(R.id.txtCategory);
        }
    }
}
