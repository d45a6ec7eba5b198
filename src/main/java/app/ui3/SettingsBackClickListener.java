package app.ui3;

import android.app.Activity;
import android.view.View;

public final class SettingsBackClickListener implements View.OnClickListener {

    public final SettingsFragment settingsFragment;

    public SettingsBackClickListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    /**
     * Requires getContext() to return an Activity; any other value makes the cast throw.
     */
    @Override
    public final void onClick(View view) {
        // getContext() is the activity: cast to Activity and press back
        ((Activity) settingsFragment.getContext()).onBackPressed();
    }
}
