/*
 * Toggles the gender options panel on the edit-profile screen, rotating the arrow to match.
 */
package profile;

import android.view.View;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;

// Opens or closes the gender options of the edit-profile screen
public final class GenderOptionsClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public GenderOptionsClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The panel's visibility is the only state kept. The arrow sits at 90 degrees when closed
        // and -90 when open, and GONE also frees the panel's layout space.
        if (activity.binding.genderOpt.getVisibility() == View.VISIBLE) {
            activity.binding.genderOpt.setVisibility(View.GONE);
            activity.binding.imgArrow.setRotation(90.0f);
            return;
        }
        activity.binding.genderOpt.setVisibility(View.VISIBLE);
        activity.binding.imgArrow.setRotation(-90.0f);
    }
}
