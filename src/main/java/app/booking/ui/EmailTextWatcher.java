/*
 * Clears the error state of the corporate email field whenever its text is about to change: the
 * field's compound drawables are removed and the sheet's errorMessage view is hidden. The other
 * two callbacks only check that their argument is not null.
 */
package app.booking.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class EmailTextWatcher implements TextWatcher {
    public final CorporateOffersSheet owner;

    public EmailTextWatcher(CorporateOffersSheet corporateOffersSheet) {
        this.owner = corporateOffersSheet;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        CorporateOffersSheet corporateOffersSheet = this.owner;
        TextView textView = corporateOffersSheet.email;
        if (textView != null) {
            // Passing 0 for all four sides removes any left, top, right and bottom drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            View view = corporateOffersSheet.errorMessage;
            if (view != null) {
                view.setVisibility(View.GONE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorMessage");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("email");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
