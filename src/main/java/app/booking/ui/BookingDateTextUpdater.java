/*
 * Shows the chosen booking date in the landing sheet's title. The title is greyed while its text
 * is still the select-date prompt; any other string gets the normal text colour.
 */
package app.booking.ui;

import app.databinding.AbstractScreenBinding;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;

public final class BookingDateTextUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BookLandingSheet fragment;

    public BookingDateTextUpdater(BookLandingSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        String str = (String) obj;
        BookLandingSheet book = this.fragment;
        // The binding must be set before any date arrives; otherwise an uninitialized-property
        // exception is thrown.
        AbstractScreenBinding abstractScreenBinding = book.binding;
        if (abstractScreenBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractScreenBinding.titleView.setText(str);
        // Only an exact match with the localized prompt text counts as no date chosen.
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, book.getString(R.string.select_date))) {
            i = book.requireActivity().getColor(R.color.book_disable_gray);
            abstractScreenBinding.titleView.setTextColor(i);
        } else {
            i = this.fragment.requireActivity().getColor(R.color.text_color);
            abstractScreenBinding.titleView.setTextColor(i);
        }

        return kotlin.Unit.INSTANCE;
    }
}
