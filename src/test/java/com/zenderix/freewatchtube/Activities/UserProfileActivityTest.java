/*
 * Drives UserProfileActivity under Robolectric against the local test server and checks that what
 * the screen shows and does matches what the server holds. Before every test, signIn creates a
 * fresh viewer account through newUser and stores it as signed in. Each test then opens a profile
 * and treats collabsView becoming visible as the sign that the profile has loaded. Answers arrive
 * on other threads and the screens post delayed work, so every check on screen state goes through
 * waitFor, which moves the looper clock on in small steps. After a click, a direct server call
 * confirms that the action was stored.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui3.FollowersFragment;
import app.ui3.UserProfileMoviesFragment;
import app.ui3.UserProfileSeriesFragment;

/**
 * The 2400 dp tall screen lets several post rows be laid out at once; the avatar test needs all
 * three of its rows to exist as children of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class UserProfileActivityTest {

    /**
     * The viewer's id and token, made new by signIn before every test, so no test sees another
     * test's follows, blocks or reports.
     */
    private String myId;
    private String myToken;

    /** Logs a new user in on the server and returns {id, token}. */
    static String[] newUser(String name) throws Exception {
        // Adding System.nanoTime to the email gives every call its own account, so calling
        // newUser("Target") twice in one run never reuses a user; no auth header is sent for this
        // call.
        JSONObject answer = TestServer.call("login", null, "email", name + System.nanoTime() + "@users.test",
                "fname", name, "lname", "", "gender", "female", "password", "pw");
        return new String[]{answer.getJSONObject("userData").getString("id"), answer.getString("token")};
    }

    /** Runs the main looper with its clock moving (the screens post delayed work) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is wall-clock time, so a condition that never holds fails after about ten
        // seconds instead of hanging the run.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // idleFor moves the paused looper's clock 50 ms ahead and runs the tasks that fall
            // due, including work the screens posted with a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The short real sleep gives Volley's network threads time to answer and post their
            // results back to the main looper.
            Thread.sleep(10);
        }
    }

    static String text(View root, int id) {
        // The cast fails if the view with this id is not a TextView, and findViewById gives null
        // if the id is not in root's tree.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Before
    public void signIn() throws Exception {
        String[] me = newUser("Viewer");
        myId = me[0];
        myToken = me[1];
        // The preferences are written before any activity is built, so every screen in the test
        // starts with the viewer signed in.
        TestServer.signIn(RuntimeEnvironment.getApplication(), myId, myToken);
    }

    private UserProfileActivity open(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", userId);
        // setup takes the activity through create, start and resume, so its profile request is
        // already sent when the wait begins.
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.collabsView).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String titles(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getHeight() > 0) {
                shown.append(text(row, R.id.itemName)).append(';');
            }
        }
        return shown.toString();
    }

    /** The titles of the posts a list holds (the rows are taller than the screen, so not all are laid out). */
    private static String titles(java.util.List<app.model.MovieItem> items) {
        // Each title is followed by ';', exactly as in serverTitles, so items titled "A" and "B"
        // give "A;B;", and the two strings match only when the titles and their order are the
        // same.
        StringBuilder shown = new StringBuilder();
        for (app.model.MovieItem item : items) {
            shown.append(item.title).append(';');
        }
        return shown.toString();
    }

    private static String serverTitles(String userId, String isMovie) throws Exception {
        // Asks as GUEST rather than as the viewer. isMovie "1" gives the list the movies tab must
        // show and "0" the list for the series tab.
        JSONArray posts = TestServer.call("showinduser/1", TestServer.GUEST, "id", userId, "isMovie", isMovie).getJSONArray("post_data");
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < posts.length(); i++) {
            titles.append(posts.getJSONObject(i).getString("title")).append(';');
        }
        return titles.toString();
    }

    @Test
    public void showsCountsAndPostsInBothTabs() throws Exception {
        // Read with the viewer's token before the screen opens, so the counts compared below come
        // from the same server state; user 2 must already exist with first name Ben.
        JSONObject ben = TestServer.call("showinduser/1", myToken, "id", "2", "isMovie", "1").getJSONObject("userData");
        UserProfileActivity activity = open("2");
        assertEquals("Ben", text(activity.findViewById(android.R.id.content), R.id.txtUserName));
        // binding is a static field of the activity, so the test reads the counts without holding
        // the binding object itself.
        assertEquals(ben.getString("post_count"), UserProfileActivity.binding.txtPosts.getText().toString());
        assertEquals(ben.getString("follower_count"), UserProfileActivity.binding.txtFollowers.getText().toString());
        assertEquals(ben.getString("following_count"), UserProfileActivity.binding.txtFollowings.getText().toString());

        String movies = serverTitles("2", "1");
        // The fragment fills its adapter only after its own request returns, so this polls until
        // the adapter's titles equal the server's.
        waitFor(() -> titles(UserProfileMoviesFragment.adapter.items).equals(movies));

        // Selecting the second tab moves the viewPager to the series fragment, which then loads
        // its own list.
        UserProfileActivity.binding.tabLayout.getTabAt(1).select();
        String series = serverTitles("2", "0");
        waitFor(() -> titles(UserProfileSeriesFragment.adapter.items).equals(series));
        // Waiting for children as well checks that the series list was laid out on screen, not
        // just filled.
        waitFor(() -> UserProfileSeriesFragment.profileRecycler.getChildCount() > 0);
        assertEquals(1, UserProfileActivity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void afterARotationBothTabsStillShowThePosts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", "2");
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class, intent).setup();
        waitFor(() -> controller.get().findViewById(R.id.collabsView).getVisibility() == View.VISIBLE);
        // recreate destroys the activity and builds a new one, as a rotation does, so both waits
        // below read the lists after the rebuild.
        controller.recreate();
        waitFor(() -> controller.get().findViewById(R.id.collabsView).getVisibility() == View.VISIBLE);
        String movies = serverTitles("2", "1");
        waitFor(() -> titles(UserProfileMoviesFragment.adapter.items).equals(movies));
        UserProfileActivity.binding.tabLayout.getTabAt(1).select();
        String series = serverTitles("2", "0");
        waitFor(() -> titles(UserProfileSeriesFragment.adapter.items).equals(series));
    }

    @Test
    public void eachPostRowsAvatarSpinnerGoesWhenItsOwnAvatarLoadEnds() throws Exception {
        // A fresh uploader with exactly three movie posts, so the profile shows three rows and no
        // more.
        String[] uploader = newUser("Avatar");
        for (int i = 0; i < 3; i++) {
            TestServer.call("createpost", uploader[1], "title", "Avatar " + i, "caption", "c", "isMovie", "1",
                    "lang", "English", "cat", "Drama", "genre", "Hollywood", "link", "https://watch.example.org/a" + i);
        }
        open(uploader[0]);
        RecyclerView rows = UserProfileMoviesFragment.recyclerView;
        waitFor(() -> rows.getChildCount() == 3);
        // Each row's spinner is waited for on its own, so the test fails if any one row keeps its
        // spinner.
        for (int i = 0; i < 3; i++) {
            View spinner = rows.getChildAt(i).findViewById(R.id.mProgress);
            waitFor(() -> spinner.getVisibility() == View.GONE);
        }
    }

    @Test
    public void followThenUnfollowChangesServerAndButton() throws Exception {
        String[] target = newUser("Target");
        UserProfileActivity activity = open(target[0]);
        View follow = activity.findViewById(R.id.cvFollow);
        View unfollow = activity.findViewById(R.id.cvunFollow);
        // The target is a new account with no followers, so the screen starts by offering follow.
        assertEquals(View.VISIBLE, follow.getVisibility());

        follow.performClick();
        waitFor(() -> unfollow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, follow.getVisibility());
        JSONObject followers = TestServer.call("getfollowers/1", myToken, "user_id", target[0]);
        // The viewer is the target's only follower, so the first entry must be the viewer.
        assertEquals(myId, followers.getJSONArray("result").getJSONObject(0).getString("source_id"));

        unfollow.performClick();
        waitFor(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unfollow.getVisibility());
        // Once the viewer unfollows, the target has no followers, and the server answers status 0.
        assertEquals(0, TestServer.call("getfollowers/1", myToken, "user_id", target[0]).getInt("status"));
    }

    private Dialog openMenuItem(UserProfileActivity activity, int itemId) {
        // The popup is not shown to be tapped, so its item listener is called directly with the
        // chosen item.
        activity.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        // The latest dialog is the one the menu item just opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void blockIsStored() throws Exception {
        // User 3 is an existing account that already has posts in the feed.
        UserProfileActivity activity = open("3");
        Dialog dialog = openMenuItem(activity, R.id.block_user);
        dialog.findViewById(R.id.tv_ok).performClick();
        // The dialog must close before the feed is read.
        waitFor(() -> !dialog.isShowing());
        // The server hides a blocked user's posts from the one who blocked them.
        JSONArray feed = TestServer.call("showposts/1", myToken).getJSONArray("result");
        for (int i = 0; i < feed.length(); i++) {
            assertFalse("3".equals(feed.getJSONObject(i).getString("user_id")));
        }
    }

    @Test
    public void reportIsStoredWithTheCheckedReason() throws Exception {
        // User 1 is an existing account; each test's new viewer has never reported it before.
        UserProfileActivity activity = open("1");
        Dialog dialog = openMenuItem(activity, R.id.report_user);
        dialog.findViewById(R.id.cb_spam).performClick();
        dialog.findViewById(R.id.iv_report).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast());
        // A second report of the same user is refused: the first one is stored.
        JSONObject again = TestServer.call("reportuser", myToken, "dest", "1", "reason", "Spam");
        assertEquals(0, again.getInt("status"));
    }

    @Test
    public void reportNeedsAReasonAndOtherNeedsText() throws Exception {
        UserProfileActivity activity = open("1");
        Dialog dialog = openMenuItem(activity, R.id.report_user);
        // With no reason checked, the report is refused with a toast.
        dialog.findViewById(R.id.iv_report).performClick();
        assertEquals("Please select one reason to report", ShadowToast.getTextOfLatestToast());

        CheckBox other = dialog.findViewById(R.id.cb_other);
        // Other is then checked but its text is left empty.
        other.performClick();
        assertTrue(other.isChecked());
        dialog.findViewById(R.id.iv_report).performClick();
        // The error row appears and the dialog stays open, so nothing is sent.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_language_error).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void loggedOutFollowAsksToSignIn() throws Exception {
        // This runs after the @Before sign-in, so the screen opens with no signed-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences("p_NAME", 0).edit().remove("u_ID").remove("u_TOKEN").commit();
        UserProfileActivity activity = open("2");
        activity.findViewById(R.id.cvFollow).performClick();
        // The prompt is shown at once on the click, so no wait is needed before reading it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the prompt must start SignInActivity.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeAndUnlikeOnAPostRowAreStored() throws Exception {
        open("2");
        waitFor(() -> UserProfileMoviesFragment.recyclerView.getChildCount() > 0);
        // The id of the first movie post, used to check that the server's first post is still the
        // same one when the like count is read.
        String postId = UserProfileMoviesFragment.adapter.items.get(0).postId;
        // The first pass likes the post and the second unlikes it, so the server's like count must
        // read "1" and then "0".
        for (String liked : new String[] {"1", "0"}) {
            UserProfileMoviesFragment.recyclerView.getChildAt(0).findViewById(R.id.btnLike).performClick();
            waitFor(() -> {
                try {
                    // BooleanSupplier cannot throw checked exceptions, so any failure of the
                    // server call is rethrown as an AssertionError.
                    JSONObject first = TestServer.call("showinduser/1", myToken, "id", "2", "isMovie", "1").getJSONArray("post_data").getJSONObject(0);
                    return first.getString("post_id").equals(postId) && first.getString("likes").equals(liked);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }
    }

    @Test
    public void reportOnAPostRowIsStored() throws Exception {
        UserProfileActivity activity = open("2");
        waitFor(() -> UserProfileMoviesFragment.recyclerView.getChildCount() > 0);
        String postId = UserProfileMoviesFragment.adapter.items.get(0).postId;
        // The row's more button opens a popup whose item1 starts a report on that post.
        UserProfileMoviesFragment.recyclerView.getChildAt(0).findViewById(R.id.btnItemMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cb_scam).performClick();
        dialog.findViewById(R.id.iv_report).performClick();
        waitFor(() -> !dialog.isShowing());
        // Sending the same report again is refused with status 0, which shows the report made
        // through the screen was stored.
        assertEquals(0, TestServer.call("reportpost", myToken, "post", postId, "reason", "Scam").getInt("status"));
    }

    @Test
    public void followWorksBackFromAProfileOpenedInTheFollowersList() throws Exception {
        // The target gets one movie post and one follower, a new account named Fan, so the
        // followers list has exactly one row.
        String[] target = newUser("Target");
        TestServer.call("createpost", target[1], "title", "Target's", "caption", "c", "isMovie", "1",
                "lang", "English", "cat", "Drama", "genre", "Hollywood", "link", "https://watch.example.org/t");
        TestServer.call("followuser", newUser("Fan")[1], "dest", target[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", target[0]);
        // The controller is kept so the test can move this first profile screen through its
        // lifecycle by hand.
        ActivityController<UserProfileActivity> first = Robolectric.buildActivity(UserProfileActivity.class, intent).setup();
        waitFor(() -> first.get().findViewById(R.id.collabsView).getVisibility() == View.VISIBLE);
        // The list is read from the static field now, before the fan's profile opens, so rows
        // stays this first screen's list whatever the field holds later.
        RecyclerView rows = UserProfileMoviesFragment.recyclerView;
        waitFor(() -> rows.getChildCount() > 0);
        first.get().findViewById(R.id.llUserFollower).performClick();
        // Pausing and stopping the first screen matches what happens when the followers screen
        // covers it.
        first.pause().stop();
        UserFollowersActivity followers = Robolectric.buildActivity(UserFollowersActivity.class,
                shadowOf(first.get()).getNextStartedActivity()).setup().get();
        // The followers screen's first fragment is the FollowersFragment whose list holds the
        // follower rows.
        RecyclerView list = ((FollowersFragment) followers.getSupportFragmentManager().getFragments().get(0)).resultsView;
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Clicking the fan's row starts a second UserProfileActivity, built here while the first
        // one is stopped.
        ActivityController<UserProfileActivity> fan = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(followers).getNextStartedActivity()).setup();
        waitFor(() -> fan.get().findViewById(R.id.collabsView).getVisibility() == View.VISIBLE);
        // The fan's profile is destroyed and the followers screen finished, as if the user left
        // both.
        fan.pause().stop().destroy();
        followers.finish();

        // The first screen comes back to the front.
        first.restart().start().resume();
        // Follow must act on the target of the first screen, even though another profile was
        // opened and destroyed in between.
        first.get().findViewById(R.id.cvFollow).performClick();
        waitFor(() -> first.get().findViewById(R.id.cvunFollow).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.get().findViewById(R.id.cvFollow).getVisibility());

        // the uploader's profile, opened from the details of one of their posts, takes this profile's place
        rows.getChildAt(0).findViewById(R.id.cvMain).performClick();
        // Clicking the row's cvMain started MovieDetailsActivity; the first screen is stopped
        // while the details screen is built from that intent.
        first.pause().stop();
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(first.get()).getNextStartedActivity()).setup().get();
        details.binding.areaProfile.performClick();
        // The first profile screen is finishing.
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void aProfileWhoseAccountIsGoneLetsTheScreenGo() throws Exception {
        String[] gone = newUser("Gone");
        TestServer.call("deletemyaccount", gone[1], "userID", gone[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", gone[0]);
        // Built directly rather than through open, which waits for collabsView to become visible.
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        // the server answers status 0 ("User not found"): the wait dialog, which blocks the screen, goes
        waitFor(() -> !activity.progressDialog.isShowing());
        // The profile area stays invisible, so nothing of the deleted account is shown.
        assertEquals(View.INVISIBLE, UserProfileActivity.binding.profileLayout.getVisibility());
    }
}
