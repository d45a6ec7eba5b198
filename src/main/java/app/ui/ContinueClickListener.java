/*
 * Stores a copy of AppClass.pendingTitles in two places: as a string set under key11 through the
 * activity's prefsEditor, and as one comma-joined string under commaseparatedlist in
 * MySharedPref1. It then sets status s_u, starts MainActivity and finishes the welcome screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MainActivity;
import com.zenderix.freewatchtube.Activities.WelcomeActivity;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.util.AppUtils;

import java.util.HashSet;

/**
 * Keeps the chosen languages where the filter screen and the movie requests read them, marks the
 * choice made so that later starts go straight to the main screen, and opens it.
 */
public final class ContinueClickListener implements View.OnClickListener {

    public final WelcomeActivity activity;

    public ContinueClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // A new HashSet is stored, not pendingTitles itself, so duplicates collapse and order is
        // lost in this copy, while the joined string below keeps both.
        activity.prefsEditor.putStringSet("key11", new HashSet<>(AppClass.pendingTitles));
        // commit writes synchronously, so both stores are on disk before MainActivity starts.
        activity.prefsEditor.commit();
        activity.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).edit()
                .putString("commaseparatedlist", TextUtils.join(",", AppClass.pendingTitles)).commit();
        AppUtils.StatusPrefs.setStatus(activity, "s_u");
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish takes the welcome screen off the back stack, so Back from the main screen does
        // not return here.
        activity.finish();
    }
}
