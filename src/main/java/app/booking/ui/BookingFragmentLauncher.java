/*
 * Shows the booking landing sheet over the confirmation activity, passing the received bundle as
 * the sheet's arguments. The companion's dialog-showing flag is checked and set before the sheet
 * is shown. While that flag is true, a call returns without creating another sheet.
 */
package app.booking.ui;

import android.os.Bundle;

import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingFragmentLauncher extends Lambda implements Function1 {
    public final BookConfirmationActivity activity;

    public BookingFragmentLauncher(BookConfirmationActivity bookConfirmationActivity) {
        super(1);
        this.activity = bookConfirmationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!BookLandingSheet.Companion.isDialogShowing()) {
            BookLandingSheet.Companion.setDialogShowing(true);
            BookLandingSheet bookLandingSheet = new BookLandingSheet();
            bookLandingSheet.setArguments(bundle);
            bookLandingSheet.show(this.activity.getSupportFragmentManager(), BookLandingSheet.class.getName());
            bookLandingSheet.setBookingCallback(null);
        }
        return Unit.INSTANCE;
    }
}
