/*
 * Tests the genre-wise movie list against TestServer. Each test signs up a fresh user, may seed
 * movie posts under a genre unique to that test, and stores the chosen languages. It then opens
 * the screen and fires the connectivity broadcast that makes it request page 1. The tests cover
 * filtering by genre and language, paging by scrolling to the end, retrying a lost page, an
 * unreadable page, the last page, the empty state, likes, and opening details. Seeded genres carry
 * System.nanoTime(), so posts other tests add to the shared server never match.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.zenderix.freewatchtube.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.model.MovieItem;
import app.ui2.MovieListAdapter;

@RunWith(RobolectricTestRunner.class)
public class GenreWiseMovieActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private String token;
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The nanoTime in the email gives each setUp its own address; the token and user id are
        // taken from the answer for later posting and signing in.
        JSONObject login = TestServer.call("login", null, "fname", "Genre", "lname", "Poster", "gender", "female",
                "password", "pw", "email", "genre" + System.nanoTime() + "@genre.test");
        token = login.getString("token");
        userId = login.getJSONObject("userData").getString("id");
    }

    /** Posts count movies of a new genre in a language, titled genre-language-n; returns the genre. */
    private String seed(String genre, String language, int count) throws Exception {
        // Posts are numbered from 1 to count and titled genre-language-n. All are Drama movies
        // with the same ratings, so only the title, language and genre set them apart.
        for (int i = 1; i <= count; i++) {
            TestServer.call("createpost", token, "title", genre + "-" + language + "-" + i, "caption", "c", "lang", language,
                    "cat", "Drama", "genre", genre, "isMovie", "1", "imdb_rating", "7.1", "google_rating", "80");
        }
        return genre;
    }

    /** Opens the list as "see more" does, with the languages chosen, and lets the first page load. */
    private GenreWiseMovieActivity open(String languages, Intent extras) throws Exception {
        // The screen reads its language filter from this preference as a comma-separated list; the
        // tests pass an empty string for all languages.
        context.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).edit().putString("commaseparatedlist", languages).commit();
        Intent intent = new Intent(context, GenreWiseMovieActivity.class).putExtras(extras);
        GenreWiseMovieActivity activity = Robolectric.buildActivity(GenreWiseMovieActivity.class, intent).setup().get();
        // the system's connectivity broadcast, on which the screen asks for page 1 after 500 ms
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advances the main looper 600 ms so the request delayed by 500 ms is sent, then waits for
        // its answer to hide the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.idleUntil(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    private static Intent fromHome(String genre) {
        // The extras a home row's see-more passes: a genre, an empty category, isMovie "1" and
        // FROM_HOME.
        return new Intent().putExtra("genre", genre).putExtra("cat", "").putExtra("isMovie", "1").putExtra("FROM", "FROM_HOME");
    }

    @Test
    public void showsOnlyThatGenresPostsInTheChosenLanguage() throws Exception {
        // Seeds three Hindi and two English posts of one genre, plus one Hindi post of another
        // genre. The expected count of 3 therefore excludes both the wrong language and the wrong
        // genre.
        String genre = seed("Noir" + System.nanoTime(), "Hindi", 3);
        seed(genre, "English", 2);
        seed("Other" + System.nanoTime(), "Hindi", 1);
        // from the browse page: genre, a category list, no isMovie
        GenreWiseMovieActivity activity = open("Hindi", new Intent().putExtra("genre", genre).putExtra("cat", "")
                .putExtra("isFromCategory", true).putExtra("FROM", "FROM_CATEGORY"));
        assertEquals(genre, activity.titleText.getText().toString());
        assertEquals(3, activity.movies.size());
        for (MovieItem movie : activity.movies) {
            assertEquals("Hindi", movie.language);
            assertEquals(genre, movie.genre);
        }
        assertEquals(View.VISIBLE, activity.movieRecycler.getVisibility());
        assertEquals(View.GONE, activity.noDataLayout.getVisibility());
        MovieListAdapter.CardViewHolder first = (MovieListAdapter.CardViewHolder) activity.movieRecycler.findViewHolderForAdapterPosition(0);
        // The first row is the third post created, so the last seeded post is shown first.
        assertEquals(genre + "-Hindi-3", first.itemName.getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsPage2() throws Exception {
        // "see more" of a home row with no genre chosen, all languages: every movie of the seed data
        GenreWiseMovieActivity activity = open("", fromHome(""));
        // With no filter, page 1 holds exactly 10 movies, so the seed data has more than ten.
        assertEquals(10, activity.movies.size());
        // A scroll far past the end triggers the list's load-more handling.
        activity.movieRecycler.scrollBy(0, 100000);
        TestServer.idleUntil(() -> activity.movies.size() > 10);
        // page counts the pages loaded so far.
        assertEquals(2, activity.page);
        assertEquals(activity.movies.size(), activity.movieRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aNextPageLostToTheNetworkIsAskedForAgain() throws Exception {
        GenreWiseMovieActivity activity = open("", fromHome(""));
        // answerOnce with null makes the next showposts/2 request fail as if it were lost to the
        // network.
        TestServer.answerOnce(context, "showposts/2", null);
        activity.movieRecycler.scrollBy(0, 100000);
        TestServer.idleUntil(() -> !activity.isLoadingMore);
        assertEquals(View.GONE, activity.loadMoreProgress.getVisibility());
        // The failed load keeps the first 10 rows and must clear isLoadingMore and hide the
        // spinner; otherwise the next scroll could not ask again.
        assertEquals(10, activity.movies.size());
        // the next scroll to the end asks for page 2 again, which arrives
        activity.movieRecycler.scrollBy(0, -200);
        activity.movieRecycler.scrollBy(0, 100000);
        TestServer.idleUntil(() -> activity.movies.size() > 10);
        assertEquals(2, activity.page);
    }

    @Test
    public void anUnreadableNextPageEndsTheLoad() throws Exception {
        GenreWiseMovieActivity activity = open("", fromHome(""));
        // A status 1 answer whose only post lacks most fields. The page still counts as 2 even
        // though the post cannot be read, and the spinner must hide.
        TestServer.answerOnce(context, "showposts/2", "{\"status\":1,\"result\":[{\"title\":\"half a post\"}]}");
        activity.movieRecycler.scrollBy(0, 100000);
        TestServer.idleUntil(() -> !activity.isLoadingMore);
        assertEquals(View.GONE, activity.loadMoreProgress.getVisibility());
        assertEquals(2, activity.page);
    }

    @Test
    public void theLastPageStopsThePaging() throws Exception {
        String genre = seed("Short" + System.nanoTime(), "Telugu", 2);
        GenreWiseMovieActivity activity = open("Telugu", fromHome(genre));
        // both rows fit on the screen, so the list at once asks for page 2, which has nothing
        TestServer.idleUntil(() -> activity.reachedEnd);
        assertEquals(2, activity.page);
        assertEquals(View.GONE, activity.loadMoreProgress.getVisibility());
        // Once reachedEnd is set, a further scroll must not raise the page or add rows; idle runs
        // any posted work before the check.
        activity.movieRecycler.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.page);
        assertEquals(2, activity.movies.size());
    }

    @Test
    public void aFilterWithNoMatchShowsTheEmptyState() throws Exception {
        // No seeded post is in Klingon, so page 1 comes back empty and the no-data layout shows.
        GenreWiseMovieActivity activity = open("Klingon", fromHome("Bollywood"));
        assertTrue(activity.movies.isEmpty());
        assertEquals(View.VISIBLE, activity.noDataLayout.getVisibility());
    }

    @Test
    public void likeAndUnlikeOnARowAreStored() throws Exception {
        String genre = seed("Liked" + System.nanoTime(), "Marathi", 1);
        // Stores the user id and token in the app, so the like button acts as this user.
        TestServer.signIn(context, userId, token);
        GenreWiseMovieActivity activity = open("Marathi", fromHome(genre));
        // The first tap likes and the second unlikes; each time the server's likes field for the
        // post, read with the user's token, must become "1" and then "0".
        for (String liked : new String[] {"1", "0"}) {
            activity.movieRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenderix.freewatchtube.R.id.btnLike).performClick();
            TestServer.idleUntil(() -> {
                try {
                    return liked.equals(TestServer.call("showposts/1", token, "genre", genre, "cat", "", "lang", "Marathi", "isMovie", "1")
                            .getJSONArray("result").getJSONObject(0).getString("likes"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }
    }

    @Test
    public void aTapOpensDetailsWithTheTappedPost() throws Exception {
        String genre = seed("Tap" + System.nanoTime(), "Tamil", 2);
        GenreWiseMovieActivity activity = open("Tamil", fromHome(genre));
        // Position 1 holds the older of the two posts, genre-Tamil-1, matching the order seen in
        // the first test.
        activity.movieRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details screen receives the whole MovieItem as a Serializable extra, so its post id
        // and title must match the tapped row.
        MovieItem movie = (MovieItem) started.getSerializableExtra("MOVIE_DETAILS");
        assertEquals(activity.movies.get(1).postId, movie.postId);
        assertEquals(genre + "-Tamil-1", movie.title);
        assertFalse(movie.postId.isEmpty());
    }
}
