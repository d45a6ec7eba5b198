/*
 * Presents the sign-in screen and hands a returned Google account to the login flow. onCreate
 * inflates the layout, checks that every required view exists, and builds a SignInBinding held in
 * a static field. It then logs a page view, prepares a progress dialog and a Google sign-in
 * client, and wires input watchers and click listeners. When a result arrives under
 * signInRequestCode, onActivityResult reads the last signed-in Google account. It packs the
 * account's name and email, the chosen gender and a password into an intent kept in profileIntent,
 * then queues a LoginRequest whose handler receives this activity.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;

import ui.BackClickListener;
import ui.CardClickListener;
import app.ui.CapitalizeFirstLetterWatcher;
import app.ui.GenderCheckedChangeListener;
import ui.LoginErrorListener;
import ui.LoginRequest;
import app.ui.LoginResponseHandler;
import app.ui.SignInTermsClickListener;

import com.zenderix.freewatchtube.Activities.SignInBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import androidx.activity.result.contract.ActivityResultContracts;

import network.RequestQueueHolder;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class SignInActivity extends AppCompatActivity {

    /**
     * Static, so each onCreate replaces the one binding shared by every instance; onActivityResult
     * reads the gender text from it, so onCreate must have run first.
     */
    public static SignInBinding binding;
    public ProgressDialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public GoogleSignInClient googleSignInClient;
    /**
     * Compared against the incoming request code in onActivityResult; results with any other code
     * only dismiss the progress dialog.
     */
    public int signInRequestCode = 71;
    public GoogleSignInAccount googleAccount;
    /**
     * Registered in onCreate; whatever it launches makes this activity finish when it returns.
     */
    public ActivityResultLauncher signInLauncher;
    /**
     * Filled in onActivityResult before the LoginRequest is queued.
     */
    public Intent profileIntent;
    public InternetConnectionBroadcast connectionReceiver;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs before any code check, because showProgress(false) always takes the dismiss branch
        // whatever the request or result code.
        showProgress(false);
        if (requestCode == signInRequestCode) {
            if(resultCode ==RESULT_OK) {
                // The account is read from GoogleSignIn's last signed-in account rather than from
                // data; null means no Google account is signed in.
                googleAccount = GoogleSignIn.getLastSignedInAccount(SignInActivity.this);
                if (googleAccount != null){

                    Intent intent = new Intent(SignInActivity.this, ProfileConfirmationActivity.class);
                    intent.putExtra("firstName", googleAccount.getGivenName());
                    intent.putExtra("lastName", googleAccount.getFamilyName());
                    intent.putExtra("email", googleAccount.getEmail());
                    // Gender is copied from the binding's text view as currently shown, not from
                    // the Google account.
                    intent.putExtra("gender", binding.genderText.getText().toString());

                    // Password is derived from the parts of the e-mail address and a running counter
                    String email = googleAccount.getEmail();
                    String[] emailParts = email.split("@");
                    int counter =email.split("@").length;
                    String joined = "";
                    for (String s : emailParts) {
                        joined = joined + ++counter + s;
                    }
                    String password =joined+""+ ++counter;
                    intent.putExtra("passwd", password);
                    profileIntent = intent;

                    // The handler is given this activity, and the request is built with it too,
                    // then added to the queue RequestQueueHolder returns for this context.
                    LoginResponseHandler responseHandler = new LoginResponseHandler(SignInActivity.this);
                    LoginErrorListener errorListener = new LoginErrorListener();

                    LoginRequest loginRequest = new LoginRequest(this, responseHandler, errorListener);
                    RequestQueueHolder.getInstance(SignInActivity.this).add(loginRequest);

                }else {
                    // With no account the user sees a toast and is sent to the system add-account
                    // screen, limited by EXTRA_ACCOUNT_TYPES to Google accounts and started in a
                    // new task.
                    Toast.makeText(this, R.string.user_not_found, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] { "com.google" });
                    startActivity(intent);
                }
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be passed straight to setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_sign_in, null, false);
        // Lookups whose results are discarded still verify that the layout contains those views,
        // failing early if one is absent.
        findRequiredView(root, R.id.baseLayout);
        FrameLayout btnBack = (FrameLayout) findRequiredView(root, R.id.btnBack);
        RadioButton btnFemale = (RadioButton) findRequiredView(root, R.id.btnFemale);
        RadioGroup btnGenderGroup = (RadioGroup) findRequiredView(root, R.id.btnGenderGroup);
        RadioButton btnMale = (RadioButton) findRequiredView(root, R.id.btnMale);
        findRequiredView(root, R.id.btnOther);
        CardView cardFour = (CardView) findRequiredView(root, R.id.cardFour);
        findRequiredView(root, R.id.cardOne);
        CardView cardThree = (CardView) findRequiredView(root, R.id.cardThree);
        findRequiredView(root, R.id.cardTwo);
        EditText edtUserName = (EditText) findRequiredView(root, R.id.edtUserName);
        EditText edtUserName2 = (EditText) findRequiredView(root, R.id.edtUserName2);
        LinearLayout genderOpt = (LinearLayout) findRequiredView(root, R.id.genderOpt);
        ImageView imgArrow = (ImageView) findRequiredView(root, R.id.imgArrow);
        ImageView imgGender = (ImageView) findRequiredView(root, R.id.imgGender);
        TextView txtGender = (TextView) findRequiredView(root, R.id.txtGender);
        findRequiredView(root, R.id.txtGoogle);
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new SignInBinding(rootLayout, btnBack, btnFemale, btnGenderGroup, btnMale, cardFour, cardThree,
                edtUserName, edtUserName2, genderOpt, imgArrow, imgGender, txtGender);
        setContentView(rootLayout);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Page", "SignIn");
        // Logs a PageView event tagged Page=SignIn each time the activity is created.
        firebaseAnalytics.logEvent("PageView", bundle);
        // Uses a transparent style with a custom indeterminate drawable; showProgress shows or
        // hides it.
        progressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));
        // Rebuilds the base sign-in options with one more requested scope
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        // The client is constructed directly from the options above.
        googleSignInClient = new GoogleSignInClient(SignInActivity.this, signInOptions);

        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Any result, OK or not, is passed on to this activity's caller with an empty intent, and
        // this screen then finishes.
        signInLauncher = registerForActivityResult(contract, new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                ActivityResult activityResult = (ActivityResult) result;


                Intent data = new Intent();
                setResult(activityResult.getResultCode(), data);
                finish();
            }
        });

        // Each name field gets its own watcher bound to that same field.
        binding.edtUserName.addTextChangedListener(new CapitalizeFirstLetterWatcher(binding.edtUserName));
        binding.edtUserName2.addTextChangedListener(new CapitalizeFirstLetterWatcher(binding.edtUserName2));
        binding.btnBack.setOnClickListener(new BackClickListener(SignInActivity.this));
        binding.cardThree.setOnClickListener(new CardClickListener());
        binding.cardFour.setOnClickListener(new SignInTermsClickListener(SignInActivity.this));
        binding.btnGenderGroup.setOnCheckedChangeListener(new GenderCheckedChangeListener());

        // Registered here and removed in onDestroy so the receiver lives exactly as long as the
        // activity.
        connectionReceiver = new InternetConnectionBroadcast(SignInActivity.this, new SignInConnectionListener());
        InternetConnectionBroadcast.registerReceiver(this, connectionReceiver);
    }

    // Looks up a child of the inflated layout and fails when the layout lacks it
    private static View findRequiredView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The message appends the resource name of the missing id so a layout mismatch can be
            // traced.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }


    /**
     * Shows the dialog only when asked to and it is not already visible; every other call,
     * including a repeated show request, dismisses it.
     */
    public final void showProgress(boolean show) {
        if (show && !progressDialog.isShowing()) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // A NullPointerException raised while unregistering is printed instead of interrupting
            // teardown.
            InternetConnectionBroadcast.unregisterReceiver(this, connectionReceiver);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
