/*
 * Back button handler for CategoryFragment: a click casts the fragment's context to Activity and
 * calls onBackPressed, so the fragment must be hosted by an Activity.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

public final class CategoryBackClickListener implements View.OnClickListener {

    public final CategoryFragment target;

    public CategoryBackClickListener(CategoryFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = (Activity) target.getContext();
        activity.onBackPressed();
    }
}
