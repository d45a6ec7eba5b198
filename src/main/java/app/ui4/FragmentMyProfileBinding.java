/*
 * Carries the profile screen's views as final fields that the constructor sets once, in
 * declaration order, from its arguments. No parameter is marked @NonNull and nothing is checked,
 * so a missing view would surface as a null field only when it is read.
 */
package app.ui4;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_my_profile, found by MyProfileFragment.onCreateView.
 */
public final class FragmentMyProfileBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout btnBack;
    public final ImageView btnEditName;
    public final FrameLayout f1;
    /**
     * A CircleImageView from the hdodenhof library, which extends ImageView, so ordinary image
     * loading calls work on it.
     */
    public final CircleImageView imgUserPicture;
    public final FrameLayout ivMore;
    public final LinearLayout llUserFollower;
    public final LinearLayout llUserFollowing;
    /**
     * The ProgressBar of this screen, stored as given.
     */
    public final ProgressBar mProcess;
    /**
     * The TabLayout and the ViewPager below are separate fields; this binding does not link them
     * to each other.
     */
    public final TabLayout tabLayout;
    public final TextView txtFollowers;
    public final TextView txtFollowings;
    public final TextView txtPosts;
    public final TextView txtUserName;
    /**
     * The older androidx.viewpager ViewPager, not the ViewPager2 used by the main screen binding,
     * so its adapter and listener types differ.
     */
    public final ViewPager viewPager;

    /**
     * Stores root in rootView and every other argument in the field of the same name, without
     * copying or checking.
     */
    public FragmentMyProfileBinding(CoordinatorLayout root, FrameLayout btnBack, ImageView btnEditName, FrameLayout f1,
                                    CircleImageView imgUserPicture, FrameLayout ivMore, LinearLayout llUserFollower,
                                    LinearLayout llUserFollowing, ProgressBar mProcess, TabLayout tabLayout,
                                    TextView txtFollowers, TextView txtFollowings, TextView txtPosts,
                                    TextView txtUserName, ViewPager viewPager) {
        this.rootView = root;
        this.btnBack = btnBack;
        this.btnEditName = btnEditName;
        this.f1 = f1;
        this.imgUserPicture = imgUserPicture;
        this.ivMore = ivMore;
        this.llUserFollower = llUserFollower;
        this.llUserFollowing = llUserFollowing;
        this.mProcess = mProcess;
        this.tabLayout = tabLayout;
        this.txtFollowers = txtFollowers;
        this.txtFollowings = txtFollowings;
        this.txtPosts = txtPosts;
        this.txtUserName = txtUserName;
        this.viewPager = viewPager;
    }
}
