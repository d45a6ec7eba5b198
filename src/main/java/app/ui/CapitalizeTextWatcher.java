/*
 * Keeps the first character of an EditText upper case as the user types, rewriting the field's
 * text whenever it starts with a lower-case letter.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class CapitalizeTextWatcher implements TextWatcher {

    public final EditText editText;

    public CapitalizeTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty text is skipped so charAt(0) cannot throw. setText re-enters this method, but the
        // new first character is no longer lower case, so the nesting stops after one pass.
        if (!charSequence.toString().isEmpty()
                && Character.isLowerCase(charSequence.toString().charAt(0))) {
            StringBuilder capitalizedText = new StringBuilder(charSequence);
            capitalizedText.setCharAt(0, Character.toUpperCase(charSequence.charAt(0)));
            editText.setText("" + capitalizedText.toString());
            // Replacing the text moves the cursor, so it is put back at the end. For example,
            // after typing "a" the field shows "A" with the cursor at 1.
            editText.setSelection(capitalizedText.length());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
