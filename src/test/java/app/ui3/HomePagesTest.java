/*
 * Robolectric tests of the main screen's pages against a local test server. Each test puts one
 * page (tab, movie, series or category) into HomeHostActivity, waits for server data to render,
 * then taps rows and checks the started intents, the dialogs or the server's state. Expected
 * values are read from the same endpoints the pages call, so the tests do not depend on particular
 * seeded data. Ads are switched off before every test, and one test turns them back on.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.Activities.FilterActivity;
import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.SearchScreenActivity;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.model.MovieItem;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    @Before
    public void startServer() {
        // AppConfig.adsEnabled is static and outlives a test, so it is reset here before each one.
        TestServer.start();
        AppConfig.adsEnabled = false;
    }

    /**
     * The page is set before building, because HomeHostActivity adds it in onCreate.
     */
    private HomeHostActivity host(Fragment page) {
        HomeHostActivity.page = page;
        return Robolectric.buildActivity(HomeHostActivity.class).setup().get();
    }

    /**
     * Waits until the list has more than position children, then looks the row up through the
     * layout manager.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        TestServer.idleUntil(() -> list.getChildCount() > position);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * First page of posts with empty language, category and genre filters; the tests pass isMovie
     * "1" for movies and "0" for series.
     */
    private static JSONArray feed(String token, String isMovie) throws Exception {
        return TestServer.call("showposts/1", token, "lang", "", "cat", "", "genre", "", "isMovie", isMovie).getJSONArray("result");
    }

    /** Builds the details screen from the intent a tap started: it shows the post, its genres as tags. */
    private static void showsDetailsOf(JSONObject post, Intent intent) throws Exception {
        assertEquals(MovieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertEquals(post.getString("title"), details.binding.mTvMovieTitle.getText().toString());
        assertEquals(post.getString("likes"), details.movie.likes);
        // The genre field is comma separated: for example "Drama,Comedy" must give the tags
        // "#Drama" then "#Comedy", and the adapter must hold exactly two items.
        String[] genres = post.getString("genre").split(",");
        for (int i = 0; i < genres.length; i++) {
            assertEquals("#" + genres[i], text(row(details.binding.recTags, i), R.id.tvHashtag));
        }
        assertEquals(genres.length, details.binding.recTags.getAdapter().getItemCount());
    }

    @Test
    public void homeTabOpensFilterAndSearchOverItsTwoPages() {
        HomeHostActivity activity = host(new HomeTabFragment());
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        activity.findViewById(R.id.btnFilter).performClick();
        assertEquals(FilterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals(SearchScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moviePageShowsCategoryRowsAndSliderAndSeeMoreOpensTheRow() throws Exception {
        // The first movie category the server returns with empty filters is the row the page must
        // show first.
        JSONObject first = TestServer.call("showcatwise/1", TestServer.GUEST, "genre", "", "lang", "", "isMovie", "1")
                .getJSONArray("result").getJSONObject(0);
        HomeMovieFragment page = new HomeMovieFragment(0);
        HomeHostActivity activity = host(page);
        View row = row(page.binding.recCategory, 0);
        assertEquals(first.getString("name"), text(row, R.id.txtCategory));
        TestServer.idleUntil(() -> page.binding.imageSlider.getChildCount() > 0);
        assertEquals(feed(TestServer.GUEST, "1").getJSONObject(0).getString("title"), text(page.binding.imageSlider, R.id.mTvVideoTitle));
        View card = row(row.findViewById(R.id.rv_category_movies), 0);
        card.findViewById(R.id.cvMain).performClick();
        showsDetailsOf(first.getJSONArray("data").getJSONObject(0), shadowOf(activity).getNextStartedActivity());
        // The card and its play icon must both open the details of the same post.
        card.findViewById(R.id.iv_play).performClick();
        showsDetailsOf(first.getJSONArray("data").getJSONObject(0), shadowOf(activity).getNextStartedActivity());

        row.findViewById(R.id.llSeeMore).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenreWiseMovieActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.getString("name"), intent.getStringExtra("cat"));
        assertEquals("FROM_HOME", intent.getStringExtra("FROM"));
    }

    @Test
    public void moviePageWithNoMovieInTheChosenLanguagesShowsItsNoDataView() throws Exception {
        // A language no post uses, stored as the chosen list, makes the page's query come back
        // empty.
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).edit()
                .putString("commaseparatedlist", "Nobody" + System.nanoTime()).commit();
        HomeMovieFragment page = new HomeMovieFragment(0);
        host(page);
        // Once the progress dialog has closed, the empty answer has been handled.
        TestServer.idleUntil(() -> !page.progressDialog.isShowing());
        assertEquals(View.VISIBLE, page.binding.noDataLayout.getVisibility());
        assertEquals(View.GONE, page.binding.contentLayout.getVisibility());
    }

    @Test
    public void seriesPageShowsEveryPostWhileTheAdSlotStaysEmpty() throws Exception {
        // With ads on and the ad slot empty, the adapter still counts one extra item, so the first
        // post sits at position 1.
        AppConfig.adsEnabled = true;
        JSONArray series = feed(TestServer.GUEST, "0");
        HomeSeriesFragment page = new HomeSeriesFragment(0);
        host(page);
        TestServer.idleUntil(() -> page.posts.size() == series.length());
        assertEquals(series.length() + 1, page.adapter.getItemCount());
        page.binding.recyclerView.scrollToPosition(1);
        assertEquals(series.getJSONObject(0).getString("title"), text(row(page.binding.recyclerView, 1), R.id.itemName));
    }

    @Test
    public void likeAndUnlikeFromARowChangeTheServer() throws Exception {
        JSONObject login = TestServer.call("login", null, "fname", "Lia", "lname", "Home", "email", "lia.home@example.com", "gender", "female", "password", "x");
        String token = login.getString("token");
        TestServer.signIn(org.robolectric.RuntimeEnvironment.getApplication(), login.getJSONObject("userData").getString("id"), token);
        String postId = feed(token, "0").getJSONObject(0).getString("post_id");
        HomeSeriesFragment page = new HomeSeriesFragment(0);
        host(page);
        View like = row(page.binding.recyclerView, 0).findViewById(R.id.btnLike);

        like.performClick();
        // Polls the feed until the post's like count reads 1, the server's view of the first
        // click.
        TestServer.idleUntil(() -> likes(token, postId).equals("1"));
        // The button is enabled by hand so the second click, the unlike, is not ignored.
        like.setEnabled(true);
        like.performClick();
        TestServer.idleUntil(() -> likes(token, postId).equals("0"));
    }

    /**
     * Scans the series feed for the post and returns its likes string, or "gone" when it is not on
     * the first page. Checked exceptions become AssertionError, so the helper can run inside
     * idleUntil's lambda.
     */
    private static String likes(String token, String postId) {
        try {
            JSONArray posts = feed(token, "0");
            for (int i = 0; i < posts.length(); i++) {
                if (posts.getJSONObject(i).getString("post_id").equals(postId)) {
                    return posts.getJSONObject(i).getString("likes");
                }
            }
            return "gone";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void reportFromARowReachesTheServer() throws Exception {
        JSONObject login = TestServer.call("login", null, "fname", "Ray", "lname", "Home", "email", "ray.home@example.com", "gender", "male", "password", "x");
        String token = login.getString("token");
        TestServer.signIn(org.robolectric.RuntimeEnvironment.getApplication(), login.getJSONObject("userData").getString("id"), token);
        String postId = feed(token, "0").getJSONObject(0).getString("post_id");
        HomeSeriesFragment page = new HomeSeriesFragment(0);
        host(page);
        row(page.binding.recyclerView, 0).findViewById(R.id.btnItemMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is clicked through the shadow's listener, because the popup's items are
        // not views to tap.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cb_spam).performClick();
        dialog.findViewById(R.id.iv_report).performClick();
        TestServer.idleUntil(() -> !dialog.isShowing());
        // Reporting the same post once more must return status 0, which the test takes as proof
        // that the first report was stored.
        assertEquals(0, TestServer.call("reportpost", token, "post", postId, "reason", "again").getInt("status"));
    }

    @Test
    public void loggedOutLikeAsksToSignInAndSendsNothing() throws Exception {
        HomeSeriesFragment page = new HomeSeriesFragment(0);
        host(page);
        row(page.binding.recyclerView, 0).findViewById(R.id.btnLike).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.tv_ok));
        assertEquals("0", page.posts.get(0).createdDate);
    }

    @Test
    public void rowOpensDetailsAndUploaderProfile() throws Exception {
        JSONObject first = feed(TestServer.GUEST, "0").getJSONObject(0);
        HomeSeriesFragment page = new HomeSeriesFragment(0);
        HomeHostActivity activity = host(page);
        View row = row(page.binding.recyclerView, 0);
        row.findViewById(R.id.cvMain).performClick();
        showsDetailsOf(first, shadowOf(activity).getNextStartedActivity());
        row.findViewById(R.id.areaProfile).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(first.getString("user_id"), profile.getStringExtra("user_id"));
    }

    /**
     * Creates a Drama post with fixed ratings; the language, genre, movie flag and title vary per
     * call.
     */
    private static void post(String token, String language, String genre, String isMovie, String title) throws Exception {
        TestServer.call("createpost", token, "title", title, "caption", "c", "lang", language, "cat", "Drama", "genre", genre,
                "isMovie", isMovie, "imdb_rating", "7", "google_rating", "70");
    }

    @Test
    public void browsePageHasARowPerGenreOfTheLanguagesMoviesAndEachRowIsInItsList() throws Exception {
        // A fresh account and a nanoTime language keep these posts apart from all other data.
        String token = TestServer.call("login", null, "fname", "Bea", "lname", "Browse", "email", "bea" + System.nanoTime() + "@browse.test",
                "gender", "female", "password", "x").getString("token");
        String language = "Browse" + System.nanoTime();
        // The Anime movie is posted first, then ten Hollywood movies and one Hollywood series; the
        // ten newer movies fill the first feed page, so an Anime row can only come from a
        // per-genre query.
        post(token, language, "Anime", "1", "Older Anime");
        for (int i = 1; i <= 10; i++) {
            post(token, language, "Hollywood", "1", "Hollywood " + i);
        }
        post(token, language, "Hollywood", "0", "Hollywood Series");
        // the newest ten movies of the language hold no Anime post
        assertFalse(TestServer.call("showposts/1", token, "lang", language, "cat", "", "genre", "", "isMovie", "1").toString().contains("Anime"));
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).edit()
                .putString("commaseparatedlist", language).commit();
        CategoryFragment page = new CategoryFragment();
        HomeHostActivity activity = host(page);
        View hollywood = row(CategoryFragment.binding.recCategory, 0);
        View anime = row(CategoryFragment.binding.recCategory, 1);
        // Exactly two rows are expected, Hollywood first and Anime second.
        assertEquals("Hollywood", text(hollywood, R.id.txtCategory));
        assertEquals("Anime", text(anime, R.id.txtCategory));
        assertEquals(2, page.adapter.getItemCount());

        row(anime.findViewById(R.id.rv_category_movies), 0).performClick();
        // The details check gets a hand-built post with the expected title, a single genre and
        // zero likes.
        showsDetailsOf(new JSONObject().put("title", "Older Anime").put("genre", "Anime").put("likes", "0"), shadowOf(activity).getNextStartedActivity());

        hollywood.findViewById(R.id.llSeeMore).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenreWiseMovieActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("FROM_CATEGORY", intent.getStringExtra("FROM"));
        GenreWiseMovieActivity list = Robolectric.buildActivity(GenreWiseMovieActivity.class, intent).setup().get();
        // the system's connectivity broadcast, on which the list asks for page 1 after 500 ms
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // 600 ms of main-looper time passes the list's 500 ms delay before page 1 is requested.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.idleUntil(() -> !list.progressDialog.isShowing());
        List<String> listed = new ArrayList<>();
        for (MovieItem movie : list.movies) {
            listed.add(movie.postId);
        }
        // The Hollywood group holds all ten Hollywood movies, and each of them must be among the
        // movies the see-more list loaded.
        assertEquals(10, page.groups.get(0).posts.size());
        for (app.model.MoviePost post : page.groups.get(0).posts) {
            assertTrue(post.title, listed.contains(post.postId));
        }
    }
}
