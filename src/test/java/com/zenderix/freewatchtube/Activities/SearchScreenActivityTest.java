/*
 * Drives SearchScreenActivity's SearchFragment against TestServer. The @Before step starts the
 * server, sends a connectivity broadcast, builds the activity and waits until the first feed page
 * is listed and the progress dialog is closed. Each test then acts on the fragment's static
 * binding views and reads its fields and static adapters directly. recordRequests and record hook
 * the app's Volley queue so a test can count the requests that were queued or that finished. The
 * tests page through the feed by scrolling, type into the search box, or fire the swipe-refresh
 * listener.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui3.SearchFragment;
import network.RequestQueueHolder;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenActivityTest {

    /** Records every request the app queues from now on. */
    static List<Request<?>> recordRequests() {
        // Uses the queued event, which fires when a request is added, so the list holds every
        // request sent from now on.
        return record(RequestQueue.RequestEvent.REQUEST_QUEUED);
    }

    /** Records every request of the app's queue that reaches the given event from now on. */
    static List<Request<?>> record(int wanted) {
        List<Request<?>> sent = new ArrayList<>();
        // The listener goes on the queue the app gets from RequestQueueHolder, so it sees the
        // app's own requests. The returned list keeps filling after this returns, so callers check
        // its size later.
        RequestQueueHolder.getQueue(RuntimeEnvironment.getApplication()).addRequestEventListener((request, event) -> {
            if (event == wanted) {
                sent.add(request);
            }
        });
        return sent;
    }

    SearchFragment fragment;

    @Before
    public void openFeed() throws Exception {
        TestServer.start();
        // A sticky broadcast is also delivered to receivers that register afterwards, so the
        // activity built on the next line still hears that the device is online.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        SearchScreenActivity activity = Robolectric.buildActivity(SearchScreenActivity.class).setup().get();
        fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(com.zenderix.freewatchtube.R.id.searchContainer);
        // the feed is asked for half a second after the screen hears it is online
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Every test starts from a loaded feed: rows are in searchResults and the loading dialog
        // is no longer showing.
        TestServer.idleUntil(() -> fragment.searchResults.size() > 0 && !fragment.progressDialog.isShowing());
    }

    @Test
    public void showsTheFeedAndLoadsPage2OnScroll() throws Exception {
        int firstPage = fragment.searchResults.size();
        assertTrue(firstPage >= 10);
        assertEquals(View.VISIBLE, SearchFragment.binding.recHomeOne.getVisibility());

        // Jumps to the last row, then scrolls far past it, so the list's end is reached and the
        // fragment asks for the next page.
        SearchFragment.binding.recHomeOne.scrollToPosition(firstPage - 1);
        SearchFragment.binding.recHomeOne.scrollBy(0, 100000);
        TestServer.idleUntil(() -> fragment.searchResults.size() > firstPage);
        // page must have moved on to 2, and the adapter must show every row of both pages.
        assertEquals(2, fragment.page);
        assertEquals(fragment.searchResults.size(), SearchFragment.searchAdapter.getItemCount());
    }

    @Test
    public void aWordOfOneTitleFindsThatPost() throws Exception {
        SearchFragment.binding.btnSearch.performClick();
        assertEquals(View.VISIBLE, SearchFragment.binding.searchBar.getVisibility());
        // Setting the text starts a search with no submit tap. The word appears in exactly one
        // post title.
        SearchFragment.binding.edtSearch.setText("Monsoon");
        TestServer.idleUntil(() -> fragment.resultItems.size() > 0);
        assertEquals(1, fragment.resultItems.size());
        assertEquals("The Last Monsoon", fragment.resultItems.get(0).title);
        assertEquals(1, SearchFragment.resultAdapter.getItemCount());
        assertEquals(View.VISIBLE, SearchFragment.binding.recHomeSearch.getVisibility());
        assertEquals(View.GONE, SearchFragment.binding.recHomeOne.getVisibility());

        // closing the search shows the feed again
        SearchFragment.binding.ivClose.performClick();
        assertEquals(View.GONE, SearchFragment.binding.searchBar.getVisibility());
        assertEquals(View.VISIBLE, SearchFragment.binding.recHomeOne.getVisibility());
    }

    @Test
    public void anUnreadableSearchAnswerEndsTheLoad() throws Exception {
        // The next answer for a searchpost path is a result row with only a title. The test
        // expects searchLoading to clear and the load-more spinner to hide even though that row
        // cannot be fully read.
        TestServer.answerOnce(RuntimeEnvironment.getApplication(), "searchpost/", "{\"status\":1,\"result\":[{\"title\":\"half a post\"}]}");
        SearchFragment.binding.btnSearch.performClick();
        SearchFragment.binding.edtSearch.setText("Monsoon");
        TestServer.idleUntil(() -> !fragment.searchLoading);
        assertEquals(View.GONE, SearchFragment.binding.progressLoadMore.getVisibility());
    }

    /** Types the word a letter at a time, without letting any answer in between keys. */
    static void type(String word) {
        // append adds each letter as its own text change, with no looper idle in between, so a
        // search for one letter can still be pending when the next letter arrives.
        for (char c : word.toCharArray()) {
            SearchFragment.binding.edtSearch.append(String.valueOf(c));
        }
    }

    @Test
    public void typingLetterByLetterShowsOnlyTheFinalTextsResultsAndEachRowsUploader() throws Exception {
        List<Request<?>> sent = recordRequests();
        List<Request<?>> answered = record(RequestQueue.RequestEvent.REQUEST_FINISHED);
        SearchFragment.binding.btnSearch.performClick();
        type("series");
        // Waits for at least six finished requests, matching the six letters typed, and for the
        // finished count to equal the queued count. After that, no late answer can still change
        // the results.
        TestServer.idleUntil(() -> answered.size() >= 6 && answered.size() == sent.size());
        // The expected rows come from asking the server for page 1 directly, using the fragment's
        // own language, category and genre lists. Only the answer for the final text can match
        // them row by row.
        JSONArray expected = TestServer.call("searchpost/1", TestServer.GUEST, "key", "series", "lang", fragment.languageList,
                "cat", fragment.categoryList, "genre", fragment.genreList).getJSONArray("result");
        assertEquals(expected.length(), fragment.resultItems.size());
        for (int i = 0; i < expected.length(); i++) {
            assertEquals(expected.getJSONObject(i).getString("post_id"), fragment.resultItems.get(i).postId);
        }

        // scrolled down, each row's uploader tap opens that row's uploader (rows of several uploaders)
        assertTrue(fragment.resultItems.stream().map(item -> item.userId).distinct().count() > 1);
        RecyclerView list = SearchFragment.binding.recHomeSearch;
        // Measuring and laying out the list gives it a real size, so it creates child rows. The
        // long scroll then moves to the end of the results.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 800);
        list.scrollBy(0, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The child's adapter position maps the tapped view back to its row in resultItems,
            // which gives the uploader id the started intent must carry.
            int row = list.getChildAdapterPosition(list.getChildAt(i));
            list.getChildAt(i).findViewById(R.id.areaProfile).performClick();
            Intent profile = shadowOf(fragment.getActivity()).getNextStartedActivity();
            assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals(fragment.resultItems.get(row).userId, profile.getStringExtra("user_id"));
        }

        // a word no post has shows nothing but the no-result view, whatever the earlier letters found
        SearchFragment.binding.edtSearch.setText("");
        type("Zzyzx");
        // Waiting until finished equals queued means the answers for every shorter prefix have
        // also arrived before the empty list is checked.
        TestServer.idleUntil(() -> answered.size() == sent.size());
        assertEquals(0, fragment.resultItems.size());
        assertEquals(View.VISIBLE, SearchFragment.binding.llNodata.getVisibility());
    }

    @Test
    public void anEmptySearchTextSendsNothing() throws Exception {
        List<Request<?>> sent = recordRequests();
        SearchFragment.binding.btnSearch.performClick();
        SearchFragment.binding.edtSearch.setText("   ");
        // Text made only of spaces must count as empty. The one-second idle gives any delayed
        // search time to be queued before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sent.isEmpty());
        assertEquals(0, fragment.resultItems.size());
    }

    @Test
    public void pullToRefreshAtTheEndOfTheFeedPagesAgain() throws Exception {
        String token = TestServer.call("login", null, "fname", "Pia", "lname", "Feed", "gender", "female", "password", "pw",
                "email", "feed" + System.nanoTime() + "@feed.test").getString("token");
        // No other post has this language, so the feed filtered to it holds exactly these 15
        // posts: a first page of 10 and a second page of 5.
        String language = "Feed" + System.nanoTime();
        for (int i = 1; i <= 15; i++) {
            TestServer.call("createpost", token, "title", language + i, "caption", "c", "lang", language, "cat", "Drama",
                    "genre", "Anime", "isMovie", "1", "imdb_rating", "7", "google_rating", "70");
        }
        // the language the filter stored; the home's search button starts the screen with no extras
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref22", 0).edit()
                .putStringSet("key11", java.util.Collections.singleton(language)).commit();
        // The second activity is built after the preference is written, so its fragment starts
        // with the new language filter. The controller is kept so the screen can be paused and
        // destroyed later.
        org.robolectric.android.controller.ActivityController<SearchScreenActivity> screen = Robolectric.buildActivity(SearchScreenActivity.class).setup();
        SearchScreenActivity activity = screen.get();
        SearchFragment feed = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.searchContainer);
        RecyclerView list = SearchFragment.binding.recHomeOne;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.idleUntil(() -> {
            list.scrollBy(0, 100000);
            return feed.searchResults.size() == 15 && feed.noMoreResults;
        });

        // SwipeRefreshLayout keeps its listener in a private field, so reflection reads it and the
        // test calls onRefresh directly, as a finished pull would.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(SearchFragment.binding.swipeContainer)).onRefresh();
        // A refresh restarts from the first page, so the list drops back to 10 rows before
        // scrolling loads the other 5 again.
        TestServer.idleUntil(() -> feed.searchResults.size() == 10);
        TestServer.idleUntil(() -> {
            list.scrollBy(0, 100000);
            return feed.searchResults.size() == 15;
        });
        assertEquals(15, SearchFragment.searchAdapter.getItemCount());

        // a refresh whose answer comes once the screen is closed leaves the app running
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(SearchFragment.binding.swipeContainer)).onRefresh();
        // The refresh answer is still pending while the screen is backed out and destroyed. The
        // test passes if handling that answer afterwards leaves the dialog closed without the app
        // stopping.
        activity.onBackPressed();
        screen.pause().stop().destroy();
        TestServer.idleUntil(() -> !feed.progressDialog.isShowing());
    }
}
