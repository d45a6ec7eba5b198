/*
 * Stores the user-profile screen's views as final fields that the constructor sets once from its
 * arguments. Eight of those views are stored a second time under alias fields that receive the
 * same objects, so either name reads or changes one view. llUserFollow, llUserFollower,
 * llUserFollowing, tabLayout, viewPager, f1, ivMore and btnBack have no alias.
 */
package app.ui4;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_user_profile. The profile answer reads several of them under a
 * second name (profileLayout, followButton, ...); both names hold the same view.
 */
public final class UserProfileBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout btnBack;
    /**
     * The CollapsingToolbarLayout; profileLayout is the same object.
     */
    @NonNull
    public final CollapsingToolbarLayout collabsView;
    /**
     * cvFollow and cvunFollow are both CardViews and come in that order; they are exposed again as
     * followButton and unfollowButton.
     */
    @NonNull
    public final CardView cvFollow;
    @NonNull
    public final CardView cvunFollow;
    @NonNull
    public final FrameLayout f1;
    /**
     * The CircleImageView; profileImage refers to this same view.
     */
    @NonNull
    public final CircleImageView imgUserPicture;
    @NonNull
    public final FrameLayout ivMore;
    @NonNull
    public final LinearLayout llUserFollow;
    @NonNull
    public final LinearLayout llUserFollower;
    @NonNull
    public final LinearLayout llUserFollowing;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The three count TextViews are aliased as followerCountText, followingCountText and
     * postCountText, and txtUserName as nameText.
     */
    @NonNull
    public final TextView txtFollowers;
    @NonNull
    public final TextView txtFollowings;
    @NonNull
    public final TextView txtPosts;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final ViewPager viewPager;

    // Second names of the same views.
    public final CollapsingToolbarLayout profileLayout;
    public final CardView followButton;
    public final CardView unfollowButton;
    public final CircleImageView profileImage;
    public final TextView nameText;
    public final TextView postCountText;
    public final TextView followerCountText;
    public final TextView followingCountText;

    /**
     * Takes 17 positional arguments, stores them in declaration order and then sets the aliases
     * from those same arguments; because several share a type (four CardView or TextView slots), a
     * swapped argument compiles but binds the wrong view.
     */
    public UserProfileBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnBack,
                              @NonNull CollapsingToolbarLayout collabsView, @NonNull CardView cvFollow,
                              @NonNull CardView cvunFollow, @NonNull FrameLayout f1,
                              @NonNull CircleImageView imgUserPicture, @NonNull FrameLayout ivMore,
                              @NonNull LinearLayout llUserFollow, @NonNull LinearLayout llUserFollower,
                              @NonNull LinearLayout llUserFollowing, @NonNull TabLayout tabLayout,
                              @NonNull TextView txtFollowers, @NonNull TextView txtFollowings,
                              @NonNull TextView txtPosts, @NonNull TextView txtUserName,
                              @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.collabsView = collabsView;
        this.cvFollow = cvFollow;
        this.cvunFollow = cvunFollow;
        this.f1 = f1;
        this.imgUserPicture = imgUserPicture;
        this.ivMore = ivMore;
        this.llUserFollow = llUserFollow;
        this.llUserFollower = llUserFollower;
        this.llUserFollowing = llUserFollowing;
        this.tabLayout = tabLayout;
        this.txtFollowers = txtFollowers;
        this.txtFollowings = txtFollowings;
        this.txtPosts = txtPosts;
        this.txtUserName = txtUserName;
        this.viewPager = viewPager;
        // The aliases are assigned from the parameters, not from other fields, so the order of
        // these lines does not matter; each alias ends up == its original.
        this.profileLayout = collabsView;
        this.followButton = cvFollow;
        this.unfollowButton = cvunFollow;
        this.profileImage = imgUserPicture;
        this.nameText = txtUserName;
        this.postCountText = txtPosts;
        this.followerCountText = txtFollowers;
        this.followingCountText = txtFollowings;
    }
}
