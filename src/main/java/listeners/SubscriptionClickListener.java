/*
 * Maps a button index on the subscription screen to an action. Both purchase buttons go through
 * activity.launchPurchase with a plan index, 1 for the offer and 0 for the base plan, and the
 * offer buttons work on the activity's offerDialog.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SubscriptionActivity;

/**
 * The subscription screen's buttons: 0 the offer dialog's promo (buys the offer plan), 1 the offer
 * dialog's close, 2 back, 3 continue (buys the base plan), 4 cancel premium (the store's subscriptions page).
 */
public final class SubscriptionClickListener implements View.OnClickListener {

    public final SubscriptionActivity activity;
    public final int which;

    public SubscriptionClickListener(SubscriptionActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0:
                // The flag is set before dismiss. dismiss, unlike cancel, does not fire
                // OfferCancelListener, so the screen stays open for the purchase flow.
                activity.offerShown = true;
                activity.offerDialog.dismiss();
                activity.launchPurchase(1);
                break;
            case 1:
                // cancel fires OfferCancelListener, which marks the offer as shown and finishes
                // the screen.
                activity.offerDialog.cancel();
                break;
            case 2:
                // Goes through the activity's back handling, so any registered back callbacks
                // still apply.
                activity.onBackPressed();
                break;
            case 3:
                activity.launchPurchase(0);
                break;
            // The default branch covers index 4 and above. It opens the store's subscription
            // management page with an ACTION_VIEW intent.
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
                break;
        }
    }
}
