/*
 * Hides two error labels as soon as the watched field's text is about to change, so an earlier
 * validation message disappears once the user edits again; only beforeTextChanged acts.
 */
package app.phone.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class EmailErrorWatcher implements TextWatcher {
    public final TextView emailError;
    public final TextView numberError;

    public EmailErrorWatcher(TextView emailError, TextView numberError) {
        this.emailError = emailError;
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
        // Each label is checked on its own, so either one is hidden even when the other is not
        // showing; a label that is INVISIBLE rather than VISIBLE is left as it is.
        if (emailError.getVisibility() == View.VISIBLE) {
            emailError.setVisibility(View.GONE);
        }

        if (numberError.getVisibility() == View.VISIBLE) {
            numberError.setVisibility(View.GONE);
        }
    }
}
