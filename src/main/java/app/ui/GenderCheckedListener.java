/*
 * Keeps the gender icon and the activity's stored gender in step with the radio group's selection.
 */
package app.ui;

import android.widget.RadioGroup;

import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;
import com.zenderix.freewatchtube.R;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ProfileConfirmationActivity activity;

    public GenderCheckedListener(ProfileConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id i is ignored, and the buttons are tested in order, female then male. Any
        // other state, including no selection after clearCheck (i == -1), maps to "other" and the
        // combined icon.
        if (this.activity.binding.femaleRadio.isChecked()) {
            this.activity.binding.genderImage.setImageResource(R.drawable.ic_gender_female);
            this.activity.setGender("female");
        } else if (this.activity.binding.maleRadio.isChecked()) {
            this.activity.binding.genderImage.setImageResource(R.drawable.ic_gender_male);
            this.activity.setGender("male");
        } else {
            this.activity.binding.genderImage.setImageResource(R.drawable.ic_gender_both);
            this.activity.setGender("other");
        }
    }
}
