/*
 * Starts the remote config fetch, then at once opens the next screen and finishes itself. The
 * stored status string decides the target.
 */
package com.zenderix.freewatchtube.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenderix.freewatchtube.R;

import app.ui.ConfigFetchListener;
import app.util.AppUtils;

/**
 * The launcher: fetches the remote config into AppConfig, then opens the intro on a first start,
 * or the main screen once the languages have been chosen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    public FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // ConfigFetchListener receives the fetch result later; the next screen is started below
        // without waiting for it.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new ConfigFetchListener(this));
        // Only an exact "s_u" leads to MainActivity; any other value, null included, opens
        // IntroActivity, because equals is called on the literal.
        boolean languagesChosen = "s_u".equals(AppUtils.StatusPrefs.getStatus(this));
        startActivity(new Intent(this, languagesChosen ? MainActivity.class : IntroActivity.class));
        finish();
    }
}
