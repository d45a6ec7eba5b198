/*
 * Back button handler for CreatePostFragment: the click goes to the host activity's onBackPressed,
 * so whatever that activity does on Back happens here too.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

/**
 * Simple back navigation handler for CreatePostFragment.
 * `getContext()` is cast to the parent Activity.
 */
public final class CreatePostBackClickListener implements View.OnClickListener {

    public final CreatePostFragment fragment;

    public CreatePostBackClickListener(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Whatever getContext() returns must be an Activity; anything else makes this cast throw
     * ClassCastException on click.
     */
    @Override
    public final void onClick(View view) {
        // Cast context to Activity and trigger back
        ((Activity) fragment.getContext()).onBackPressed();
    }
}
