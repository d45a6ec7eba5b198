package app.ui3;

import a3.f_2;
import y2.j_2;

public final class ProfileErrorListener implements j_2.a_2 {

    public final MyProfileFragment profileFragment;

    public ProfileErrorListener(MyProfileFragment fragment) {
        this.profileFragment = fragment;
    }

    /**
     * Only closes the loader; fields and views keep their previous values.
     */
    @Override
    public final void a(f_2 volleyError) {
        // Dismiss loader dialog when request fails
        profileFragment.progressDialog.dismiss();
    }
}
