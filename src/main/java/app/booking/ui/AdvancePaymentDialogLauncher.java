/*
 * Opens the advance-payment dialog for a booking sheet when called with a Bundle. The Bundle
 * becomes the dialog's arguments, and the dialog is shown in the sheet's child fragment manager.
 * It cannot be dismissed by the user, and it reports back to the sheet through its listener field.
 */
package app.booking.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import app.dining.AdvancePaymentDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;

public final class AdvancePaymentDialogLauncher extends Lambda implements Function1 {
    public final BookLandingSheet bookLandingSheet;

    public AdvancePaymentDialogLauncher(BookLandingSheet bookLandingSheet) {
        super(1);
        this.bookLandingSheet = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        BookLandingSheet bookLandingSheet = this.bookLandingSheet;
        AdvancePaymentDialog advancePaymentDialog = new AdvancePaymentDialog();
        advancePaymentDialog.setArguments(bundle);
        // The class name serves as the fragment tag. A null Bundle is not rejected; the dialog
        // simply gets null arguments.
        advancePaymentDialog.show(bookLandingSheet.getChildFragmentManager(), AdvancePaymentDialog.class.getName());
        advancePaymentDialog.setCancelable(false);
        // The listener is assigned after show(), so the sheet becomes the receiver of the dialog's
        // callbacks.
        advancePaymentDialog.listener = bookLandingSheet;
        return Unit.INSTANCE;
    }
}
