/*
 * Opens an email draft when tapped: it fills in the recipient and CC from the string resource
 * "email", adds a preset subject and body, pins the intent to one mail package, and launches it
 * through a chooser from the settings fragment.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.zenderix.freewatchtube.R;

public final class ContactEmailListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ContactEmailListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.disableTemporarily(v);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        String[] recipients = {fragment.getResources().getString(R.string.email)};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.subject_email));
        emailIntent.putExtra(Intent.EXTRA_TEXT, fragment.getResources().getString(R.string.body_email));

        // The CC list holds the same single address as the recipient list.
        emailIntent.putExtra(Intent.EXTRA_CC, new String[]{fragment.getResources().getString(R.string.email)});
        emailIntent.setType("text/html");
        // With a package set, only activities in that package can match, so the chooser offers
        // just that app.
        emailIntent.setPackage("com.google.android.gm");
        fragment.startActivity(Intent.createChooser(emailIntent, "Send mail"));
    }
}
