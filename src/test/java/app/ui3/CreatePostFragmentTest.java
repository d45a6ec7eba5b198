/*
 * Robolectric tests of the post-creation form against the test server. Each test logs in a freshly
 * named account, signs the app in with it, and hosts CreatePostFragment in HomeHostActivity until
 * the language and genre chip lists have loaded. The tests drive the form through the fragment's
 * static binding and judge the outcome mainly by asking the server for the account's post count
 * and post data. Covered cases are an upload with a picked image, an upload falling back to the
 * video's thumbnail, validation errors, and a refused upload.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class CreatePostFragmentTest {

    /**
     * The logged-in account's id and token; they sign the app in and are also used to query the
     * server directly.
     */
    String myId;
    String myToken;
    HomeHostActivity activity;
    /**
     * The controller is kept so a test can pause and resume the activity around a picker result.
     */
    ActivityController<HomeHostActivity> host;
    CreatePostFragment page;

    @Before
    public void openLoggedIn() throws Exception {
        // The nanoTime in the email makes every run create a new account, so post counts start at
        // zero.
        JSONObject login = TestServer.call("login", null, "email", "poster" + System.nanoTime() + "@createpost.test",
                "fname", "Pia", "lname", "Poster", "gender", "female", "password", "pw");
        myId = login.getJSONObject("userData").getString("id");
        myToken = login.getString("token");
        TestServer.signIn(RuntimeEnvironment.getApplication(), myId, myToken);
        page = new CreatePostFragment();
        // The static page must be set before the activity is built, because
        // HomeHostActivity.onCreate adds whatever page holds.
        HomeHostActivity.page = page;
        host = Robolectric.buildActivity(HomeHostActivity.class).setup();
        activity = host.get();
        // Both chip lists must have items before fillForm, because it taps their first chips.
        TestServer.idleUntil(() -> page.languageAdapter.getItemCount() > 0 && page.genreAdapter.getItemCount() > 0);
    }

    private static void tapChip(RecyclerView list) throws InterruptedException {
        // Waits for at least one laid-out row, then clicks the txtTile view of row 0 to select
        // that chip.
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.txtTile).performClick();
    }

    /** Fills every field of the form and picks the first language, category and genre. */
    private static void fillForm(String title, String trailerLink) throws InterruptedException {
        CreatePostFragment.binding.edtMovieTitle.setText(title);
        CreatePostFragment.binding.edtDescription.setText("a caption");
        CreatePostFragment.binding.edtLink.setText(trailerLink);
        CreatePostFragment.binding.edtMovieLink.setText("https://watch.example.org/pia");
        tapChip(CreatePostFragment.binding.recLanguage);
        tapChip(CreatePostFragment.binding.recCategory);
        tapChip(CreatePostFragment.binding.recGenre);
    }

    /**
     * Asks the server for this account's user data with isMovie 1 and returns its post_count.
     */
    private int postCount() throws Exception {
        return TestServer.call("showinduser/1", myToken, "id", myId, "isMovie", "1").getJSONObject("userData").getInt("post_count");
    }

    @Test
    public void filledFormUploadsThePostWithItsThumbnail() throws Exception {
        // The watch link carries a v and a t parameter; the stored trailer must be only the v
        // value, abcdefghijk, with the time part dropped.
        fillForm("Pia's Movie", "https://www.youtube.com/watch?v=abcdefghijk&t=42s");

        // An 8x8 red PNG is registered as the content behind a made-up media Uri, so the picker
        // result has real image bytes to read.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/71");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Both the media-images and the external-storage read permission are granted, so whichever
        // one the fragment checks passes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CreatePostFragment.binding.ivEdit.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The result is delivered between pause and resume, as when the app returns from a real
        // picker.
        host.pause();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        host.resume();
        // The title surviving the round trip shows the result did not reset the form, and the
        // visible ivUpload shows the image was taken.
        assertEquals("Pia's Movie", CreatePostFragment.binding.edtMovieTitle.getText().toString());
        assertEquals(View.VISIBLE, CreatePostFragment.binding.ivUpload.getVisibility());

        CreatePostFragment.binding.btnUpload.performClick();
        // A cleared title field is the sign that the upload finished and the form was reset.
        TestServer.idleUntil(() -> CreatePostFragment.binding.edtMovieTitle.length() == 0);
        assertEquals(1, postCount());

        JSONObject post = TestServer.call("showinduser/1", myToken, "id", myId, "isMovie", "1")
                .getJSONArray("post_data").getJSONObject(0);
        assertEquals("Pia's Movie", post.getString("title"));
        assertEquals("abcdefghijk", post.getString("trailer"));
        // The language must be that of the first chip, the one tapChip selected.
        assertEquals(page.languageItems.get(0).language, post.getString("language"));
        String thumbnail = post.getString("thumbnail");
        assertTrue(thumbnail, thumbnail.contains("/uploads/"));
        // The thumbnail URL is fetched directly to prove the server stored and serves the uploaded
        // file.
        HttpURLConnection served = (HttpURLConnection) new URL(thumbnail).openConnection();
        assertEquals(200, served.getResponseCode());
        try (InputStream in = served.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void aYoutubeLinkWithoutAPickedImageGivesThePostTheVideosThumbnail() throws Exception {
        // Short link form; with no picked image, the test expects the thumbnail to be the video
        // service's image URL for the id abcdefghijk.
        fillForm("Pia's Trailer", "https://youtu.be/abcdefghijk");
        assertEquals(View.VISIBLE, CreatePostFragment.binding.frameThumbnail.getVisibility());
        // Queued before the upload, so the filter reload that follows the post receives this
        // refusal.
        TestServer.answerOnce(RuntimeEnvironment.getApplication(), "showfilter", "{\"status\":0,\"message\":\"busy\"}");
        CreatePostFragment.binding.btnUpload.performClick();
        TestServer.idleUntil(() -> CreatePostFragment.binding.edtMovieTitle.length() == 0);
        JSONObject post = TestServer.call("showinduser/1", myToken, "id", myId, "isMovie", "1")
                .getJSONArray("post_data").getJSONObject(0);
        assertEquals("http://img.youtube.com/vi/abcdefghijk/0.jpg", post.getString("thumbnail"));
        // the filters asked for again after the post are refused: the chip lists show no stale chips
        TestServer.idleUntil(() -> page.languageItems.isEmpty());
        // One more second of main-looper time lets the RecyclerView lay out the now empty list
        // before its children are counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, CreatePostFragment.binding.recLanguage.getChildCount());

        // the form is reset for the next post: the link's preview shows again, and the genre must be picked again
        CreatePostFragment.binding.edtLink.setText("https://youtu.be/bcdefghijkl");
        assertEquals(View.VISIBLE, CreatePostFragment.binding.ivUpload.getVisibility());
        CreatePostFragment.binding.btnUpload.performClick();
        assertEquals(View.VISIBLE, CreatePostFragment.binding.llGenreError.getVisibility());
    }

    @Test
    public void missingTitleAndLanguageShowErrorsAndSendNothing() throws Exception {
        // Title and language are left unset while every other field is filled, so exactly those
        // two errors must appear and the category error stays hidden.
        CreatePostFragment.binding.edtDescription.setText("a caption");
        CreatePostFragment.binding.edtLink.setText("https://youtu.be/abcdefghijk");
        CreatePostFragment.binding.edtMovieLink.setText("https://watch.example.org/pia");
        tapChip(CreatePostFragment.binding.recCategory);
        tapChip(CreatePostFragment.binding.recGenre);
        CreatePostFragment.binding.btnUpload.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(CreatePostFragment.binding.edtMovieTitle.getError());
        assertEquals(View.VISIBLE, CreatePostFragment.binding.llLanguageError.getVisibility());
        assertEquals(View.GONE, CreatePostFragment.binding.llCatError.getVisibility());
        // The half-second pause gives any stray request time to reach the server before the count
        // is checked as zero.
        Thread.sleep(500);
        assertEquals(0, postCount());
    }

    @Test
    public void aRefusedUploadKeepsTheFilledForm() throws Exception {
        fillForm("Pia's Movie", "https://youtu.be/abcdefghijk");
        // the account is gone already (deleted elsewhere): the server refuses the post
        TestServer.call("deletemyaccount", myToken);
        CreatePostFragment.binding.btnUpload.performClick();
        // Waits until the progress dialog has existed and closed again, which marks the end of the
        // refused upload.
        TestServer.idleUntil(() -> page.dialog != null && !page.dialog.isShowing());
        assertEquals("Pia's Movie", CreatePostFragment.binding.edtMovieTitle.getText().toString());
    }
}
