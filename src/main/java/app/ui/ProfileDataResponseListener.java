/*
 * Fills the edit profile screen from the profile request's JSON reply. On status 1 it copies the
 * userData fields into the activity, loads the photo with Glide, fills the name and email inputs,
 * applies the gender, and attaches capitalising watchers to both name fields. Any other status
 * leaves the screen untouched. Any exception is swallowed silently and stops the remaining steps.
 */
package app.ui;

import com.bumptech.glide.Glide;
import com.zenderix.freewatchtube.Activities.EditProfileActivity;

import org.json.JSONObject;

public final class ProfileDataResponseListener implements com.android.volley.Response.Listener {

    public final EditProfileActivity activity;

    public ProfileDataResponseListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            JSONObject jSONObject = new JSONObject((String) obj);
            if (jSONObject.getInt("status") == 1) {
                JSONObject userData = jSONObject.getJSONObject("userData");
                // All five keys are read with getString, so a missing key throws before any field
                // or view changes.
                this.activity.firstName = userData.getString("fname");
                this.activity.lastName = userData.getString("lname");
                this.activity.email = userData.getString("email");
                this.activity.gender = userData.getString("gender");
                this.activity.photoPath = userData.getString("profile");
                Glide.with(this.activity).load(this.activity.photoPath).centerCrop().into(this.activity.binding.profileImage);
                this.activity.binding.firstNameInput.setText(this.activity.firstName + "");
                this.activity.binding.lastNameInput.setText(this.activity.lastName + "");
                this.activity.binding.emailInput.setText(this.activity.email + "");
                // The email is shown but locked, so only the names, gender and photo remain
                // editable through this screen.
                this.activity.binding.emailInput.setEnabled(false);

                EditProfileActivity.applyGender(this.activity, this.activity.gender);

                // The watchers are added after setText, so loading the stored names does not
                // trigger them. Each successful response adds another pair of watchers to the same
                // inputs.
                this.activity.binding.firstNameInput.addTextChangedListener(new CapitalizeTextWatcher(this.activity.binding.firstNameInput));
                this.activity.binding.lastNameInput.addTextChangedListener(new CapitalizeTextWatcher(this.activity.binding.lastNameInput));
            }
        } catch (Exception e) {
        }
    }

}
