/*
 * Toggles the sign-in screen's gender options, like the edit-profile version, but through
 * SignInActivity's static binding. That binding must be set before the click.
 */
package ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

// Opens or closes the gender options of the sign-in screen
public final class CardClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Visibility is the only state kept: the arrow shows 90 degrees closed and -90 open.
        if (SignInActivity.binding.genderOpt.getVisibility() == View.VISIBLE) {
            SignInActivity.binding.genderOpt.setVisibility(View.GONE);
            SignInActivity.binding.imgArrow.setRotation(90.0f);
            return;
        }
        SignInActivity.binding.genderOpt.setVisibility(View.VISIBLE);
        SignInActivity.binding.imgArrow.setRotation(-90.0f);
    }
}
