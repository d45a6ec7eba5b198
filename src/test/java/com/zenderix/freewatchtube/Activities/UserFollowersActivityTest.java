/*
 * Tests the followers and following screens against TestServer. Each test makes users with newUser
 * and signs one in as the owner. It creates follow links by calling the server directly, then
 * opens UserFollowersActivity or FollowersActivity and finds the tab fragments by class. Rows are
 * awaited with waitFor from UserProfileActivityTest. After a remove or an unfollow, the server is
 * queried again to confirm the change reached it.
 */
package com.zenderix.freewatchtube.Activities;

import static com.zenderix.freewatchtube.Activities.UserProfileActivityTest.newUser;
import static com.zenderix.freewatchtube.Activities.UserProfileActivityTest.text;
import static com.zenderix.freewatchtube.Activities.UserProfileActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui3.FollowersFragment;
import app.ui3.UserFollowingFragment;

@RunWith(RobolectricTestRunner.class)
public class UserFollowersActivityTest {

    /**
     * Each array holds what newUser returns: index 0 is used as the user id, and index 1 is passed
     * where TestServer.call takes a token.
     */
    private String[] me;
    private String[] other;

    @Before
    public void users() throws Exception {
        me = newUser("Owner");
        other = newUser("Friend");
        // The owner stays signed in for every test, including the ones that open another user's
        // lists.
        TestServer.signIn(RuntimeEnvironment.getApplication(), me[0], me[1]);
    }

    /**
     * The "value" extra picks the starting tab: the tests expect 1 to open the followers page at
     * index 0 and 2 to open the following page at index 1.
     */
    private UserFollowersActivity open(String userId, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserFollowersActivity.class)
                .putExtra("user_id", userId).putExtra("name", "Owner").putExtra("value", value);
        return Robolectric.buildActivity(UserFollowersActivity.class, intent).setup().get();
    }

    /**
     * Finds a fragment by class among the manager's fragments, so tab order does not matter. If
     * none matches, the test fails with that class's name.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void followersListShowsServerDataAndRemoveTakesTheRowAway() throws Exception {
        // The friend follows the owner using the friend's token, so the owner's followers list has
        // exactly one row.
        TestServer.call("followuser", other[1], "dest", me[0]);
        UserFollowersActivity activity = open(me[0], 1);
        assertEquals(0, activity.viewPager.getCurrentItem());
        FollowersFragment followers = page(activity, FollowersFragment.class);
        RecyclerView list = followers.resultsView;
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Friend", text(row, R.id.tvUsername));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_remove).getVisibility());

        // On the owner's followers list, cvFollow removes the follower. The row must leave both
        // the items list and the screen.
        row.findViewById(R.id.cvFollow).performClick();
        waitFor(() -> followers.items.isEmpty() && list.getChildCount() == 0);
        // Asks the server again for the first followers page. The test expects status 0 once the
        // only follower is gone.
        assertEquals(0, TestServer.call("getfollowers/1", me[1], "user_id", me[0]).getInt("status"));
    }

    @Test
    public void followingListShowsServerDataAndUnfollowTakesTheRowAway() throws Exception {
        TestServer.call("followuser", me[1], "dest", other[0]);
        UserFollowersActivity activity = open(me[0], 2);
        assertEquals(1, activity.viewPager.getCurrentItem());
        UserFollowingFragment following = page(activity, UserFollowingFragment.class);
        waitFor(() -> following.recyclerView.getChildCount() == 1);
        View row = following.recyclerView.getChildAt(0);
        assertEquals("Friend", text(row, R.id.tvUsername));

        row.findViewById(R.id.cvFollow).performClick();
        waitFor(() -> following.followingList.isEmpty() && following.recyclerView.getChildCount() == 0);
        assertEquals(0, TestServer.call("getfollowing/1", me[1], "user_id", me[0]).getInt("status"));
    }

    @Test
    public void followingPastOnePageKeepsTheFirstPagesRows() throws Exception {
        // Following eleven users is one more than the first page of at least ten, so a second page
        // has to be loaded.
        for (int i = 0; i < 11; i++) {
            TestServer.call("followuser", me[1], "dest", newUser("Star" + i)[0]);
        }
        UserFollowingFragment following = page(open(me[0], 2), UserFollowingFragment.class);
        waitFor(() -> following.followingList.size() >= 10);
        // Scrolling past the end loads page two. The list must then hold 11 rows, so the first
        // page's rows were kept and the new row was appended.
        following.recyclerView.scrollBy(0, 100000);
        waitFor(() -> following.followingList.size() == 11);
        assertEquals(11, following.adapter.getItemCount());
    }

    @Test
    public void anotherUsersListOffersNoRemove() throws Exception {
        TestServer.call("followuser", me[1], "dest", other[0]);
        // The owner follows the friend, and the friend's followers list is opened while the owner
        // is signed in. The only row is the owner, and it shows no remove control.
        UserFollowersActivity activity = open(other[0], 1);
        RecyclerView list = page(activity, FollowersFragment.class).resultsView;
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Owner", text(list.getChildAt(0), R.id.tvUsername));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_remove).getVisibility());

        // A tap on the row opens that user's profile.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(me[0], next.getStringExtra("user_id"));
    }

    @Test
    public void followersActivityListsTheUsersFollowersAndFollowing() throws Exception {
        String[] third = newUser("Third");
        TestServer.call("followuser", other[1], "dest", me[0]);
        TestServer.call("followuser", me[1], "dest", third[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowersActivity.class)
                .putExtra("user_id", me[0]).putExtra("name", "Owner");
        // The manifest declares it as its own activity, not an alias of another.
        ActivityInfo declared = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // A null targetActivity means the manifest entry is a plain activity rather than an
        // activity-alias.
        assertNull(declared.targetActivity);
        FollowersActivity activity = Robolectric.buildActivity(FollowersActivity.class, intent).setup().get();
        assertEquals("Owner", activity.profileText.getText().toString());

        RecyclerView followers = page(activity, FollowersFragment.class).resultsView;
        RecyclerView following = page(activity, UserFollowingFragment.class).recyclerView;
        // Both tab fragments load when the screen opens, so the followers row and the following
        // row are awaited together.
        waitFor(() -> followers.getChildCount() == 1 && following.getChildCount() == 1);
        assertEquals("Friend", text(followers.getChildAt(0), R.id.tvUsername));
        assertEquals("Third", text(following.getChildAt(0), R.id.tvUsername));
    }
}
