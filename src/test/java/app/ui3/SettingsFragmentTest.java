/*
 * Covers the settings page: the recently played row read from the local database, log out and
 * delete account against the test server, the account cards' visibility when no one is signed in,
 * and the links to info pages and mail. It reuses MyProfileFragmentTest's host, newUser and
 * waitFor. As on the profile page, the binding is a static field and reflects the page hosted
 * last.
 */
package app.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.OtherPagesActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;
import com.zenderix.freewatchtube.database.AppDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.entity.ContentItem;
import app.model.MovieItem;
import app.ui2.RecentlyPlayedAdapter;
import dao.MovieDao;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * One application context serves the database, the stored preferences and the server sign-in.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Writes one recently played row straight through the dao's insertion adapter; the ratings are
     * fixed filler and timestamp is the value the list is ordered by.
     */
    private static void watched(Context context, String postId, String title, long when) {
        ContentItem item = new ContentItem();
        item.postId = postId;
        item.title = title;
        item.imdbRating = "7.1";
        item.googleRating = "80";
        item.timestamp = when;
        ((MovieDao) AppDatabase.getInstance(context).recentlyPlayedDao()).insertionAdapter.insert(item);
    }

    /**
     * Creates a server user, stores it as signed in, and returns the user id for later server
     * checks.
     */
    private String signedIn() throws Exception {
        String[] me = MyProfileFragmentTest.newUser("Sol");
        TestServer.signIn(app, me[0], me[1]);
        return me[0];
    }

    @Test
    public void recentlyPlayedShowsNewestFirstAndOpensDetails() throws Exception {
        // Rows go in out of order (oldest, newest, middle), so the assertions below show the list
        // is sorted by timestamp, newest first, and not by when rows were inserted:
        // 100_000_000_000_002 comes before 100_000_000_000_001, which comes before
        // 99_999_999_999_999.
        watched(app, "101", "Oldest", 99_999_999_999_999L);
        watched(app, "102", "Newest", 100_000_000_000_002L);
        watched(app, "103", "Middle", 100_000_000_000_001L);
        FragmentActivity host = MyProfileFragmentTest.host(new SettingsFragment());
        // Read straight after hosting with no wait, so the rows must already be in the adapter
        // when the fragment is attached.
        RecyclerView list = SettingsFragment.binding.rvRecentlyPlayedMovies;
        RecentlyPlayedAdapter adapter = (RecentlyPlayedAdapter) list.getAdapter();
        assertEquals("Newest", adapter.recentMovies.get(0).title);
        assertEquals("Middle", adapter.recentMovies.get(1).title);
        assertEquals("Oldest", adapter.recentMovies.get(2).title);
        assertEquals(View.VISIBLE, SettingsFragment.binding.mTvRecentTitle.getVisibility());

        list.measure(0, 0);
        // A layout pass binds the first row so it can be clicked.
        list.layout(0, 0, 2000, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details intent carries the tapped row as a MovieItem; row 0 is the newest, post 102.
        assertEquals("102", ((MovieItem) started.getSerializableExtra("MOVIE_DETAILS")).postId);
    }

    @Test
    public void logOutClearsTheStoredUser() throws Exception {
        signedIn();
        MyProfileFragmentTest.host(new SettingsFragment());
        // Visible only because a user is signed in; accountCardsHiddenWhenLoggedOut shows both
        // cards gone without one.
        assertEquals(View.VISIBLE, SettingsFragment.binding.cardLogout.getVisibility());
        SettingsFragment.binding.cardLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Log out is treated as finished once the stored token reads empty; the id must be cleared
        // by then too.
        MyProfileFragmentTest.waitFor(() -> app.getSharedPreferences("p_NAME", 0).getString("u_TOKEN", "").isEmpty());
        assertEquals("", app.getSharedPreferences("p_NAME", 0).getString("u_ID", ""));
        // The device token entry is left holding the same value the profile page's delete-account
        // test checks for.
        assertEquals("YOUR_TOKEN_HERE", app.getSharedPreferences("p_NAME", 0).getString("d_TOKEN", ""));
    }

    @Test
    public void deleteAccountFromSettingsRemovesTheUser() throws Exception {
        String id = signedIn();
        MyProfileFragmentTest.host(new SettingsFragment());
        SettingsFragment.binding.cardDeleteAc.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        MyProfileFragmentTest.waitFor(() -> app.getSharedPreferences("p_NAME", 0).getString("u_ID", "").isEmpty());
        // Checked with the guest token; status 0 means the server no longer knows the user.
        JSONObject gone = TestServer.call("showinduser/1", TestServer.GUEST, "id", id, "isMovie", "1");
        assertEquals(0, gone.getInt("status"));
    }

    @Test
    public void accountCardsHiddenWhenLoggedOut() {
        // No sign-in in this test, so no user is stored.
        MyProfileFragmentTest.host(new SettingsFragment());
        assertEquals(View.GONE, SettingsFragment.binding.cardDeleteAc.getVisibility());
        assertEquals(View.GONE, SettingsFragment.binding.cardLogout.getVisibility());
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        FragmentActivity host = MyProfileFragmentTest.host(new SettingsFragment());
        // Each getNextStartedActivity takes the intent the preceding click started, so every
        // assertion reads the page that card opened.
        SettingsFragment.binding.cardTerms.performClick();
        Intent terms = shadowOf(host).getNextStartedActivity();
        assertEquals(OtherPagesActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("terms_condition", terms.getStringExtra("type"));
        SettingsFragment.binding.cardOne.performClick();
        assertEquals("privacy_policy", shadowOf(host).getNextStartedActivity().getStringExtra("type"));
        SettingsFragment.binding.cardFour.performClick();
        assertEquals("contact_us", shadowOf(host).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void contactMailCopiesTheSupportAddress() {
        FragmentActivity host = MyProfileFragmentTest.host(new SettingsFragment());
        SettingsFragment.binding.cardThree.performClick();
        // The started intent wraps the mail intent under EXTRA_INTENT, as a chooser intent does,
        // so the addresses are read from the inner intent.
        Intent mail = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The support address from resources is expected in both the To and the CC lists.
        String[] support = {app.getString(R.string.email)};
        assertArrayEquals(support, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(support, mail.getStringArrayExtra(Intent.EXTRA_CC));
    }
}
