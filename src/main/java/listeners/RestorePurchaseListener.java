/*
 * Serves as both the click listener and the listener for the asynchronous purchases query. A click
 * asks the billing client, which calls back on this same object, and the result becomes a saved
 * preference, the activity's flag and a toast. The activity's billingClient must be connected
 * before the click.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zenderix.freewatchtube.Activities.SubscriptionActivity;
import com.zenderix.freewatchtube.R;

import java.util.List;

/** "Restore purchase": asks the store for the account's subscriptions; one that is paid turns the ad-free flag on. */
public final class RestorePurchaseListener implements View.OnClickListener, PurchasesResponseListener {

    public final SubscriptionActivity activity;

    public RestorePurchaseListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only subscription products are queried, so one-time purchases are never counted.
        activity.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(), this);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // A single PURCHASED entry is enough; pending purchases do not count. A non-OK response or
        // a null list is treated as nothing found, so a failed query also shows the "no purchase
        // found" message.
        boolean owned = false;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    owned = true;
                }
            }
        }
        // Copied into a final local so that the lambda can capture it.
        final boolean restored = owned;
        // Billing callbacks may arrive off the main thread, so all view and toast work is posted
        // to it.
        activity.runOnUiThread(() -> {
            if (restored) {
                // commit writes synchronously, so the flag is stored before updateViews redraws.
                // The key must match the one read elsewhere. This code never sets the flag back to
                // false.
                activity.prefsEditor.putBoolean("adFreeKey", true).commit();
                activity.adFree = true;
                activity.updateViews();
                Toast.makeText(activity, R.string.purchase_restored, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.no_purchase_found, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
