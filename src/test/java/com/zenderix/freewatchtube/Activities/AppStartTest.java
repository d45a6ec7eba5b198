/*
 * Drives whole screens from the launcher onward, each built with Robolectric and backed by the
 * test server started before every test. It covers the first run through splash, intro and
 * language choice, the sign-in prompts while logged out, the offline layout, reconnects while
 * signed in followed by a sign-out, and backing out of search into the exit dialog. show builds a
 * screen, lets it settle and prints its visible text through visibleText. settle and network move
 * the main looper and the connectivity state, and signedOutAfterRecreate is the shared check after
 * a sign-out recreates MainActivity. MainActivity keeps its binding and instance in static fields,
 * so assertions read the newest one.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui3.HomeTabFragment;
import app.ui3.MyProfileFragment;
import app.ui3.SearchFragment;
import app.ui3.SettingsFragment;

/**
 * The app's start as a user meets it, from the launcher. Each screen reached is printed with its
 * visible text (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        // Sticky, so receivers registered later by each screen still see a connectivity change
        // when they register.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void firstStartGoesThroughIntroAndLanguagesToTheMainScreen() throws Exception {
        // Splash with an empty intent; on a first start the screen it launches next is the intro.
        Intent next = shadowOf(show(SplashScreenActivity.class, new Intent())).getNextStartedActivity();
        IntroActivity intro = show(IntroActivity.class, next);
        int pages = intro.binding.viewPager.getAdapter().getCount();
        // One explore tap per intro page steps past the last page, which starts the welcome
        // screen.
        for (int i = 0; i < pages; i++) {
            intro.binding.explore.performClick();
        }
        WelcomeActivity welcome = show(WelcomeActivity.class, shadowOf(intro).getNextStartedActivity());
        // The language rows arrive asynchronously, so the test waits until the list has at least
        // one child.
        TestServer.idleUntil(() -> welcome.binding.rvLanguage.getChildCount() > 0);
        TextView firstLanguage = welcome.binding.rvLanguage.getChildAt(0).findViewById(R.id.txtTile);
        firstLanguage.performClick();
        welcome.binding.btnRed.performClick();
        // Choosing the first tile and confirming stores that tile's text under the list preference
        // key.
        assertEquals(firstLanguage.getText().toString(), context.getSharedPreferences("MySharedPref1", 0)
                .getString("commaseparatedlist", null));

        MainActivity main = show(MainActivity.class, shadowOf(welcome).getNextStartedActivity());
        assertEquals(View.VISIBLE, MainActivity.binding.vPager.getVisibility());
        // A second splash now goes straight to MainActivity, showing the first run is remembered.
        assertEquals(MainActivity.class.getName(),
                shadowOf(show(SplashScreenActivity.class, new Intent())).getNextStartedActivity().getComponent().getClassName());
        main.finish();
    }

    @Test
    public void loggedOutCreateAndProfileShowTheSignInPrompt() throws Exception {
        MainActivity main = show(MainActivity.class, new Intent());
        MainActivity.binding.create.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged out, the create tab lands on pager page 5 and the profile tab on page 6; both
        // hold the sign-in prompt.
        assertEquals(5, MainActivity.binding.vPager.getCurrentItem());
        MainActivity.binding.profile1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, MainActivity.binding.vPager.getCurrentItem());
        // The prompt's login button on the create page starts SignInActivity.
        main.createLoginFragment.getView().findViewById(R.id.iv_login).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheNetworkOffTheNoInternetLayoutShows() throws Exception {
        MainActivity main = show(MainActivity.class, new Intent());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is switched to disconnected before the broadcast, so the receiver
        // reads the new state when it runs.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the non-sticky broadcast, after which the no-internet layout replaces
        // the pager.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, MainActivity.binding.noInternetLayout.getVisibility());
        assertEquals(View.GONE, MainActivity.binding.vPager.getVisibility());
        main.finish();
    }

    @Test
    public void signedInReconnectOnMyProfileThenDeleteAccountKeepTheMainScreenRunning() throws Exception {
        String name = signIn();
        MainActivity main = show(MainActivity.class, new Intent());
        MainActivity.binding.profile1.performClick();
        // The profile name showing means its data has loaded before the network is toggled.
        settle(() -> name.contentEquals(MyProfileFragment.binding.txtUserName.getText()));
        // Kept to detect the rebuild: after the reconnect, profileFragment must be a different
        // instance.
        MyProfileFragment before = main.profileFragment;
        network(false);
        network(true);
        // the pager is built anew on its first page; My profile fills again when opened
        settle(() -> main.profileFragment != before);
        // The rebuilt pager starts on its first page, so the profile tab is opened again and must
        // fill once more.
        MainActivity.binding.profile1.performClick();
        settle(() -> name.contentEquals(MyProfileFragment.binding.txtUserName.getText()));

        MyProfileFragment.binding.ivMore.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.mDeleteAc));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        signedOutAfterRecreate(main);
    }

    @Test
    public void signedInReconnectOnSettingsThenLogOutKeepTheMainScreenRunning() throws Exception {
        signIn();
        MainActivity main = show(MainActivity.class, new Intent());
        MainActivity.binding.setting.performClick();
        SettingsFragment before = main.settingsFragment;
        network(false);
        network(true);
        // Waits for both a rebuilt settings fragment and its logout card, which shows only while a
        // user is signed in.
        settle(() -> main.settingsFragment != before && SettingsFragment.binding.cardLogout.getVisibility() == View.VISIBLE);
        // the reconnect keeps the one top banner it had
        assertEquals(1, main.adContainer.getChildCount());

        SettingsFragment.binding.cardLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        signedOutAfterRecreate(main);
    }

    @Test
    public void backFromTheSearchScreenThenBackOnHomeShowsTheExitDialog() throws Exception {
        MainActivity main = show(MainActivity.class, new Intent());
        HomeTabFragment.binding.btnSearch.performClick();
        // The search screen is built from the intent the search button started, so it receives the
        // same extras.
        ActivityController<SearchScreenActivity> search = Robolectric.buildActivity(SearchScreenActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Waits until the search list has rows, so back is pressed on a loaded screen.
        settle(() -> SearchFragment.searchAdapter.getItemCount() > 0);
        search.get().onBackPressed();
        // Pause, stop and destroy take the search screen through the rest of its lifecycle, as
        // leaving it would, before main handles back.
        search.pause().stop().destroy();
        main.onBackPressed();
        // On the home page, back shows the exit dialog as a bottom sheet that is already showing,
        // not one that only exists.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new user, signed in on the server and in the app; returns the first name. */
    private String signIn() throws Exception {
        // A nanoTime-based email gives a new account each run; the returned name is the fname sent
        // here.
        JSONObject login = TestServer.call("login", null, "email", "start" + System.nanoTime() + "@example.com",
                "fname", "Ada", "lname", "Start", "gender", "female", "password", "pw");
        TestServer.signIn(context, login.getJSONObject("userData").getString("id"), login.getString("token"));
        return "Ada";
    }

    private void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the detailed state and the state follow up, so the shadow reports a consistent
        // connected or disconnected wifi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast before network returns, so the next step sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sign-out recreates the main screen; several seconds on, it runs with the signed-out pages. */
    private void signedOutAfterRecreate(MainActivity main) throws Exception {
        // Recreation is detected by MainActivity.instance no longer being the old activity,
        // together with the stored token reading empty.
        settle(() -> MainActivity.instance != main && context.getSharedPreferences("p_NAME", 0).getString("u_TOKEN", "").isEmpty());
        long until = System.currentTimeMillis() + 2_000;
        // Keeps the looper running about two seconds of wall time, with the clock moving 100 ms
        // per step, so delayed work after the recreate runs before the profile tab is tapped.
        settle(() -> System.currentTimeMillis() > until);
        MainActivity.binding.profile1.performClick();
        // Page 6 is the profile tab's signed-out prompt, the same index the logged-out test
        // checks.
        assertEquals(6, MainActivity.binding.vPager.getCurrentItem());
    }

    /** Runs the main looper with its clock moving (delayed posts, the slider's timer) until the condition holds. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // A 20-second limit with 100 ms clock steps; a condition that never holds fails the test
        // through the assertTrue.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Starts the screen, lets it settle, and prints its class and visible text. */
    private static <T extends Activity> T show(Class<T> screen, Intent intent) throws InterruptedException {
        // When the intent names a component it must be the screen asked for, so a flow that went
        // to a different screen fails here; an intent without a component passes.
        assertTrue(intent.getComponent() == null || screen.getName().equals(intent.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Fifty idles with 20 ms real sleeps give roughly a second for asynchronous loads to post
        // back; unlike settle, this only runs due tasks and never moves the clock.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StringBuilder text = new StringBuilder();
        visibleText(activity.getWindow().getDecorView(), text);
        System.out.println("[screen] " + screen.getSimpleName() + ":" + text);
        return activity;
    }

    private static void visibleText(View view, StringBuilder out) {
        // A hidden view, whether INVISIBLE or GONE, is skipped with its whole subtree, so text
        // inside a hidden group is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text is added, each piece prefixed by a separator, in depth-first order
        // following the child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
