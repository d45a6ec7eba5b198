package app.ui4;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a LinearLayout root. rootView is its only kept field.
 */
public final class ListSectionBinding {
    @NonNull
    public final LinearLayout rootView;

    // The list view is accepted but not kept.
    public ListSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecView) {
        this.rootView = rootView;
    }
}
