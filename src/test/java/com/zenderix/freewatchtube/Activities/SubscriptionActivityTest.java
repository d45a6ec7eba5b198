/*
 * Tests SubscriptionActivity using the purchases held in BillingClient.storePurchases. Tests that
 * leave the list empty expect the user to stay unpaid, and one test adds an unacknowledged
 * purchase. Each test opens the activity, clicks, and lets the main looper run. It then reads the
 * adFreeKey preference and checks whether the continue row or the cancel-premium row shows. The
 * list is emptied after every test so purchases do not carry over.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zenderix.freewatchtube.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    private SubscriptionActivity open() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Idling after setup runs any work the activity posted while starting, before a test reads
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean adFreeKey(Context context) {
        // Reads the preference in private mode with a false default, so a missing key counts as
        // not ad-free.
        return context.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).getBoolean("adFreeKey", false);
    }

    private static String text(SubscriptionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void settle() {
        // Moves the main looper through one second of virtual time, so work posted with a delay
        // after a click has run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void emptyStore() {
        // storePurchases is static, so without this a purchase added by one test would still be
        // there in the next.
        BillingClient.storePurchases.clear();
    }

    @Test
    public void opensAndShowsItsPlans() {
        SubscriptionActivity activity = open();
        assertEquals("Monthly plan: $2.99 / month", text(activity, R.id.mTvPlan));
        assertEquals("First month for $0.99", text(activity, R.id.mTvValuePlanOffer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRlValuePlanWithOffer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRlContinue).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mRlCancelPremium).getVisibility());
    }

    @Test
    public void buyingWithoutAPurchaseLeavesTheUserUnpaid() {
        SubscriptionActivity activity = open();
        activity.findViewById(R.id.mRlContinue).performClick();
        settle();
        // With an empty store, the flow ends as a user cancel: the flag is set, ads stay on, and
        // the continue row still shows.
        assertTrue(activity.userCanceled);
        assertFalse(adFreeKey(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRlContinue).getVisibility());
    }

    @Test
    public void aHandedPurchaseIsAcknowledgedAndTurnsAdsOff() throws Exception {
        // purchaseState 0 with acknowledged false. The test expects the activity to both
        // acknowledge the purchase and set adFreeKey, then swap the continue row for cancel
        // premium.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"sub-test-1\",\"purchaseState\":0,\"acknowledged\":false}", "sig");
        BillingClient.storePurchases.add(purchase);
        SubscriptionActivity activity = open();
        activity.findViewById(R.id.mRlContinue).performClick();
        settle();
        assertTrue(purchase.isAcknowledged());
        assertTrue(adFreeKey(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.mRlContinue).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRlCancelPremium).getVisibility());
    }

    @Test
    public void restoreWithNoPurchaseChangesNothing() {
        SubscriptionActivity activity = open();
        activity.findViewById(R.id.tvRestorePurchase).performClick();
        settle();
        assertFalse(adFreeKey(activity));
        assertEquals("No purchase found to restore", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRlContinue).getVisibility());
    }

    @Test
    public void backOffersTheDiscountOnceAndClosingItLeaves() {
        SubscriptionActivity activity = open();
        // The first back press shows offerDialog with the full and discounted prices instead of
        // leaving. offerShown records that the offer was shown, and closing the dialog finishes
        // the activity without buying.
        activity.onBackPressed();
        assertNotNull(activity.offerDialog);
        assertTrue(activity.offerDialog.isShowing());
        assertEquals("$2.99", ((TextView) activity.offerDialog.findViewById(R.id.fullPrice)).getText().toString());
        assertEquals("$0.99", ((TextView) activity.offerDialog.findViewById(R.id.discountPrice)).getText().toString());
        activity.offerDialog.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.offerShown);
        assertTrue(activity.isFinishing());
        assertFalse(adFreeKey(activity));
    }
}
