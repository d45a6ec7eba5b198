/*
 * Lists language entries as chips in a RecyclerView and mirrors the selection into the
 * SharedPreferences file MySharedPref2. On bind, a language contained in AppClass.pendingTitles
 * gets its flag set and is written under the key language. updateItemStyle picks the gradient or
 * the rounded background from the flag and, for a flagged item, also stores isSelect as true. The
 * prefsEditor field is created in onCreateViewHolder, so binding and styling rely on at least one
 * holder having been created first.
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

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.listener.FilterListener;
import app.model.GenreInfo;
import databinding.LanguageFilterItemBinding;

import java.util.ArrayList;

public final class LanguageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<GenreInfo> items = new ArrayList<>();
    /**
     * Shared by onBindViewHolder and updateItemStyle; each commit there writes synchronously on
     * the calling thread, which here is the UI thread during binding.
     */
    public SharedPreferences.Editor prefsEditor;
    public FilterListener listener;
    public Context context;
    public LanguageFilterItemBinding binding;

    public final class LanguageSelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public LanguageSelectionViewHolder(LinearLayout v) {
            super(v);
            this.label = v.findViewById(R.id.txtTile);
        }
    }

    public LanguageSelectionAdapter(Context context, ArrayList<GenreInfo> items, FilterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Casts context to Activity for its layout inflater, so an Activity context is required.
        this.binding = LanguageFilterItemBinding.inflate(((Activity) this.context).getLayoutInflater());
        // Mode 0 is Context.MODE_PRIVATE; the editor is fetched again on every holder creation and
        // replaces the field each time.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("MySharedPref2", 0);
        this.prefsEditor = sharedPreferences.edit();
        return new LanguageSelectionViewHolder((LinearLayout) this.binding.rootView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageSelectionViewHolder languageViewHolder = (LanguageSelectionViewHolder) holder;
        this.context.getSharedPreferences("MySharedPref2", 0).edit();
        GenreInfo genreInfo = this.items.get(position);
        // The empty-string prefix makes a null language show as the text null.
        languageViewHolder.label.setText("" + this.items.get(position).language);
        if (AppClass.pendingTitles.contains(genreInfo.language)) {
            this.items.get(position).flag = true;
            updateItemStyle(languageViewHolder, position);
            // With several matching languages the last one bound wins; for example, if
            // pendingTitles holds A and B and rows A then B are bound, language ends as B.
            this.prefsEditor.putString("language", genreInfo.language);
            this.prefsEditor.commit();
        }
        languageViewHolder.label.setOnClickListener(new LanguageSelectClickListener(position, languageViewHolder, this));
        updateItemStyle(languageViewHolder, position);
    }

    public final void updateItemStyle(LanguageSelectionViewHolder holder, int position) {
        if (this.items.get(position).flag) {
            // Written as true whenever a flagged row is styled; nothing in this adapter ever
            // writes it back to false.
            this.prefsEditor.putBoolean("isSelect", true);
            this.prefsEditor.commit();
            holder.label.setTextColor(Color.WHITE);
            holder.label.setBackgroundResource(R.drawable.filter_language_gradient);
        }
        if (!this.items.get(position).flag) {
            holder.label.setTextColor(this.context.getResources().getColor(R.color.color1));
            holder.label.setBackgroundResource(R.drawable.filter_text_round_corner);
        }
    }
}
