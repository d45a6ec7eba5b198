/*
 * Updates the edit-profile screen's gender icon and label whenever the radio selection changes.
 */
package profile;

import android.widget.RadioGroup;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.R;

// Shows the picked gender in the edit-profile screen
public final class GenderChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final EditProfileActivity activity;

    public GenderChangeListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Reads each button's checked state instead of checkedId, so the result does not depend on
        // which button fired the event.
        if (activity.binding.btnFemale.isChecked()) {
            activity.binding.imgGender.setImageResource(R.drawable.ic_gender_female);
            activity.binding.txtGender.setText("Female");
        } else if (activity.binding.btnMale.isChecked()) {
            activity.binding.imgGender.setImageResource(R.drawable.ic_gender_male);
            activity.binding.txtGender.setText("Male");
        } else {
            activity.binding.imgGender.setImageResource(R.drawable.ic_gender_both);
            activity.binding.txtGender.setText("Other");
        }
    }
}
