/*
 * Checks the two profile forms, the confirmation screen that follows sign-up and the edit screen.
 * Each test fills names, picks a gender and a photo, saves, and then reads the user back from the
 * test server. logIn creates the user and stores it in the app, and serverUser fetches that user's
 * stored record. pickImage plays the photo sheet and a gallery result, and choose opens the gender
 * choice and taps one option.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // A user of this test's own, logged in on the device
    private JSONObject logIn(String email) throws Exception {
        // The user is created with gender male and the names the edit test expects to see
        // prefilled; the returned object supplies the id and token that serverUser needs.
        JSONObject login = TestServer.call("login", null, "email", email, "fname", "Old", "lname", "Name", "gender", "male");
        TestServer.signIn(context, login.getJSONObject("userData").getString("id"), login.getString("token"));
        return login;
    }

    private JSONObject serverUser(JSONObject login) throws Exception {
        String id = login.getJSONObject("userData").getString("id");
        // The record under userData is what the assertions compare with the form's input.
        return TestServer.call("showinduser/1", login.getString("token"), "id", id, "isMovie", "1").getJSONObject("userData");
    }

    // The photo sheet's "select" entry, then the gallery's answer
    private void pickImage(Activity activity, int editButton) {
        // Granted before the tap so the select entry goes on to start the gallery pick that the
        // next lines read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(editButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        // The started-for-result intent is kept because receiveResult must be matched to it to
        // reach the activity's result handling.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/picked/1.jpg");
        // A short byte stream is registered for the URI so reading the picked image returns data
        // instead of failing.
        shadowOf(context.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // RESULT_OK with the URI as data stands for the user's chosen image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
    }

    private void choose(Activity activity, int radio) {
        // cardFour opens the gender choice; the radio id passed in picks the option.
        activity.findViewById(R.id.cardFour).performClick();
        activity.findViewById(radio).performClick();
    }

    @Test
    public void confirmationSavesNameGenderAndPhoto() throws Exception {
        JSONObject login = logIn("bo.confirm@example.com");
        Intent intent = new Intent(context, ProfileConfirmationActivity.class).putExtra("firstName", "bo.confirm")
                .putExtra("lastName", "").putExtra("email", "bo.confirm@example.com").putExtra("gender", "Male");
        ProfileConfirmationActivity activity = Robolectric.buildActivity(ProfileConfirmationActivity.class, intent).setup().get();
        // The form is prefilled from the intent extras before any typing.
        assertEquals("bo.confirm", ((EditText) activity.findViewById(R.id.edtFirstName)).getText().toString());
        assertEquals("bo.confirm@example.com", ((EditText) activity.findViewById(R.id.edtEmail)).getText().toString());

        ((EditText) activity.findViewById(R.id.edtFirstName)).setText("Bo");
        ((EditText) activity.findViewById(R.id.edtSecondName)).setText("Berg");
        // Picking the female option leads to gender "female" on the server.
        choose(activity, R.id.btnFemale);
        pickImage(activity, R.id.iveditProfile);
        activity.findViewById(R.id.btnUpdateProfile).performClick();
        // The screen finishing after the update click marks the save as complete.
        TestServer.idleUntil(activity::isFinishing);

        JSONObject user = serverUser(login);
        assertEquals("Bo", user.getString("fname"));
        assertEquals("Berg", user.getString("lname"));
        assertEquals("female", user.getString("gender"));
        // Passing the value as the message prints the stored profile path when the check fails.
        assertTrue(user.getString("profile"), user.getString("profile").contains("/uploads/"));
    }

    @Test
    public void editProfileLoadsAndSavesWithPhoto() throws Exception {
        JSONObject login = logIn("cy.edit" + System.nanoTime() + "@example.com");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // firstName is set once the current profile has loaded from the server.
        TestServer.idleUntil(() -> activity.firstName != null);
        EditText first = activity.findViewById(R.id.edtFirstName);
        assertEquals("Old", first.getText().toString());
        // The server value male is shown capitalised on the form.
        assertEquals("Male", activity.binding.txtGender.getText().toString());

        first.setText("Cy");
        // The other option is stored on the server as "other".
        choose(activity, R.id.btnOther);
        pickImage(activity, R.id.iveditProfile);
        activity.findViewById(R.id.btnUpdateProfile).performClick();
        TestServer.idleUntil(() -> activity.getString(R.string.updated_successfully).equals(ShadowToast.getTextOfLatestToast()));

        JSONObject user = serverUser(login);
        assertEquals("Cy", user.getString("fname"));
        assertEquals("other", user.getString("gender"));
        assertTrue(user.getString("profile"), user.getString("profile").contains("/uploads/"));
        EditProfileActivity reopened = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // A fresh screen loads the saved profile, so photoPath must equal the uploaded photo's
        // server path.
        TestServer.idleUntil(() -> reopened.photoPath != null);
        assertEquals(user.getString("profile"), reopened.photoPath);
    }
}
