/*
 * Handles a turned-down offer dialog on the subscription screen by marking the offer as shown,
 * then closing the screen.
 */
package listeners;

import android.content.DialogInterface;

import com.zenderix.freewatchtube.Activities.SubscriptionActivity;

/** The offer dialog turned down (close or back): the offer is not shown again and the screen closes. */
public final class OfferCancelListener implements DialogInterface.OnCancelListener {

    public final SubscriptionActivity activity;

    public OfferCancelListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // This is the same flag the promo button sets, so accepting or refusing both count the
        // offer as shown.
        activity.offerShown = true;
        activity.finish();
    }
}
