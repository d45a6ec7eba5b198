package app.ui3;

import android.app.Activity;
import android.view.View;

/**
 * Simple back navigation handler for CreatePostFragment.
 * `homeFragment.k()` is cast to the parent Activity.
 */
public final class CreatePostBackClickListener implements View.OnClickListener {

    public final CreatePostFragment homeFragment;

    public CreatePostBackClickListener(CreatePostFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Whatever k() returns must be an Activity; anything else makes this cast throw
     * ClassCastException on click.
     */
    @Override
    public final void onClick(View view) {
        // Cast context to Activity and trigger back
        ((Activity) homeFragment.getContext()).onBackPressed();
    }
}
