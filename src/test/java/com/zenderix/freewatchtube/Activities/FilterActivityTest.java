package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;
import com.zenderix.freewatchtube.Utils.AppClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import com.android.volley.Request;

import app.model.MovieItem;
import app.ui3.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Before
    public void connected() {
        TestServer.start();
        // the connectivity broadcast is sticky on a device: the screens hear it on registering
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    static FilterActivity openFilter() throws Exception {
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        TestServer.idleUntil(() -> activity.genreList.size() > 0 && !activity.progressDialog.isShowing());
        return activity;
    }

    /** Taps the chip showing text in a filter grid. */
    static void tapChip(RecyclerView grid, String text) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 2000, 400);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView chip = grid.getChildAt(i).findViewById(R.id.txtTile);
            if (text.contentEquals(chip.getText())) {
                chip.performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + text);
    }

    @Test
    public void showsTheServersLanguagesCategoriesAndGenres() throws Exception {
        FilterActivity activity = openFilter();
        org.json.JSONObject lists = TestServer.call("showfilter", TestServer.GUEST);
        assertEquals(lists.getJSONArray("language").length(), activity.languageList.size());
        assertEquals(lists.getJSONArray("category").length(), activity.categoryList.size());
        assertEquals(lists.getJSONArray("genre").length(), activity.genreList.size());
        assertEquals(activity.languageList.size(), ((RecyclerView) activity.binding.languageRecycler).getAdapter().getItemCount());
        tapChip((RecyclerView) activity.binding.categoryRecycler, "Horror");
        assertEquals(Collections.singletonList("Horror"), AppClass.pendingIds);
    }

    @Test
    public void chosenLanguageAndGenreReachTheNextFeedRequest() throws Exception {
        FilterActivity activity = openFilter();
        tapChip((RecyclerView) activity.binding.languageRecycler, "Korean");
        tapChip((RecyclerView) activity.binding.genreRecycler, "K-Drama");
        activity.binding.applyButton.performClick();

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Arrays.asList("Korean"), main.getSerializableExtra("key"));
        assertEquals(Arrays.asList("K-Drama"), main.getSerializableExtra("keygenre"));
        assertEquals("true", main.getStringExtra("filter"));
        assertEquals(new HashSet<>(Arrays.asList("Korean")), activity.getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).getStringSet("key11", null));
        assertTrue(activity.isFinishing());

        // the home tab's search button opens the feed without extras
        List<Request<?>> sent = SearchScreenActivityTest.recordRequests();
        Robolectric.buildActivity(SearchScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.idleUntil(() -> SearchFragment.searchAdapter != null && SearchFragment.searchAdapter.getItemCount() > 0);
        ArrayList<MovieItem> shown = SearchFragment.searchAdapter.movies;
        assertEquals(TestServer.call("showposts/1", TestServer.GUEST, "lang", "Korean", "cat", "", "genre", "K-Drama").getJSONArray("result").length(), shown.size());
        assertTrue(shown.size() > 0);
        for (MovieItem item : shown) {
            assertTrue(item.title, item.language.contains("Korean") && item.genre.equals("K-Drama"));
        }
        String body = new String(sent.get(0).getBody(), "UTF-8");
        assertTrue(body, sent.get(0).getUrl().endsWith("/showposts/1") && body.contains("lang=Korean") && body.contains("genre=K-Drama"));
        assertEquals("Korean", activity.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).getString("commaseparatedlist", null));
    }

    @Test
    public void resetClearsTheChoicesAndBackAppliesThem() throws Exception {
        AppClass.pendingLinks.add("Anime");
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit()
                .putStringSet("key11", new HashSet<>(Arrays.asList("Hindi"))).commit();
        FilterActivity activity = openFilter();
        assertEquals(Collections.singletonList("Hindi"), AppClass.pendingTitles);

        activity.binding.resetButton.performClick();
        TestServer.idleUntil(() -> activity.genreList.size() > 0);
        assertTrue(AppClass.pendingTitles.isEmpty() && AppClass.pendingLinks.isEmpty() && AppClass.pendingIds.isEmpty());
        assertTrue(activity.getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).getStringSet("key11", null).isEmpty());
        assertEquals("", activity.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).getString("commaseparatedlist", null));

        activity.onBackPressed();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ArrayList<String>(), main.getSerializableExtra("key"));
        assertTrue(activity.isFinishing());
    }
}
