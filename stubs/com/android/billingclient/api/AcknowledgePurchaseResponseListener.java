// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (not served by the registry).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
