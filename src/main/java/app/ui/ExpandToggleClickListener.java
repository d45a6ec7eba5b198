/*
 * Toggles a collapsible section on the profile confirmation screen, showing or hiding expandLayout
 * and rotating expandArrow to match.
 */
package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;

public final class ExpandToggleClickListener implements View.OnClickListener {

    public final ProfileConfirmationActivity activity;

    public ExpandToggleClickListener(ProfileConfirmationActivity profileConfirmationActivity) {
        this.activity = profileConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only VISIBLE counts as open, so an INVISIBLE or GONE layout gets expanded. The arrow
        // sits at 90 degrees when collapsed and at -90 when expanded.
        if (this.activity.binding.expandLayout.getVisibility() == View.VISIBLE) {
            this.activity.binding.expandLayout.setVisibility(View.GONE);
            this.activity.binding.expandArrow.setRotation(90.0f);
            return;
        }
        this.activity.binding.expandLayout.setVisibility(View.VISIBLE);
        this.activity.binding.expandArrow.setRotation(-90.0f);
    }
}
