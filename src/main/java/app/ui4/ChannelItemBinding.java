/*
 * Holds a channel card's root, info container, circular logo and progress bar, passed in once and
 * exposed as final fields.
 */
package app.ui4;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChannelItemBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final CircleImageView logo;

    @NonNull
    public final ProgressBar progress;

    public ChannelItemBinding(@NonNull CardView rootView, @NonNull LinearLayout infoLayout,
                              @NonNull CircleImageView logo, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.logo = logo;
        this.progress = progress;
    }
}
