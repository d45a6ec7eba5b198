/*
 * Keeps the gender icon and label on the sign-in screen in step with the radio group. It reads the
 * checked state through the static SignInActivity.binding, which must be set before any check
 * change fires.
 */
package app.ui;

import android.widget.RadioGroup;

import com.zenderix.freewatchtube.Activities.SignInActivity;
import com.zenderix.freewatchtube.R;

public final class GenderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // The checked id passed in is ignored. Female is tested first, then male, and anything
        // else, including no selection, shows the Other icon and label.
        if (SignInActivity.binding.femaleRadio.isChecked()) {
            SignInActivity.binding.genderImage.setImageResource(R.drawable.ic_gender_female);
            SignInActivity.binding.genderText.setText("Female");
            return;
        }
        if (SignInActivity.binding.maleRadio.isChecked()) {
            SignInActivity.binding.genderImage.setImageResource(R.drawable.ic_gender_male);
            SignInActivity.binding.genderText.setText("Male");
            return;
        }
        SignInActivity.binding.genderImage.setImageResource(R.drawable.ic_gender_both);
        SignInActivity.binding.genderText.setText("Other");
    }
}
