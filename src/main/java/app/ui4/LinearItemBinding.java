/*
 * Groups a linear layout root with an image view and a nested linear layout, all assigned once by
 * the constructor and exposed as final public fields.
 */
package app.ui4;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView trailerBinding;

    @NonNull
    public final LinearLayout cvTrailer;

    public LinearItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView trailerBinding,
                             @NonNull LinearLayout cvTrailer) {
        this.rootView = rootView;
        this.trailerBinding = trailerBinding;
        this.cvTrailer = cvTrailer;
    }
}
