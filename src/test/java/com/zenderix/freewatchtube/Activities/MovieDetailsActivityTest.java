/*
 * Tests for the movie details screen against TestServer, with AppDatabase.instance cleared before
 * each test so the watch history starts empty. Posts are fetched page by page from the server's
 * movie feed and converted into the MovieItem the lists pass in the MOVIE_DETAILS extra. The
 * screen is then opened and its buttons clicked. Server state after likes and reports is read back
 * through serverPost with the same caller's token. Other effects are checked through started
 * intents, dialogs, toasts and the recently played DAO. Tests that need a user sign in a fresh
 * account; the rest act as guest.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import org.robolectric.RuntimeEnvironment;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;
import com.zenderix.freewatchtube.database.AppDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.model.MovieItem;
import dao.MovieDao;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        // Clearing the cached database makes the next screen build a new one, so history rows from
        // an earlier test are not counted.
        AppDatabase.instance = null;
    }

    /** The server's movie posts as JSON, for the given caller (other tests add posts: all pages). */
    private static List<JSONObject> feed(String auth) throws Exception {
        List<JSONObject> posts = new ArrayList<>();
        // Requests pages from 1 until the first answer whose status is not 1, relying on the
        // server answering that way past the last page.
        for (int page = 1; ; page++) {
            JSONObject answer = TestServer.call("showposts/" + page, auth, "genre", "", "cat", "", "lang", "", "isMovie", "1");
            if (answer.getInt("status") != 1) {
                return posts;
            }
            JSONArray result = answer.getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
                posts.add(result.getJSONObject(i));
            }
        }
    }

    /** A post of the server's feed as the lists hand it to the details screen. */
    private static MovieItem movie(JSONObject p) throws Exception {
        // Copies the fields one by one; the JSON key ismovie maps to isMovie, and getString throws
        // if any field is missing.
        MovieItem m = new MovieItem();
        m.postId = p.getString("post_id");
        m.userId = p.getString("user_id");
        m.userName = p.getString("user_name");
        m.userProfile = p.getString("user_profile");
        m.title = p.getString("title");
        m.caption = p.getString("caption");
        m.thumbnail = p.getString("thumbnail");
        m.imdbRating = p.getString("imdb_rating");
        m.googleRating = p.getString("google_rating");
        m.views = p.getString("views");
        m.trailer = p.getString("trailer");
        m.likes = p.getString("likes");
        m.link = p.getString("link");
        m.isMovie = p.getString("ismovie");
        m.language = p.getString("language");
        m.genre = p.getString("genre");
        m.category = p.getString("category");
        return m;
    }

    /**
     * Searches every page because post ids stay fixed while page positions shift as other tests
     * add posts.
     */
    private static JSONObject serverPost(String postId, String auth) throws Exception {
        for (JSONObject p : feed(auth)) {
            if (p.getString("post_id").equals(postId)) {
                return p;
            }
        }
        throw new AssertionError("no post " + postId);
    }

    private static MovieItem post(String postId, String auth) throws Exception {
        return movie(serverPost(postId, auth));
    }

    private void signIn(String name) throws Exception {
        // The nanoTime in the email gives every sign-in its own account, so this user's likes and
        // reports start fresh.
        JSONObject login = TestServer.call("login", null, "fname", name, "lname", "Tester", "gender", "male",
                "password", "pw", "email", name + System.nanoTime() + "@details.test");
        token = login.getString("token");
        // Stores the id and token in the app, so the screen acts as this user.
        TestServer.signIn(RuntimeEnvironment.getApplication(), login.getJSONObject("userData").getString("id"), token);
    }

    private static MovieDetailsActivity open(MovieItem movie) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("MOVIE_DETAILS", movie);
        // Built with setup, so create, start and resume have all run before tests touch the views.
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePostAndItsSuggestions() throws Exception {
        MovieItem movie = post("21", TestServer.GUEST);
        MovieDetailsActivity activity = open(movie);
        assertEquals(movie.title, activity.binding.mTvMovieTitle.getText().toString());
        assertEquals(movie.userName, activity.binding.name.getText().toString());
        assertEquals(movie.imdbRating, activity.binding.txtIMDB.getText().toString());
        // The Google rating is shown with a percent sign; for example, 80 becomes "80%".
        assertEquals(movie.googleRating + "%", activity.binding.txtGOOGLE.getText().toString());
        assertEquals(movie.caption, activity.binding.description.getText().toString());
        // the inline trailer counts a view; the answer replaces the count shown
        TestServer.idleUntil(() -> Long.parseLong(activity.binding.txtVIEWS.getText().toString()) > Long.parseLong(movie.views));
        // Waits for the suggestions to arrive, then checks that none of them is the open post
        // itself.
        TestServer.idleUntil(() -> activity.suggestionAdapter.getItemCount() > 0);
        for (MovieItem suggestion : activity.suggestedMovies) {
            assertTrue(!suggestion.postId.equals(movie.postId));
        }
    }

    @Test
    public void likeThenUnlikeChangesTheFlagOnTheServer() throws Exception {
        signIn("Liker");
        MovieItem movie = post("20", token);
        MovieDetailsActivity activity = open(movie);
        activity.binding.btnLike.performClick();
        // activity.movie is the screen's own copy, updated when the like answer arrives; the
        // server is then read back to confirm the flag.
        TestServer.idleUntil(() -> "1".equals(activity.movie.likes));
        assertEquals("1", serverPost(movie.postId, token).getString("likes"));
        activity.binding.btnLike.performClick();
        TestServer.idleUntil(() -> "0".equals(activity.movie.likes));
        assertEquals("0", serverPost(movie.postId, token).getString("likes"));
    }

    @Test
    public void backFromASuggestionTheLikeButtonStillTogglesThisPost() throws Exception {
        signIn("Returner");
        MovieItem movie = post("20", token);
        ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", movie)).setup();
        MovieDetailsActivity activity = controller.get();
        TestServer.idleUntil(() -> activity.suggestionAdapter.getItemCount() > 0);
        // Gives the suggestion list a size, so its first row is laid out and can be clicked.
        activity.binding.rvCategoryMovies.layout(0, 0, 1000, 3000);
        activity.binding.rvCategoryMovies.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Leaves the screen as a real tap would: this screen stops, the suggestion's details
        // screen is built from the started intent, run through its life and destroyed, and then
        // this one restarts. The like button must still act on this post, not on the suggestion.
        controller.pause().stop();
        Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().pause().stop().destroy();
        controller.restart().resume();
        activity.binding.btnLike.performClick();
        TestServer.idleUntil(() -> "1".equals(activity.movie.likes));
        activity.binding.btnLike.performClick();
        TestServer.idleUntil(() -> "0".equals(activity.movie.likes));
        assertEquals("0", serverPost(movie.postId, token).getString("likes"));
    }

    @Test
    public void likeWhenSignedOutAsksToSignIn() throws Exception {
        MovieDetailsActivity activity = open(post("20", TestServer.GUEST));
        activity.binding.btnLike.performClick();
        // A signed-out like shows a dialog, and its OK button opens SignInActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchAddsAHistoryRowAndOpensTheLink() throws Exception {
        MovieItem movie = post("19", TestServer.GUEST);
        MovieDetailsActivity activity = open(movie);
        activity.binding.mLlWatch.performClick();
        // The history row is written when the click happens, so the DAO can be read straight after
        // it.
        MovieDao dao = (MovieDao) activity.database.recentlyPlayedDao();
        assertEquals(1, dao.getAll().size());
        assertEquals(movie.postId, dao.getAll().get(0).postId);
        assertEquals(movie.title, dao.getAll().get(0).title);
        assertEquals(movie.userId, dao.getAll().get(0).userId);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The link opens as an ACTION_VIEW intent with the post's link as its data.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(movie.link, opened.getDataString());
    }

    @Test
    public void historyKeepsAtMostTenPosts() throws Exception {
        List<JSONObject> feed = feed(TestServer.GUEST);
        // Watches the first twelve feed posts, each on its own screen; a last screen then reads
        // the shared history.
        for (int i = 0; i < 12; i++) {
            open(movie(feed.get(i))).binding.mLlWatch.performClick();
        }
        MovieDao dao = (MovieDao) open(movie(feed.get(0))).database.recentlyPlayedDao();
        assertEquals(10, dao.getAll().size());
        // The history holds 10 rows and the twelfth watched post sits at the last index, 9. Rows
        // are therefore kept in watch order with the newest last.
        assertEquals(feed.get(11).getString("post_id"), dao.getAll().get(9).postId);
    }

    @Test
    public void ratingDialogAfterAWatchIsShownOnce() throws Exception {
        ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                        .putExtra("MOVIE_DETAILS", post("19", TestServer.GUEST))).setup();
        MovieDetailsActivity activity = controller.get();
        activity.binding.mLlWatch.performClick();
        // Removes the link intent from the queue, so the later peek only sees the store intent.
        shadowOf(activity).getNextStartedActivity();
        // Pausing and resuming, as on return from the opened link, brings up the rating dialog.
        controller.pause().resume();
        assertTrue(activity.alertRateApp.isShowing());
        ((RatingBar) activity.alertRateApp.findViewById(R.id.stars)).setRating(5f);
        // Setting the stars stores alreadyRated in prefs and closes the dialog.
        TestServer.idleUntil(() -> activity.prefs.getBoolean("alreadyRated", false) && !activity.alertRateApp.isShowing());
        // no Play Store here: the review request fails and the store page opens instead
        TestServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // A second watch and return must not show the dialog again, because alreadyRated is now
        // set.
        activity.binding.mLlWatch.performClick();
        controller.pause().resume();
        assertTrue(!activity.alertRateApp.isShowing());
    }

    /**
     * Opens the overflow popup from the more button and calls its listener with item1 directly,
     * which picks the item without tapping a shown menu; the report dialog is then the latest
     * dialog.
     */
    private static Dialog openReportDialog(MovieDetailsActivity activity) {
        activity.binding.mImgMore.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item1));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void reportWithAReasonIsStoredOnTheServer() throws Exception {
        signIn("Reporter");
        MovieItem movie = post("17", token);
        // Reads the count first, so the check is one more than before regardless of earlier
        // reports on the post.
        int reportsBefore = serverPost(movie.postId, token).getInt("report_count");
        Dialog dialog = openReportDialog(open(movie));
        dialog.findViewById(R.id.cb_spam).performClick();
        dialog.findViewById(R.id.iv_report).performClick();
        String done = RuntimeEnvironment.getApplication().getString(R.string.reported_sucessfully);
        // Waits for the success toast; String.valueOf turns a missing toast text into "null", so
        // the comparison never throws.
        TestServer.idleUntil(() -> done.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(reportsBefore + 1, serverPost(movie.postId, token).getInt("report_count"));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void reportWithNoReasonShowsTheMessage() throws Exception {
        signIn("Silent");
        Dialog dialog = openReportDialog(open(post("17", token)));
        // With no reason checked, the click shows the select-a-reason toast and the dialog stays
        // open.
        dialog.findViewById(R.id.iv_report).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.select_one_reason_report),
                ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void otherReasonNeedsItsText() throws Exception {
        signIn("Other");
        Dialog dialog = openReportDialog(open(post("17", token)));
        dialog.findViewById(R.id.cb_other).performClick();
        dialog.findViewById(R.id.iv_report).performClick();
        // Choosing Other without any text shows the ll_language_error view and keeps the dialog
        // open.
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.ll_language_error).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void uploaderAndShareOpenTheProfileAndTheShareSheet() throws Exception {
        MovieItem movie = post("21", TestServer.GUEST);
        MovieDetailsActivity activity = open(movie);
        activity.binding.areaProfile.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(movie.userId, profile.getStringExtra("user_id"));
        activity.binding.mLlShare.performClick();
        // Share starts a chooser wrapping the send intent; the inner intent is read from
        // EXTRA_INTENT, and its text must contain the title.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(movie.title));
    }

    @Test
    public void fullScreenButtonOpensThePlayerWithTheVideoId() throws Exception {
        MovieItem movie = post("21", TestServer.GUEST);
        MovieDetailsActivity activity = open(movie);
        activity.binding.ivFullscreen.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), started.getComponent().getClassName());
        // Fullscreen passes the post's trailer as movieVideoId and sets isTrailer, the same extras
        // the player test feeds FullScreenVideoActivity.
        assertEquals(movie.trailer, started.getStringExtra("movieVideoId"));
        assertTrue(started.getBooleanExtra("isTrailer", false));
    }
}
