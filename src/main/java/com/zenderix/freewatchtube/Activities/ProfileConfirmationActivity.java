/*
 * Lets a newly signed-in user confirm name, gender and photo, prefilled from the intent extras. It
 * inflates the edit-profile layout, wraps it in ActivityProfileConfirmationBinding and hands this
 * activity to separate listener classes for the image options, gender choice, expanding card and
 * save button. Picking a photo runs in two steps: once permission request 72 is granted, an image
 * picker starts with code 71, and its result is shown in the profile image and kept in
 * profileImageFile. gender holds the current choice and its label is set through setGender.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenderix.freewatchtube.R;

import java.io.File;
import java.io.InputStream;

import app.ui.CapitalizeFirstLetterWatcher;
import app.ui.ProfileConfirmationImageOptionsListener;
import app.ui.ExpandToggleClickListener;
import app.ui.GenderCheckedListener;
import app.ui.ProfileConfirmationSaveListener;
import databinding.ActivityProfileConfirmationBinding;

// Shown after the first Google sign-in: the user confirms the name, gender and photo, which are
// saved with the profile update call
public class ProfileConfirmationActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public ActivityProfileConfirmationBinding binding;
    public ProgressDialog progressDialog;
    public File profileImageFile;
    public String gender;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The edit-profile layout is reused; only the title text set below marks it as
        // confirmation.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
        binding = new ActivityProfileConfirmationBinding(view);
        setContentView(binding.rootView);

        // Created once here and kept in a public field that other classes given this activity can
        // reach.
        progressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));

        Intent intent = getIntent();
        binding.title.setText(R.string.confirm_profile);
        binding.firstNameText.setText(intent.getStringExtra("firstName"));
        binding.lastNameText.setText(intent.getStringExtra("lastName"));
        binding.emailText.setText(intent.getStringExtra("email"));
        // The email is shown but disabled, so the user cannot change it on this screen.
        binding.emailText.setEnabled(false);
        binding.firstNameText.addTextChangedListener(new CapitalizeFirstLetterWatcher(binding.firstNameText));
        binding.lastNameText.addTextChangedListener(new CapitalizeFirstLetterWatcher(binding.lastNameText));

        // The listener is attached before a radio is checked, so the initial selection below
        // already passes through GenderCheckedListener.
        binding.genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));
        // String.valueOf turns a missing extra into the text "null" instead of throwing, and
        // lowercasing lets "Male" match; anything other than male or female checks the other
        // radio.
        String signInGender = String.valueOf(intent.getStringExtra("gender")).toLowerCase();
        if (signInGender.equals("male")) {
            binding.maleRadio.setChecked(true);
        } else if (signInGender.equals("female")) {
            binding.femaleRadio.setChecked(true);
        } else {
            binding.otherRadio.setChecked(true);
        }

        binding.btnBack.setOnClickListener(v -> finish());
        binding.editImage.setOnClickListener(new ProfileConfirmationImageOptionsListener(this));
        binding.genderCard.setOnClickListener(new ExpandToggleClickListener(this));
        binding.saveButton.setOnClickListener(new ProfileConfirmationSaveListener(this));
    }

    /**
     * Capitalizes only the first letter for display: "female" becomes "Female". gender must be
     * non-null and non-empty, since substring(0, 1) throws on "".
     */
    public final void setGender(String gender) {
        this.gender = gender;
        binding.genderText.setText(gender.substring(0, 1).toUpperCase() + gender.substring(1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 71 is the code of the picker started in onRequestPermissionsResult; cancelled or other
        // results are ignored.
        if (requestCode == 71 && resultCode == RESULT_OK) {
            try {
                // Any failure while opening or decoding, including a result with no data, is
                // caught below and shown as a short message.
                InputStream imageStream = getContentResolver().openInputStream(data.getData());
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                profileImageFile = new File(data.getData().getPath());
                Glide.with(this).load(selectedImage).centerCrop().into(binding.profileImageView);
            } catch (Exception e) {
                Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When request 72 is denied or comes back empty, nothing happens and no picker opens.
        if (requestCode == 72 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 71);
        }
    }
}
