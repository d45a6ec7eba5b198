/*
 * Inflates a category row layout, checks that it holds five children by id, and keeps only the
 * root and its list. inflate builds the view tree and then looks up the ids in a fixed order
 * inside a labeled block. It breaks out at the first id that is not found, and the id variable
 * still holds that id, which becomes the resource name in the exception message. When all five are
 * found, the constructor stores the root and the list.
 */
package app.ui4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;

import androidx.viewbinding.ViewBindings;

public final class CategoryDataItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCategoryMovies;

    public CategoryDataItemBinding(@NonNull LinearLayout rootView,
                                   @NonNull RecyclerView rvCategoryMovies) {
        this.rootView = rootView;
        this.rvCategoryMovies = rvCategoryMovies;
    }

    @NonNull
    public static CategoryDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must attach it to a parent.
        View rootView = inflater.inflate(R.layout.l_home_category_data_item, null, false);
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException, not the missing-view message.
        LinearLayout root = (LinearLayout) rootView;
        int id;
        // Every lookup sets id first, so after a break, id names the first child not found.
        missingId: {
            id = R.id.llSeeMore;
            LinearLayout llSeeMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSeeMore == null) {
                break missingId;
            }

            id = R.id.rv_category_movies;
            RecyclerView rvCategoryMovies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryMovies == null) {
                break missingId;
            }

            id = R.id.txtCategory;
            TextView txtCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txtSeeMore;
            TextView txtSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSeeMore == null) {
                break missingId;
            }

            id = R.id.txtSeeMoreArrow;
            TextView txtSeeMoreArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSeeMoreArrow == null) {
                break missingId;
            }

            return new CategoryDataItemBinding(root, rvCategoryMovies);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
