/*
 * Focus-change handler tied to CategoryFragment: on any change, gaining or losing focus, it clears
 * focus from the page root and hides the soft keyboard, reaching the views through the static
 * binding.
 */
package app.ui3;

import android.view.View;

import app.util.AppUtils;

public final class CategorySearchFocusListener implements View.OnFocusChangeListener {

    public final CategoryFragment target;

    public CategorySearchFocusListener(CategoryFragment target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CategoryFragment.binding.rootLayout.clearFocus();
        AppUtils.KeyboardUtils.hideKeyboard(target.getContext(), CategoryFragment.binding.rootLayout);
    }
}
