/*
 * Robolectric tests that drive the filter screen against the local TestServer. Each test starts
 * the server and reports the network as connected, then opens FilterActivity and waits until its
 * lists are loaded. It then taps chips in the language, category or genre grids and presses apply,
 * reset or back. The intent the filter starts is checked for the chosen languages and genres, then
 * handed to MainActivity through openHome, and both home pages are compared post by post with what
 * the server answers for the same filter. The choices live in static lists on AppClass and in two
 * shared-preference files, so tests seed those before opening the screen and read them afterwards.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;
import com.zenderix.freewatchtube.Utils.AppClass;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import com.android.volley.Request;

import app.model.MoviePost;
import app.ui3.HomeSeriesFragment;
import app.ui3.HomeMovieFragment;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /**
     * Runs before every test, so each screen finds the server up and the network reported as
     * connected when it registers its receiver.
     */
    @Before
    public void connected() {
        TestServer.start();
        // the connectivity broadcast is sticky on a device: the screens hear it on registering
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Builds the activity through create, start and resume, then pumps until the server's lists
     * have arrived. A nonempty genre list with the dialog hidden marks the end of the load, so
     * callers can read every list and grid at once.
     */
    static FilterActivity openFilter() throws Exception {
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        TestServer.idleUntil(() -> activity.genreList.size() > 0 && !activity.progressDialog.isShowing());
        return activity;
    }

    /** Taps the chip showing text in a filter grid. */
    static void tapChip(RecyclerView grid, String text) {
        // Views here get no size on their own, so the grid is measured and laid out at 2000 by 400
        // pixels. Without this, getChildCount would be zero and every tap would fail. Only chips
        // that fit in that area can be found.
        grid.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 2000, 400);
        // Walks the laid-out children and clicks the first one whose txtTile text equals the given
        // text exactly; contentEquals compares against the CharSequence without converting it to a
        // String.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView chip = grid.getChildAt(i).findViewById(R.id.txtTile);
            if (text.contentEquals(chip.getText())) {
                chip.performClick();
                return;
            }
        }
        // Reached when no laid-out chip matches, so a renamed or missing entry fails the test with
        // the chip's name.
        throw new AssertionError("no chip " + text);
    }

    @Test
    public void showsTheServersLanguagesCategoriesAndGenres() throws Exception {
        FilterActivity activity = openFilter();
        // Asks the server for the same showfilter answer as a guest, so the expected counts follow
        // the seed data rather than fixed numbers.
        org.json.JSONObject lists = TestServer.call("showfilter", TestServer.GUEST);
        assertEquals(lists.getJSONArray("language").length(), activity.languageList.size());
        assertEquals(lists.getJSONArray("category").length(), activity.categoryList.size());
        assertEquals(lists.getJSONArray("genre").length(), activity.genreList.size());
        // Checks that the language grid's adapter shows every loaded language, not only that the
        // list holds them.
        assertEquals(activity.languageList.size(), ((RecyclerView) activity.binding.languageRecycler).getAdapter().getItemCount());
        // A category tap must land in AppClass.selectedCategories; with nothing chosen before, the
        // list holds exactly Horror.
        tapChip((RecyclerView) activity.binding.categoryRecycler, "Horror");
        assertEquals(Collections.singletonList("Horror"), AppClass.selectedCategories);
    }

    @Test
    public void appliedLanguagesAndGenreAreWhatTheNextHomeRequestsSendAndShow() throws Exception {
        // Hindi chosen at the first start (Continue stores it in both places)
        Context app = RuntimeEnvironment.getApplication();
        // Both files are written with commit, so the values are stored before the activity reads
        // them in onCreate.
        app.getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit().putStringSet("key11", new HashSet<>(Arrays.asList("Hindi"))).commit();
        app.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).edit().putString("commaseparatedlist", "Hindi").commit();
        FilterActivity activity = openFilter();
        // English is added after the stored Hindi, which is why the extra checked below is the
        // ordered list Hindi, English.
        tapChip((RecyclerView) activity.binding.languageRecycler, "English");
        tapChip((RecyclerView) activity.binding.genreRecycler, "Anime");
        activity.binding.applyButton.performClick();

        // getNextStartedActivity removes the recorded intent from the queue; the same intent is
        // later passed to openHome unchanged.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("Hindi", "English"), intent.getSerializableExtra("key"));
        assertEquals(Arrays.asList("Anime"), intent.getSerializableExtra("keygenre"));
        // The filter flag travels as the string "true", not as a boolean extra.
        assertEquals("true", intent.getStringExtra("filter"));
        assertTrue(activity.isFinishing());

        // Recording starts before MainActivity is built, so the home's first requests are
        // captured.
        List<Request<?>> sent = SearchScreenActivityTest.recordRequests();
        List<Fragment> pages = openHome(intent);
        for (Request<?> request : sent) {
            // Only page 1 of the two home endpoints is checked. The comma between the languages
            // must arrive URL-encoded as %2C in the form body.
            if (request.getUrl().matches(".*/(showcatwise|showposts)/1")) {
                String body = new String(request.getBody(), "UTF-8");
                assertTrue(body, body.contains("lang=Hindi%2CEnglish"));
            }
        }
        // The same filters sent straight to the server give the expected rows: the movie page uses
        // isMovie 1, and the series page uses isMovie 0 with an empty category.
        JSONArray rows = TestServer.call("showcatwise/1", TestServer.GUEST, "genre", "Anime", "lang", "Hindi,English", "isMovie", "1").getJSONArray("result");
        JSONArray shows = TestServer.call("showposts/1", TestServer.GUEST, "lang", "Hindi,English", "cat", "", "genre", "Anime", "isMovie", "0").getJSONArray("result");
        // Guards against an empty seed answer, which would let the comparisons below pass with
        // nothing compared.
        assertTrue(rows.length() > 0 && shows.length() > 0);
        // Page 0 is read as the movie fragment and page 1 as the series fragment, in the order the
        // home's child fragment manager lists them.
        HomeMovieFragment movies = (HomeMovieFragment) pages.get(0);
        assertEquals(rows.length(), movies.groups.size());
        for (int i = 0; i < rows.length(); i++) {
            // Each group must keep the server's row order and name, and hold the same posts in the
            // same order.
            assertEquals(rows.getJSONObject(i).getString("name"), movies.groups.get(i).name);
            assertShows(rows.getJSONObject(i).getJSONArray("data"), movies.groups.get(i).posts);
        }
        assertShows(shows, ((HomeSeriesFragment) pages.get(1)).posts);
    }

    /** Opens the main screen from the intent the filter started; waits until the home's two pages have their answers. */
    static List<Fragment> openHome(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<Fragment> pages = main.homeFragment.getChildFragmentManager().getFragments();
        // The two pages signal readiness differently: the movie page hides a progress dialog,
        // while the series page sets its progress view to GONE. Waiting on both keeps the
        // comparisons from racing the answers.
        TestServer.idleUntil(() -> !((HomeMovieFragment) pages.get(0)).progressDialog.isShowing()
                && ((HomeSeriesFragment) pages.get(1)).binding.progress.getVisibility() == View.GONE);
        return pages;
    }

    /**
     * Compares only the size and the post_id at each position, so order matters and no other field
     * is checked.
     */
    static void assertShows(JSONArray posts, List<MoviePost> shown) throws Exception {
        assertEquals(posts.length(), shown.size());
        for (int i = 0; i < posts.length(); i++) {
            assertEquals(posts.getJSONObject(i).getString("post_id"), shown.get(i).postId);
        }
    }

    @Test
    public void resetClearsTheChoicesAndBackAppliesThem() throws Exception {
        // Puts a genre in the static set and Hindi in the stored set, so reset has choices to
        // clear both in memory and in preferences.
        AppClass.selectedGenres.add("Anime");
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit()
                .putStringSet("key11", new HashSet<>(Arrays.asList("Hindi"))).commit();
        FilterActivity activity = openFilter();
        // Opening the screen copies the stored languages into AppClass.pendingTitles.
        assertEquals(Collections.singletonList("Hindi"), AppClass.pendingTitles);

        activity.binding.resetButton.performClick();
        // Reset reloads the lists from the server, so the test waits for the genre list again
        // before reading state.
        TestServer.idleUntil(() -> activity.genreList.size() > 0);
        assertTrue(AppClass.pendingTitles.isEmpty() && AppClass.selectedGenres.isEmpty() && AppClass.selectedCategories.isEmpty());
        // After reset the stored set is empty rather than removed, since getStringSet with a null
        // default would otherwise return null. The comma list likewise becomes the empty string.
        assertTrue(activity.getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).getStringSet("key11", null).isEmpty());
        assertEquals("", activity.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).getString("commaseparatedlist", null));

        // Back applies the now-empty choice: it starts MainActivity with an empty language list
        // and finishes the filter.
        activity.onBackPressed();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ArrayList<String>(), main.getSerializableExtra("key"));
        assertTrue(activity.isFinishing());
        List<Fragment> pages = openHome(main);
        // With nothing chosen, the series page must show what the server returns for all-empty
        // filters.
        assertShows(TestServer.call("showposts/1", TestServer.GUEST, "lang", "", "cat", "", "genre", "", "isMovie", "0").getJSONArray("result"),
                ((HomeSeriesFragment) pages.get(1)).posts);
    }
}
