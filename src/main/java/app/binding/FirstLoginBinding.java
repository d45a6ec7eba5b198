/*
 * Holds the five views of the sign-in prompt as final fields, set once by the constructor exactly
 * as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** The views of fragment_first_time_login: the sign-in prompt page. */
public final class FirstLoginBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivLogin;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TextView tvTitle;

    public FirstLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView ivLogin,
                             @NonNull LinearLayout llBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivLogin = ivLogin;
        this.llBack = llBack;
        this.tvTitle = tvTitle;
    }
}
