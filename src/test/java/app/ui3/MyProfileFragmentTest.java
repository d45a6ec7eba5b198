/*
 * Exercises the own-profile page against the test server: before each test a fresh user gets one
 * movie post and one series post and is stored as signed in, then the page is hosted in a bare
 * activity and driven with clicks through Robolectric shadows. The helpers chain together. newUser
 * creates the server account, host attaches a fragment and reports the network up, open waits for
 * the name and both tab lists to fill, and deleteFirstRow drives a row's menu and confirm dialog.
 * The page's binding and the tabs' adapters and lists are static fields, so each assertion reads
 * the page opened last. newUser, host and waitFor are also reused by SettingsFragmentTest.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.Activities.UserFollowersActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MyProfileFragmentTest {

    /**
     * Set by signIn before every test; myId is matched against intent extras and server queries,
     * and myToken authenticates the server calls the test makes itself.
     */
    String myId;
    String myToken;

    /** Logs a new user in on the server and returns {id, token}. */
    static String[] newUser(String name) throws Exception {
        // The nanoTime suffix makes every email distinct, so each call gets its own account and
        // tests never share posts or counts.
        JSONObject answer = TestServer.call("login", null, "email", name + System.nanoTime() + "@myprofile.test",
                "fname", name, "lname", "Test", "gender", "female", "password", "pw");
        // Index 0 is the id and index 1 the token; callers read them in that order.
        return new String[]{answer.getJSONObject("userData").getString("id"), answer.getString("token")};
    }

    /** Runs the main looper with its clock moving (the pages post delayed loads) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 30-second wall-clock limit; when the condition never holds, the assertTrue inside the
        // loop fails the test instead of letting it spin forever.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // idleFor moves the paused main looper's clock 50 ms and runs what falls due, so
            // delayed loads fire; the short real sleep gives background threads time to post their
            // results back before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Hosts a main-screen page in a plain activity, as MainActivity's pager does, and reports the network up (sticky, as the system does). */
    static FragmentActivity host(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist by the time host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Being sticky, the broadcast also reaches receivers that register after this call, such
        // as ones the page sets up later.
        activity.sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        return activity;
    }

    @Before
    public void signIn() throws Exception {
        String[] me = newUser("Mira");
        myId = me[0];
        myToken = me[1];
        // One post with isMovie 1 and one with 0 puts exactly one row in each tab, and together
        // they give the post count of 2 asserted below.
        TestServer.call("createpost", myToken, "title", "Mira Movie", "caption", "a movie", "isMovie", "1",
                "lang", "English", "cat", "Drama", "genre", "Hollywood", "link", "https://watch.example.org/m");
        TestServer.call("createpost", myToken, "title", "Mira Series", "caption", "a series", "isMovie", "0",
                "lang", "English", "cat", "Drama", "genre", "Hollywood", "link", "https://watch.example.org/s");
        // Stored in the app only after the posts exist, so the page's first load already sees both
        // of them.
        TestServer.signIn(RuntimeEnvironment.getApplication(), myId, myToken);
    }

    private MyProfileFragment open() throws Exception {
        return open(1);
    }

    /**
     * movies is the expected Movies tab size; the Series tab is always expected to hold the single
     * series from signIn.
     */
    private MyProfileFragment open(int movies) throws Exception {
        MyProfileFragment page = new MyProfileFragment();
        host(page);
        // The name appearing shows the profile request has come back before the tab lists are
        // checked.
        waitFor(() -> "Mira".contentEquals(MyProfileFragment.binding.txtUserName.getText()));
        waitFor(() -> MyMovieFragment.adapter.getItemCount() == movies && MySeriesFragment.adapter.getItemCount() == 1);
        return page;
    }

    /** Deletes the first row of a list through its menu and the dialog's OK, and waits for the list to shrink. */
    static void deleteFirstRow(RecyclerView list) throws Exception {
        // Captured before the delete so the wait can look for exactly one row fewer.
        int rows = list.getAdapter().getItemCount();
        list.measure(0, 0);
        // Without a layout pass the list has no bound rows and findViewHolderForAdapterPosition
        // returns null; the 20000-pixel height lays out every row.
        list.layout(0, 0, 1000, 20000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnItemMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow's stored listener is called directly with the delete item, which is what
        // choosing it from the shown menu would do.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == rows - 1);
    }

    @Test
    public void showsCountsAndOwnPostsInTwoTabs() throws Exception {
        MyProfileFragment page = open();
        // 2 counts both posts made in signIn, movie and series together; a new user has 0
        // followers and 0 followings.
        assertEquals("2", MyProfileFragment.binding.txtPosts.getText().toString());
        assertEquals("0", MyProfileFragment.binding.txtFollowers.getText().toString());
        assertEquals("0", MyProfileFragment.binding.txtFollowings.getText().toString());
        assertEquals("Mira Movie", MyMovieFragment.adapter.items.get(0).title);
        assertEquals("Mira Series", MySeriesFragment.adapter.items.get(0).title);
        assertEquals(View.VISIBLE, MyMovieFragment.movieList.getVisibility());

        MyProfileFragment.binding.llUserFollowing.performClick();
        // getNextStartedActivity hands back the intent the click just started, so its extras can
        // be checked.
        Intent following = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(UserFollowersActivity.class.getName(), following.getComponent().getClassName());
        assertEquals(myId, following.getStringExtra("user_id"));
        assertEquals("Mira", following.getStringExtra("name"));
        assertEquals(2, following.getIntExtra("value", 0));
    }

    @Test
    public void deletingTwoPostsInARowRemovesThemAndShowsTheMoviesTabEmpty() throws Exception {
        // A second movie, so the Movies tab opens with 2 rows and can be emptied by two deletes.
        TestServer.call("createpost", myToken, "title", "Mira Movie 2", "caption", "a movie", "isMovie", "1",
                "lang", "English", "cat", "Drama", "genre", "Hollywood", "link", "https://watch.example.org/m2");
        // The first child fragment of the profile page is the Movies tab.
        MyMovieFragment movies = (MyMovieFragment) open(2).getChildFragmentManager().getFragments().get(0);
        MyMovieFragment.movieList.measure(0, 0);
        MyMovieFragment.movieList.layout(0, 0, 1000, 20000);
        // shown whole, the tab asks for its next page, which is empty
        waitFor(() -> movies.noMoreData && !movies.isLoading);
        deleteFirstRow(MyMovieFragment.movieList);
        deleteFirstRow(MyMovieFragment.movieList);
        // Reads the user's movie posts back from the server: none are left, and post_count 1 is
        // the series that was kept.
        JSONObject mine = TestServer.call("showinduser/1", myToken, "id", myId, "isMovie", "1");
        assertEquals(0, mine.getJSONArray("post_data").length());
        assertEquals(1, mine.getJSONObject("userData").getInt("post_count"));
        // the Movies tab shows its no-data view; the Series tab keeps its list
        assertEquals(View.VISIBLE, MyMovieFragment.noDataLayout.getVisibility());
        assertEquals(View.GONE, MyMovieFragment.movieList.getVisibility());
        assertEquals(View.VISIBLE, MySeriesFragment.recyclerView.getVisibility());
        assertEquals(View.GONE, MySeriesFragment.noDataLayout.getVisibility());
        assertEquals(1, MySeriesFragment.adapter.getItemCount());
    }

    @Test
    public void deleteAccountRemovesTheUserAndLogsOut() throws Exception {
        MyProfileFragment page = open();
        // ivMore opens the profile's menu, whose delete-account item is then triggered through the
        // shadow listener.
        MyProfileFragment.binding.ivMore.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.mDeleteAc));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        Context app = RuntimeEnvironment.getApplication();
        // Sign-out is taken as done once the stored user id reads empty.
        waitFor(() -> app.getSharedPreferences("p_NAME", 0).getString("u_ID", "").isEmpty());
        assertEquals("YOUR_TOKEN_HERE", app.getSharedPreferences("p_NAME", 0).getString("d_TOKEN", ""));
        // Queried with the guest token because the deleted user's own token is gone; status 0
        // shows the server no longer has this user.
        JSONObject gone = TestServer.call("showinduser/1", TestServer.GUEST, "id", myId, "isMovie", "1");
        assertEquals(0, gone.getInt("status"));
    }

    @Test
    public void deleteAccountRefusedByTheServerHidesTheSpinnerAndSaysSo() throws Exception {
        open();
        // the account is gone already (deleted elsewhere): the server refuses the token
        TestServer.call("deletemyaccount", myToken, "userID", myId);
        MyProfileFragment.binding.ivMore.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.mDeleteAc));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The spinner shows as soon as OK is tapped, before the refused request has an answer.
        assertEquals(View.VISIBLE, MyProfileFragment.binding.mProcess.getVisibility());
        Context app = RuntimeEnvironment.getApplication();
        // The error toast marks the refusal's handling; by then the spinner must be hidden again.
        waitFor(() -> app.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, MyProfileFragment.binding.mProcess.getVisibility());
    }
}
