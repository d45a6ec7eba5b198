/*
 * Runs SignInActivity's Google sign-in inside Robolectric. signIn opens the terms sheet, checks
 * that its terms link starts OtherPagesActivity, then taps select. It runs Google's
 * SignInHubActivity on the intent that was sent and hands its result code back to the activity.
 * With a Google account on the device, the user ends up stored as signed in; without one, the
 * activity reports that the user was not found.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    // Opens the terms sheet, follows the terms link, then signs in with Google
    private SignInActivity signIn() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.findViewById(R.id.cardFour).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_terms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherPagesActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("terms_condition", terms.getStringExtra("type"));
        sheet.findViewById(R.id.tv_select).performClick();
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Building the hub from the sent intent runs Google's own sign-in step. Its result code is
        // then returned to the activity together with an empty data intent.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, google).setup().get();
        shadowOf(activity).receiveResult(google, shadowOf(hub).getResultCode(), new Intent());
        return activity;
    }

    @Test
    public void googleAccountSignsInAndOpensConfirmation() throws Exception {
        TestServer.start();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // This Google-type account is the only setup that differs from
        // noGoogleAccountRunsUserNotFound.
        shadowOf(AccountManager.get(context)).addAccount(new Account("ann.signin@example.com", "com.google"));

        SignInActivity activity = signIn();
        TestServer.idleUntil(() -> UserPrefs.isLoggedIn(context));

        // Logging in again with the same email returns the token and user id the server holds.
        // Both must equal what the sign-in stored in UserPrefs.
        JSONObject login = TestServer.call("login", null, "email", "ann.signin@example.com");
        assertEquals(login.getString("token"), UserPrefs.getUserToken(context));
        assertEquals(login.getJSONObject("userData").getString("id"), UserPrefs.getUserId(context));
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        // The first name passed on is the account name up to the at sign.
        assertEquals("ann.signin", confirm.getStringExtra("firstName"));
        assertEquals("ann.signin@example.com", confirm.getStringExtra("email"));
    }

    @Test
    public void noGoogleAccountRunsUserNotFound() {
        SignInActivity activity = signIn();

        assertEquals(activity.getString(R.string.user_not_found), ShadowToast.getTextOfLatestToast());
        // After the toast, the activity starts the system's add-account screen and stores nothing
        // as logged in.
        assertEquals(Settings.ACTION_ADD_ACCOUNT, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(false, UserPrefs.isLoggedIn(activity));
    }
}
