/*
 * Covers the exclusive series flow: the paged grid, the details screen of the grid's first post,
 * and the player opened from an episode or from a bare post id. Expected values are read from the
 * same server endpoint the app uses, through serverPage, so assertions compare the screens with
 * server data rather than fixed titles. The helpers chain: openGrid loads the grid, openDetails
 * taps its first item and builds the screen that tap started, and openPlayer builds the player
 * from any intent.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.Model.ExclusiveDataModel;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExclusiveSeriesTest {

    @Before
    public void online() {
        TestServer.start();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static JSONArray serverPage(int page) throws Exception {
        // Empty lang, cat and genre filters with the guest token; the page number goes into the
        // path, and the posts come from result.
        return TestServer.call("showexclusive/" + page, TestServer.GUEST, "lang", "", "cat", "", "genre", "").getJSONArray("result");
    }

    private static MoreExclusiveMovieActivity openGrid() throws Exception {
        // Empty genre and cat with isFromCategory false ask the grid for the unfiltered list,
        // matching serverPage's empty filters.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreExclusiveMovieActivity.class)
                .putExtra("genre", "").putExtra("cat", "").putExtra("isFromCategory", false);
        MoreExclusiveMovieActivity grid = Robolectric.buildActivity(MoreExclusiveMovieActivity.class, intent).setup().get();
        // Returns only after the first page has filled movieList.
        TestServer.idleUntil(() -> !grid.movieList.isEmpty());
        return grid;
    }

    // The grid's first item, tapped: the details screen it opens
    private static ExclusiveMovieDetailsActivity openDetails() throws Exception {
        MoreExclusiveMovieActivity grid = openGrid();
        // The first row's holder exists once the grid has loaded, since setup already laid it out.
        grid.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        return Robolectric.buildActivity(ExclusiveMovieDetailsActivity.class, next).setup().get();
    }

    private static ExclusiveMovieActivity openPlayer(Intent intent) {
        return Robolectric.buildActivity(ExclusiveMovieActivity.class, intent).setup().get();
    }

    @Test
    public void gridShowsExclusivePostsAndLoadsTheNextPageOnScroll() throws Exception {
        JSONArray first = serverPage(1);
        MoreExclusiveMovieActivity grid = openGrid();
        assertEquals(first.length(), grid.adapter.getItemCount());
        assertEquals(first.getJSONObject(0).getString("title"), ((ExclusiveDataModel) grid.movieList.get(0)).getTitle());

        // Moves the main looper's clock one second so work posted with a delay after the first
        // load has run before the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling 10000 pixels down reaches the end of the list, which triggers loading page 2.
        grid.recyclerView.scrollBy(0, 10_000);
        TestServer.idleUntil(() -> grid.movieList.size() > first.length());
        JSONArray second = serverPage(2);
        assertEquals(first.length() + second.length(), grid.adapter.getItemCount());
        // Page 2 is appended after page 1: for a 10-item first page, the first item of page 2 sits
        // at index 10.
        assertEquals(second.getJSONObject(0).getString("post_id"), ((ExclusiveDataModel) grid.movieList.get(first.length())).getPost_id());
    }

    @Test
    public void detailsShowThePostAndItsEpisodes() throws Exception {
        JSONObject post = serverPage(1).getJSONObject(0);
        ExclusiveMovieDetailsActivity details = openDetails();
        assertEquals(post.getString("title"), ((TextView) details.findViewById(R.id.txtMovie)).getText().toString());
        assertEquals(post.getString("genre"), ((TextView) details.findViewById(R.id.txtGenre)).getText().toString());
        assertEquals(post.getString("caption"), ((TextView) details.findViewById(R.id.Description)).getText().toString());
        int episodes = post.getJSONArray("episodes").length();
        // The count text is the episode count followed by " Episodes".
        assertEquals(episodes + " Episodes", ((TextView) details.findViewById(R.id.txtEpisodeSize)).getText().toString());
        assertEquals(episodes, ((RecyclerView) details.findViewById(R.id.listEpisodes)).getAdapter().getItemCount());
        // One tag per comma-separated category, so a category of "Drama,Action" gives two tags.
        assertEquals(post.getString("category").split(",").length, ((RecyclerView) details.findViewById(R.id.recTags)).getAdapter().getItemCount());

        details.findViewById(R.id.btnWatchNow).performClick();
        Intent watch = shadowOf(details).getNextStartedActivity();
        assertEquals(ExclusiveMovieActivity.class.getName(), watch.getComponent().getClassName());
        // Watch now starts the player at episode position 0.
        assertEquals(0, watch.getIntExtra("position", -1));
        details.findViewById(R.id.imgLogo).performClick();
        Intent profile = shadowOf(details).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(post.getString("user_id"), profile.getStringExtra("user_id"));
    }

    @Test
    public void tappingAnEpisodeOpensThePlayerAtItsLink() throws Exception {
        // The second episode, index 1, of the first post.
        String link = serverPage(1).getJSONObject(0).getJSONArray("episodes").getJSONObject(1).getString("link");
        ExclusiveMovieDetailsActivity details = openDetails();
        RecyclerView episodes = details.findViewById(R.id.listEpisodes);
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();

        ExclusiveMovieActivity player = openPlayer(shadowOf(details).getNextStartedActivity());
        // adapter is set only once the player has its episode list.
        TestServer.idleUntil(() -> player.adapter != null);
        assertEquals(1, player.viewPager.getCurrentItem());
        // The pager's first child is the RecyclerView holding its pages, which lets the holder at
        // position 1 be read.
        RecyclerView pages = (RecyclerView) player.viewPager.getChildAt(0);
        TestServer.idleUntil(() -> pages.findViewHolderForAdapterPosition(1) != null);
        VideoView video = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.videoView);
        // The video view on page 1 was given the tapped episode's link.
        assertEquals(link, shadowOf(video).getVideoURIString());
    }

    @Test
    public void aSeriesWithoutEpisodesIsLoadedByIdAndPlayed() throws Exception {
        JSONObject post = serverPage(1).getJSONObject(1);
        ExclusiveDataModel model = new ExclusiveDataModel();
        model.setPost_id(post.getString("post_id"));
        // An empty episode list makes the player fetch the post by its id; the assertions show the
        // episodes it loads.
        model.setEpisodeModelArrayList(new ArrayList<>());
        ExclusiveMovieActivity player = openPlayer(new Intent(RuntimeEnvironment.getApplication(), ExclusiveMovieActivity.class).putExtra("movie_model", model));
        TestServer.idleUntil(() -> player.adapter != null);
        assertEquals(post.getJSONArray("episodes").length(), player.adapter.getItemCount());
        assertEquals(post.getJSONArray("episodes").getJSONObject(0).getString("link"), player.episodeLinks.get(0));
    }

    @Test
    public void anUnknownPostShowsTheMessageAndCloses() throws Exception {
        ExclusiveDataModel model = new ExclusiveDataModel();
        // A post id the server has no post for.
        model.setPost_id("987654");
        ExclusiveMovieActivity player = openPlayer(new Intent(RuntimeEnvironment.getApplication(), ExclusiveMovieActivity.class).putExtra("movie_model", model));
        TestServer.idleUntil(player::isFinishing);
        assertEquals(player.getString(R.string.couldn_t_find_post_to_play), ShadowToast.getTextOfLatestToast());
        // The adapter stays null because no episodes were ever loaded.
        assertTrue(player.adapter == null);
    }
}
