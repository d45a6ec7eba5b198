package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

public final class ImageLoadListener implements x3.f_2<Drawable> {
    public final VideoAdapter owner;

    public ImageLoadListener(VideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object resource) {
        ((ProgressBar)this.owner.binding.progress).setVisibility(View.GONE);


    }

    @Override
    public final void b() {
        ((ProgressBar)this.owner.binding.progress).setVisibility(View.GONE);
    }
}
