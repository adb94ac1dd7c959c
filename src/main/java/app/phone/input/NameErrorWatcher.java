/*
 * Hides the two error labels it is given, when they are VISIBLE, just before the watched field's
 * text changes, so an old validation message goes away once the user edits; the other two
 * callbacks do nothing.
 */
package app.phone.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class NameErrorWatcher implements TextWatcher {
    public final TextView nameError;
    public final TextView numberError;

    public NameErrorWatcher(TextView nameError, TextView numberError) {
        this.nameError = nameError;
        this.numberError = numberError;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Intentionally left empty
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The labels are checked separately, and a label that is already GONE or INVISIBLE is left
        // alone.
        if (nameError.getVisibility() == View.VISIBLE) {
            nameError.setVisibility(View.GONE);
        }

        if (numberError.getVisibility() == View.VISIBLE) {
            numberError.setVisibility(View.GONE);
        }
    }
}
