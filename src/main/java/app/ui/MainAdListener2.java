package app.ui;

import android.util.Log;
import android.view.View;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import v4.c_2;
import v4.j_2;

public final class MainAdListener2 extends c_2 {

    public final GenreWiseMovieActivity activity;

    public MainAdListener2(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(j_2 loadAdError) {
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        Log.d("ASD", "Main Ads Loaded--");
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
