/*
 * Shows a list of strings as hashtag labels, each with a leading #, so drama is shown as #drama.
 * Rows are inflated from l_tags_view, and onCreateViewHolder checks that the tvHashtag child
 * exists before building a TagViewHolder. onBindViewHolder only sets the label text, so holders
 * carry no other state between rows.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

public final class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<String> tags = new ArrayList<>();
    /**
     * Holds only the root of the most recently inflated row.
     */
    public LinearLayout binding;

    public final class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public TagViewHolder(LinearLayout v) {
            super(v);
            this.label = v.findViewById(R.id.tvHashtag);
            LinearLayout baseLayout = v.findViewById(R.id.baseLayout);
        }
    }

    public TagAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.tags = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.tags.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the row's layout_width and layout_height from the XML
        // are not applied by this call.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.l_tags_view, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvHashtag);
        if (textView != null) {
            this.binding = linearLayout;
            return new TagViewHolder((LinearLayout) this.binding);
        }
        // Fails at creation with the resource name of tvHashtag if the layout lacks it, rather
        // than leaving a null label to fail later in binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvHashtag)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).label.setText("#" + this.tags.get(position));
    }
}
