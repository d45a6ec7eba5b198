/*
 * Checks that OtherPagesActivity picks its page from the "type" extra. For the privacy type it
 * shows the privacy title and loads the privacy page into the WebView of PrivacyPolicyFragment's
 * static binding. For the terms type it loads the terms page into the activity's own WebView.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenderix.freewatchtube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui3.PrivacyPolicyFragment;

@RunWith(RobolectricTestRunner.class)
public class OtherPagesActivityTest {

    /**
     * Builds the activity with the given "type" extra and runs it through setup, so it is created,
     * started and resumed before the test reads its views.
     */
    private OtherPagesActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPagesActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(OtherPagesActivity.class, intent).setup().get();
    }

    @Test
    public void privacyAndTermsShowTheirPages() {
        OtherPagesActivity privacy = open("privacy_policy");
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("https://app-policies.example/privacy",
                shadowOf(PrivacyPolicyFragment.binding.webView).getLastLoadedUrl());

        OtherPagesActivity terms = open("terms_condition");
        assertEquals("https://app-policies.example/terms",
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
