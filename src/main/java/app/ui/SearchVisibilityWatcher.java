/*
 * Shows the given layout while the watched text is empty and hides it once any text is present.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

public final class SearchVisibilityWatcher implements TextWatcher {

    public final LinearLayout layout;

    public SearchVisibilityWatcher(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        View view;
        int i = 0;
        if (editable.length() == 0) {
            view = this.layout;
        } else {
            view = this.layout;
            i = 8;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden layout also gives up its space.
        view.setVisibility(i);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        View view;
        int i4 = 0;
        // This sees the old text. Typing the first character into an empty field briefly sets
        // VISIBLE here before afterTextChanged sets GONE.
        if (charSequence.length() == 0) {
            view = this.layout;
        } else {
            view = this.layout;
            i4 = 8;
        }
        view.setVisibility(i4);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
