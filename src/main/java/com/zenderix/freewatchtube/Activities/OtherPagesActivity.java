/*
 * Shows one text page chosen by the type extra: the privacy and contact pages are fragments placed
 * in R.id.container, while every other value, including a missing extra, shows the terms title and
 * loads the terms address into the WebView. The back button simply calls onBackPressed.
 */
package com.zenderix.freewatchtube.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenderix.freewatchtube.R;

import app.ui3.ContactUsFragment;
import app.ui3.PrivacyPolicyFragment;

/**
 * Shows one of the app's text pages, chosen by the "type" extra: "privacy_policy" (the privacy
 * policy page), "terms_condition" (the terms page) or "contact_us" (the contact page).
 */
public class OtherPagesActivity extends AppCompatActivity {

    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_pages);
        TextView txtTitle = findViewById(R.id.txtTitle);
        FrameLayout btnBack = findViewById(R.id.btnBack);
        WebView webView = findViewById(R.id.webView);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        type = getIntent().getStringExtra("type");
        Fragment page = null;
        // Calling equals on the literal means a missing extra, where type is null, does not throw
        // and falls through to the terms branch.
        if ("privacy_policy".equals(type)) {
            txtTitle.setText(R.string.privacy_policy);
            page = new PrivacyPolicyFragment();
        } else if ("contact_us".equals(type)) {
            txtTitle.setText(R.string.contact_us);
            page = new ContactUsFragment();
        } else {
            txtTitle.setText(R.string.terms_services);
            // Only the terms branch makes the WebView visible and turns on JavaScript, and the
            // WebViewClient keeps page loads inside this view.
            webView.setVisibility(View.VISIBLE);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(getString(R.string.terms_url));
        }
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // only when savedInstanceState is null avoids a second copy.
        if (page != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
        }
    }
}
