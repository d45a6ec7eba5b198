/*
 * Back arrow of the My profile screen: it casts the fragment's context to Activity and calls
 * onBackPressed, so the screen closes as with the system back key.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

public final class ProfileBackClickListener implements View.OnClickListener {

    public final MyProfileFragment fragment;

    public ProfileBackClickListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((Activity) fragment.getContext()).onBackPressed();
    }
}
