/*
 * Keeps the series search view from holding focus: any focus change, gained or lost, clears its
 * focus and hides the keyboard.
 */
package app.ui3;

import android.view.View;

import app.util.AppUtils;

public final class SeriesSearchFocusListener implements View.OnFocusChangeListener {
   public final HomeSeriesFragment fragment;

   public SeriesSearchFocusListener(HomeSeriesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      this.fragment.binding.searchView.clearFocus();
      AppUtils.KeyboardUtils.hideKeyboard(this.fragment.getContext(), this.fragment.binding.searchView);
   }
}
