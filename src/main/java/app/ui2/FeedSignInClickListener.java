/*
 * Sign-in handler for the feed's login dialog. A click starts SignInActivity from the adapter's
 * context, then dismisses the dialog passed in at construction.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class FeedSignInClickListener implements View.OnClickListener {
    public final MovieFeedAdapter owner;
    public final Dialog dialog;

    public FeedSignInClickListener(MovieFeedAdapter movieFeedAdapter, Dialog dialog) {
        this.owner = movieFeedAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.context.startActivity(new Intent(owner.context, SignInActivity.class));
        // The dialog is dismissed after startActivity, so it stays open if the launch throws.
        this.dialog.dismiss();
    }
}
