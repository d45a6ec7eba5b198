/*
 * Keeps the first letter of an EditText upper-case while typing: when the text starts with a
 * lower-case letter, onTextChanged rewrites it capitalised and puts the cursor at the end.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class CapitalizeFirstLetterWatcher implements TextWatcher {
    public final EditText editText;

    public CapitalizeFirstLetterWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation needed
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().isEmpty() && Character.isLowerCase(s.toString().charAt(0))) {
            StringBuilder newText = new StringBuilder(s);
            newText.setCharAt(0, Character.toUpperCase(s.charAt(0)));
            // setText re-enters this watcher; that pass finds an upper-case first letter and
            // stops, so the rewrite never loops.
            editText.setText("" + newText.toString());
            editText.setSelection(newText.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // No implementation needed
    }
}
