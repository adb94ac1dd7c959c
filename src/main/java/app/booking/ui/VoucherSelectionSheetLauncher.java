/*
 * Opens a VoucherSelectionSheet over the landing sheet for each non-null Bundle, using that Bundle
 * as its arguments and the landing sheet as its listener; a null value opens nothing.
 */
package app.booking.ui;

import android.os.Bundle;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

public final class VoucherSelectionSheetLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookLandingSheet sheet;

    public VoucherSelectionSheetLauncher(BookLandingSheet bookLandingSheet) {
        super(1);
        this.sheet = bookLandingSheet;
    }

    @Override // oi.l_2
    public final Object invoke(Object obj) {
        Bundle item = (Bundle) obj;
        if (item != null) {
            VoucherSelectionSheet voucherSelectionSheet = new VoucherSelectionSheet();
            voucherSelectionSheet.setArguments(item);
            BookLandingSheet landingSheet = this.sheet;
            // Shown through the landing sheet's child fragment manager and tagged with the class
            // name; the listener is set right after show() is called.
            voucherSelectionSheet.show(landingSheet.getChildFragmentManager(), VoucherSelectionSheet.class.getName());
            voucherSelectionSheet.setListener(landingSheet);
        }
        return kotlin.Unit.INSTANCE;
    }
}
