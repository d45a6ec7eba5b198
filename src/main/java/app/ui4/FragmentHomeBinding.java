/*
 * Bundles the home screen's views into final fields set once by the constructor and handed out
 * afterwards as-is. Unlike the annotated bindings, no parameter here is marked @NonNull, so the
 * constructor accepts nulls and passes them straight into the fields. getRoot is the one accessor
 * and returns the top layout.
 */
package app.ui4;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of fragment_home (the search / feed screen).
 */
public final class FragmentHomeBinding {
    public final LinearLayout rootView;
    public final LinearLayout btnBack;
    public final FrameLayout btnSearch;
    public final EditText edtSearch;
    public final FrameLayout f1;
    /**
     * Declared as a Button, not an ImageView, so callers get Button methods through this field.
     */
    public final Button ivClose;
    public final LinearLayout llNodata;
    public final ImageView mImgSearch;
    public final ProgressBar progressLoadMore;
    public final RecyclerView recHomeOne;
    public final RecyclerView recHomeSearch;
    public final CardView searchBar;
    /**
     * Two separate SwipeRefreshLayouts: swipeContainer wraps recHomeOne and swipeContainerSearch
     * wraps recHomeSearch, and each must be driven on its own.
     */
    public final SwipeRefreshLayout swipeContainer;
    public final SwipeRefreshLayout swipeContainerSearch;
    public final TextView txtTitle;

    /**
     * The first parameter is named root but is stored in rootView; the rest are copied in
     * declaration order with no checks.
     */
    public FragmentHomeBinding(LinearLayout root, LinearLayout btnBack, FrameLayout btnSearch, EditText edtSearch,
                            FrameLayout f1, Button ivClose, LinearLayout llNodata, ImageView mImgSearch,
                            ProgressBar progressLoadMore, RecyclerView recHomeOne, RecyclerView recHomeSearch,
                            CardView searchBar, SwipeRefreshLayout swipeContainer,
                            SwipeRefreshLayout swipeContainerSearch, TextView txtTitle) {
        this.rootView = root;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.f1 = f1;
        this.ivClose = ivClose;
        this.llNodata = llNodata;
        this.mImgSearch = mImgSearch;
        this.progressLoadMore = progressLoadMore;
        this.recHomeOne = recHomeOne;
        this.recHomeSearch = recHomeSearch;
        this.searchBar = searchBar;
        this.swipeContainer = swipeContainer;
        this.swipeContainerSearch = swipeContainerSearch;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same LinearLayout stored in rootView, so callers can use either the field or
     * this method.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
