/*
 * Drives the subscription flow in three callbacks. A successful connection marks billing available
 * and asks asynchronously for the product's details. The details response stores the product and
 * its prices and updates the screen on the UI thread. A successful acknowledgement saves and sets
 * the ad-free flag. State lives in the activity's public fields (billingAvailable, productDetails,
 * fullPriceText, discountPriceText, showOffer, adFree), and billingClient, binding and prefsEditor
 * must be set before the callbacks arrive.
 */
package listeners;

import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.zenderix.freewatchtube.Activities.SubscriptionActivity;
import com.zenderix.freewatchtube.R;

import java.util.List;

/**
 * The subscription screen's billing answers: on connection it asks for the subscription's plans and
 * shows their prices; an acknowledged purchase turns the ad-free flag on.
 */
public final class BillingCallback implements BillingClientStateListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    /**
     * This id is queried as a subscription, so the store must have a subscription product with
     * this exact id.
     */
    public static final String PRODUCT_ID = "remove_ads";

    public final SubscriptionActivity activity;

    public BillingCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any response code other than OK leaves billingAvailable unchanged and queries nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        activity.billingAvailable = true;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        // The answer comes back to onProductDetailsResponse on this same object, and not
        // necessarily on the UI thread.
        activity.billingClient.queryProductDetailsAsync(params, this);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only the flag is cleared; nothing here reconnects.
        activity.billingAvailable = false;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // A failed or empty answer leaves the stored product, the prices and the progress bar as
        // they were.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()) {
            return;
        }
        // Only the first product is used. Because only PRODUCT_ID was queried, that is the one
        // expected.
        activity.productDetails = list.get(0);
        List<ProductDetails.SubscriptionOfferDetails> offers = activity.productDetails.getSubscriptionOfferDetails();
        // The full price is the store's formatted string for the first pricing phase of the first
        // offer.
        activity.fullPriceText = offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        // A second offer, when present, supplies the discount price and sets showOffer. With only
        // one offer, showOffer keeps whatever value it already had.
        if (offers.size() > 1) {
            activity.discountPriceText = offers.get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            activity.showOffer = true;
        }
        // View changes are posted to the UI thread because this callback may run elsewhere.
        activity.runOnUiThread(() -> {
            activity.binding.progressBar.setVisibility(View.GONE);
            // The formatted price is inserted into the subscription_plan_price string resource.
            activity.binding.mTvPlan.setText(activity.getString(R.string.subscription_plan_price, activity.fullPriceText));
            if (activity.showOffer) {
                activity.binding.mTvValuePlanOffer.setText(activity.getString(R.string.subscription_offer_price, activity.discountPriceText));
                activity.binding.mRlValuePlanWithOffer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // commit writes the preference synchronously, so the flag is stored before adFree is set
        // and the views refresh.
        activity.prefsEditor.putBoolean("adFreeKey", true).commit();
        activity.adFree = true;
        // updateViews runs on the UI thread so the screen reflects the new ad-free state.
        activity.runOnUiThread(activity::updateViews);
    }
}
