/*
 * Edit-profile screen. onCreate inflates the layout, checks that every expected view exists, wraps
 * the views in a binding, logs a page view and wires click and gender listeners that are each
 * built with this activity. It then requests the profile for userId through Volley and registers a
 * connectivity receiver, which onDestroy unregisters. Picking a photo uses two request codes: 72
 * for the read-images permission and the settings screen, and 71 for the content picker, whose
 * result onActivityResult decodes and shows. When permission is denied and no rationale is due,
 * showPermissionDialog offers a route to the app's settings.
 */
package com.zenderix.freewatchtube.Activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.EditProfileImageOptionsListener;
import app.ui.EditProfileFinishListener;
import app.ui.EmptyErrorListener;
import profile.GenderChangeListener;
import app.ui.ProfileDataResponseListener;
import app.ui.EditProfileSaveListener;
import app.ui.ProfileDataRequest;
import profile.GenderOptionsClickListener;
import databinding.ActivityEditProfileBinding;
import app.util.UserPrefs;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.InputStream;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import network.RequestQueueHolder;
import com.android.volley.RequestQueue;
import androidx.viewbinding.ViewBindings;

public class EditProfileActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public ActivityEditProfileBinding binding;
    /**
     * Appended to the profile URL in onCreate; with 1, the request path ends in "showinduser/1".
     */
    public int userId = 1;
    public String firstName, lastName, email, gender, signedInUserId, photoPath;
    public FirebaseAnalytics firebaseAnalytics;
    public ProgressDialog progressDialog;
    public InternetConnectionBroadcast connectionReceiver;
    /**
     * Set in onActivityResult from the picked URI's path; it stays null until a picture is chosen.
     */
    public File imageFile;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView(rootView) attaches it later.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);

        // Views are looked up in layout order; the first missing one fails with its resource name
        FrameLayout baseLayout = (FrameLayout) requireChildView(view, R.id.baseLayout);
        FrameLayout btnBack = (FrameLayout) requireChildView(view, R.id.btnBack);
        RadioButton btnFemale = (RadioButton) requireChildView(view, R.id.btnFemale);
        RadioGroup btnGenderGroup = (RadioGroup) requireChildView(view, R.id.btnGenderGroup);
        RadioButton btnMale = (RadioButton) requireChildView(view, R.id.btnMale);
        RadioButton btnOther = (RadioButton) requireChildView(view, R.id.btnOther);
        CardView btnUpdateProfile = (CardView) requireChildView(view, R.id.btnUpdateProfile);
        CardView cardFour = (CardView) requireChildView(view, R.id.cardFour);
        // cardOne, cardThree, cardTwo and txtTitle are only checked for presence; the binding does
        // not keep them.
        requireChildView(view, R.id.cardOne);
        requireChildView(view, R.id.cardThree);
        requireChildView(view, R.id.cardTwo);
        EditText edtEmail = (EditText) requireChildView(view, R.id.edtEmail);
        EditText edtFirstName = (EditText) requireChildView(view, R.id.edtFirstName);
        EditText edtSecondName = (EditText) requireChildView(view, R.id.edtSecondName);
        LinearLayout genderOpt = (LinearLayout) requireChildView(view, R.id.genderOpt);
        ImageView imgArrow = (ImageView) requireChildView(view, R.id.imgArrow);
        ImageView imgGender = (ImageView) requireChildView(view, R.id.imgGender);
        CircleImageView imgProfile = (CircleImageView) requireChildView(view, R.id.imgProfile);
        ImageView iveditProfile = (ImageView) requireChildView(view, R.id.iveditProfile);
        TextView txtGender = (TextView) requireChildView(view, R.id.txtGender);
        requireChildView(view, R.id.txtTitle);

        // The inflated root must be a RelativeLayout, otherwise this cast throws
        // ClassCastException before any content view is set.
        RelativeLayout rootView = (RelativeLayout) view;
        binding = new ActivityEditProfileBinding(rootView, baseLayout, btnBack, btnFemale, btnGenderGroup,
                btnMale, btnOther, btnUpdateProfile, cardFour, edtEmail, edtFirstName, edtSecondName,
                genderOpt, imgArrow, imgGender, imgProfile, iveditProfile, txtGender);
        setContentView(rootView);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Page", "Edit Profile");
        // Logs a PageView event with Page set to "Edit Profile" on every creation, including
        // recreation after a configuration change.
        firebaseAnalytics.logEvent("PageView", bundle);

        progressDialog = new ProgressDialog(EditProfileActivity.this, R.style.TransparentProgressDialog);
        // The dialog is configured here but never shown by this class.
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));

        signedInUserId = UserPrefs.getUserId(this);

        // Each listener gets this activity, so at click time it can reach the public fields and
        // the binding.
        binding.btnBack.setOnClickListener(new EditProfileFinishListener(this));

        binding.iveditProfile.setOnClickListener(new EditProfileImageOptionsListener(this));

        binding.btnUpdateProfile.setOnClickListener(new EditProfileSaveListener(this));


        //genderselected

        binding.btnGenderGroup.setOnCheckedChangeListener(new GenderChangeListener(this));

        binding.cardFour.setOnClickListener(new GenderOptionsClickListener(this));

        // The request runs asynchronously, so onCreate returns before the profile arrives.
        RequestQueue queue = RequestQueueHolder.getQueue(this);

        // The URL is the base_url string resource followed by "showinduser/" and userId; the
        // response goes to ProfileDataResponseListener and errors go to EmptyErrorListener.
        ProfileDataRequest profileRequest = new ProfileDataRequest(this, AppClass.appContext.getString(R.string.base_url) + "showinduser/" + userId, new ProfileDataResponseListener(this), new EmptyErrorListener());

        queue.add(profileRequest);

        EditProfileConnectionListener connectionListener = new EditProfileConnectionListener();
        connectionReceiver = new InternetConnectionBroadcast(this, connectionListener);
        // Registered here and unregistered in onDestroy; the two calls stay paired so the receiver
        // does not outlive the activity.
        InternetConnectionBroadcast.register(this, connectionReceiver);

    }

    /**
     * Throws NullPointerException naming the resource when the id is absent under root, so a
     * layout mismatch fails at startup rather than at first use.
     */
    private static View requireChildView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // A NullPointerException from unregistering is printed and swallowed, so onDestroy
            // still returns normally.
            InternetConnectionBroadcast.unregister(this, this.connectionReceiver);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches only the exact lowercase strings "male", "female" and "other"; any other value
     * leaves the label and radio buttons unchanged, and null throws NullPointerException. Checking
     * a button can also fire the group's GenderChangeListener set in onCreate.
     */
    public static void applyGender(EditProfileActivity editProfileActivity, String gender) {
        if (gender.equals("male")) {
            editProfileActivity.binding.txtGender.setText("Male");
            editProfileActivity.binding.btnMale.setChecked(true);
        }
        if (gender.equals("female")) {
            editProfileActivity.binding.txtGender.setText("Female");
            editProfileActivity.binding.btnFemale.setChecked(true);
        }
        if (gender.equals("other")) {
            editProfileActivity.binding.txtGender.setText("Other");
            editProfileActivity.binding.btnOther.setChecked(true);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 71 is the code the picker is started with once permission 72 is granted; a cancelled
        // pick or any other code is ignored.
        if (requestCode == 71 && resultCode == RESULT_OK) {
            try {
                // A null intent or URI, an unreadable stream or a failed load all end in the catch
                // and show a toast instead of crashing.
                InputStream imageStream = getContentResolver().openInputStream(data.getData());
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                // Only the URI's path component is stored; the bitmap decoded above is what gets
                // displayed.
                imageFile = new File(data.getData().getPath());
                Glide.with(this).load(selectedImage).centerCrop().into(binding.profileImage);
            } catch (Exception e) {
                Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 72) {
            // Only the first grant result is read, because code 72 always requests a single
            // permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // A grant leads straight to the image picker, whose result returns to
                // onActivityResult with code 71.
                startActivityForResult(intent, 71);
                return;
            }
            // Android 13 and later ask for READ_MEDIA_IMAGES, and older versions ask for
            // READ_EXTERNAL_STORAGE. In both cases a due rationale means asking again, while no
            // rationale (typically after "don't ask again") falls through to the settings dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    // If the permission is already granted there is nothing left to do, so no
                    // second request is made.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 72);
                    return;
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 72);
                return;
            }
            showPermissionDialog();
        }
    }

    public final void showPermissionDialog() {
        // Reuses the no-internet dialog layout and replaces all four texts; it is not cancelable,
        // so only its two buttons close it.
        Dialog dialog = new Dialog(this, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.mTvTitle);
        TextView message = dialog.findViewById(R.id.mTvSubTitle);
        TextView cancelButton = dialog.findViewById(R.id.iv_cancle);
        TextView settingsButton = dialog.findViewById(R.id.iv_ok);
        title.setText(getResources().getString(R.string.permission));
        message.setText(getResources().getString(R.string.storage_desc));
        cancelButton.setText(getResources().getString(R.string.cancel));
        settingsButton.setText(getResources().getString(R.string.settings));

        // Cancel only dismisses; the settings button dismisses and then opens this app's details
        // page, built from its package name.
        cancelButton.setOnClickListener(new DismissClickListener(dialog));

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", EditProfileActivity.this.getPackageName(), null));
                // The settings screen is started with code 72, but onActivityResult acts only on
                // 71, so returning from settings triggers nothing there.
                EditProfileActivity.this.startActivityForResult(intent, 72);
            }
        });

        dialog.show();
    }
}
