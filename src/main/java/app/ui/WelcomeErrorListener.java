package app.ui;

import android.util.Log;
import android.view.View;

import a3.f_2;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;

import y2.j_2;

public final class WelcomeErrorListener implements j_2.a_2 {

    public final WelcomeActivity activity;

    public WelcomeErrorListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f_2 error) {
        Log.e("ContentValues", "onMovieDataErrorResponse: " + error);
        this.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
