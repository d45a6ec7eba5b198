package app.ui3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

/**
 * Rate app on Play Store.
 * The `settingsFragment` reference is used to access its context.
 */
public final class RateAppClickListener implements View.OnClickListener {

    /**
     * Only getContext() of this fragment is used here, for the package name and to start the intent.
     */
    public final SettingsFragment settingsFragment;

    /**
     * Constructor to inject SettingsFragment so onClick() can reach its context
     */
    public RateAppClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);

        try {
            // Open the Play Store app (market://)
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + settingsFragment.getContext().getPackageName())
            );

            settingsFragment.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If Play Store app is not installed → open in browser
            Intent browserIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                            "http://play.google.com/store/apps/details?id="
                                    + settingsFragment.getContext().getPackageName()
                    )
            );

            settingsFragment.getContext().startActivity(browserIntent);
        }
    }
}
