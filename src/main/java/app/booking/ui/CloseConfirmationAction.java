/*
 * Closes the booking confirmation screen when called. The Boolean argument is cast but its value
 * is never read. The host activity of the booking sheet is finished only when it is a
 * BookConfirmationActivity.
 */
package app.booking.ui;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseConfirmationAction extends Lambda implements Function1 {
    public final BookLandingSheet bookLandingSheet;

    public CloseConfirmationAction(BookLandingSheet bookLandingSheet) {
        super(1);
        this.bookLandingSheet = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        BookLandingSheet bookLandingSheet = this.bookLandingSheet;
        // The instanceof test is false both for a null activity and for any other activity type,
        // so those hosts are left open.
        if (bookLandingSheet.getActivity() instanceof BookConfirmationActivity) {
            Activity activity = bookLandingSheet.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
