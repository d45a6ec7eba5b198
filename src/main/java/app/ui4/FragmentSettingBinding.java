/*
 * Keeps the settings screen's views as final fields filled once by the constructor. The top layout
 * is reachable under two names, root and rootView, which always hold the same object. No argument
 * is checked, so nulls pass straight into the fields.
 */
package app.ui4;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_setting, found by SettingsFragment.onCreateView.
 */
public final class FragmentSettingBinding {
    /**
     * root and rootView are one RelativeLayout under two names; the constructor sets both from the
     * single root parameter.
     */
    public final RelativeLayout root;
    public final RelativeLayout rootView;
    public final FrameLayout btnBack;
    public final CardView cardDeleteAc;
    /**
     * Seven CardView fields share one type and are told apart only by their position among the
     * constructor arguments, so swapping two compiles silently.
     */
    public final CardView cardFive;
    public final CardView cardFour;
    public final CardView cardLogout;
    public final CardView cardOne;
    public final CardView cardShare;
    public final CardView cardTerms;
    public final CardView cardThree;
    public final ProgressBar mProcess;
    public final TextView mTvRecentTitle;
    public final RecyclerView rvRecentlyPlayedMovies;

    public FragmentSettingBinding(RelativeLayout root, FrameLayout btnBack, CardView cardDeleteAc, CardView cardFive,
                                  CardView cardFour, CardView cardLogout, CardView cardOne, CardView cardShare,
                                  CardView cardTerms, CardView cardThree, ProgressBar mProcess,
                                  TextView mTvRecentTitle, RecyclerView rvRecentlyPlayedMovies) {
        // Both assignments read the same parameter, so root == rootView holds for every instance.
        this.root = root;
        this.rootView = root;
        this.btnBack = btnBack;
        this.cardDeleteAc = cardDeleteAc;
        this.cardFive = cardFive;
        this.cardFour = cardFour;
        this.cardLogout = cardLogout;
        this.cardOne = cardOne;
        this.cardShare = cardShare;
        this.cardTerms = cardTerms;
        this.cardThree = cardThree;
        this.mProcess = mProcess;
        this.mTvRecentTitle = mTvRecentTitle;
        this.rvRecentlyPlayedMovies = rvRecentlyPlayedMovies;
    }
}
