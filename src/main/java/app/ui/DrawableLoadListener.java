package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import x3.f_2;

public final class DrawableLoadListener implements f_2<Drawable> {

    public final MovieDetailsActivity activity;

    public DrawableLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object data) {
        this.activity.binding.imageProgress.setVisibility(View.GONE);
    }

    @Override
    public final void b() {
        this.activity.binding.imageProgress.setVisibility(View.GONE);
    }
}
