package app.ui4;

import android.view.View;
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
 * View binding of fragment_home (the search / feed screen). The search listeners name the same
 * views under several names; each alias points at the view the constructor was given.
 */
public final class FragmentHomeBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LinearLayout btnBack;
    public final FrameLayout btnSearch;
    public final EditText edtSearch;
    public final EditText etSearch;
    public final EditText searchField;
    public final EditText searchInput;
    public final FrameLayout f1;
    public final Button ivClose;
    public final LinearLayout llNodata;
    public final View noResultView;
    public final View emptyMessage;
    public final View endOfListView;
    public final View searchPlaceholder;
    public final ImageView mImgSearch;
    public final ImageView searchToggleIcon;
    public final ProgressBar progressLoadMore;
    public final View loadingView;
    public final View progressView;
    public final View loadingBottom;
    public final View loadingTop;
    public final RecyclerView recHomeOne;
    public final RecyclerView movieList;
    public final RecyclerView recyclerView;
    public final RecyclerView recHomeSearch;
    public final RecyclerView searchResultsView;
    public final RecyclerView resultList;
    public final CardView searchBar;
    public final CardView searchLayout;
    public final SwipeRefreshLayout swipeContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeContainerSearch;
    public final SwipeRefreshLayout searchSwipeRefresh;
    public final TextView txtTitle;
    public final View headerLayout;

    public FragmentHomeBinding(LinearLayout root, LinearLayout btnBack, FrameLayout btnSearch, EditText edtSearch,
                            FrameLayout f1, Button ivClose, LinearLayout llNodata, ImageView mImgSearch,
                            ProgressBar progressLoadMore, RecyclerView recHomeOne, RecyclerView recHomeSearch,
                            CardView searchBar, SwipeRefreshLayout swipeContainer,
                            SwipeRefreshLayout swipeContainerSearch, TextView txtTitle) {
        this.rootView = root;
        this.root = root;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.etSearch = edtSearch;
        this.searchField = edtSearch;
        this.searchInput = edtSearch;
        this.f1 = f1;
        this.ivClose = ivClose;
        this.llNodata = llNodata;
        this.noResultView = llNodata;
        this.emptyMessage = llNodata;
        this.endOfListView = llNodata;
        this.searchPlaceholder = llNodata;
        this.mImgSearch = mImgSearch;
        this.searchToggleIcon = mImgSearch;
        this.progressLoadMore = progressLoadMore;
        this.loadingView = progressLoadMore;
        this.progressView = progressLoadMore;
        this.loadingBottom = progressLoadMore;
        this.loadingTop = progressLoadMore;
        this.recHomeOne = recHomeOne;
        this.movieList = recHomeOne;
        this.recyclerView = recHomeOne;
        this.recHomeSearch = recHomeSearch;
        this.searchResultsView = recHomeSearch;
        this.resultList = recHomeSearch;
        this.searchBar = searchBar;
        this.searchLayout = searchBar;
        this.swipeContainer = swipeContainer;
        this.swipeRefresh = swipeContainer;
        this.swipeContainerSearch = swipeContainerSearch;
        this.searchSwipeRefresh = swipeContainerSearch;
        this.txtTitle = txtTitle;
        this.headerLayout = txtTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
