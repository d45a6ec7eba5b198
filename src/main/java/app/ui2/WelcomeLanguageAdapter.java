/*
 * Shows language chips from a list of GenreInfo items, where each item's flag marks it as
 * selected. Binding marks any language found in AppClass.pendingTitles as selected, and
 * updateItemStyle turns the flag into a text color and background. Clicks go to
 * WelcomeLanguageClickListener, which flips the flag, restyles the chip, tells the FilterListener
 * and refreshes the list.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listener.FilterListener;
import app.model.GenreInfo;
import app.ui4.WelcomeFilterItemBinding;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.ArrayList;

public final class WelcomeLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list; the adapter keeps the caller's list object itself, so
     * changes made on either side are shared.
     */
    public ArrayList<GenreInfo> items = new ArrayList<>();
    public FilterListener listener;
    public Context context;
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    public WelcomeFilterItemBinding binding;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public LanguageViewHolder(LinearLayout v) {
            super(v);
            this.label = v.findViewById(R.id.txtTile);
        }
    }

    public WelcomeLanguageAdapter(Context context, ArrayList<GenreInfo> items, FilterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needs the context to be an Activity. With a null parent, layout attributes set on the
        // item's root in XML are not applied.
        View inflate = ((Activity) this.context).getLayoutInflater().inflate(R.layout.l_welcome_filter_rec_item, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.txtTile);
        if (textView != null) {
            this.binding = new WelcomeFilterItemBinding(linearLayout, linearLayout, textView);
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("MySharedPref2", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            return new LanguageViewHolder((LinearLayout) this.binding.rootView);
        }
        // Reached only when the layout lacks txtTile; the message names that id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txtTile)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        GenreInfo genreInfo = this.items.get(position);
        // String concatenation makes a null language show as the text "null".
        languageViewHolder.label.setText("" + this.items.get(position).language);
        // This only ever sets the flag, so a language still in pendingTitles shows as selected on
        // every bind.
        if (AppClass.pendingTitles.contains(genreInfo.language)) {
            this.items.get(position).flag = true;
            updateItemStyle(languageViewHolder, position);
        }
        // A fresh listener is made on every bind, capturing this holder and its current position.
        languageViewHolder.label.setOnClickListener(new WelcomeLanguageClickListener(position, languageViewHolder, this));
        // Styling runs on every bind, so a recycled holder never keeps the previous item's look.
        updateItemStyle(languageViewHolder, position);
    }

    /**
     * Exactly one branch runs per call: a set flag gets the gradient background, a cleared flag
     * the rounded-corner background.
     */
    public final void updateItemStyle(LanguageViewHolder holder, int position) {
        if (this.items.get(position).flag) {
            holder.label.setTextColor(Color.WHITE);
            holder.label.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.filter_language_gradient, null));
        }
        if (!this.items.get(position).flag) {
            holder.label.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.label.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.filter_text_round_corner, null));
        }
    }
}
