/*
 * Opens the booking confirmation screen from the landing sheet, passing the booking bundle on the
 * intent under the key "bookData", and then closes the sheet. Before leaving, it records a booking
 * success event when the session has a selected branch with a name. The branch is read from the
 * shared AppSession singleton at call time, so the event reflects whatever branch is selected
 * then.
 */
package app.booking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.model.Branche;

import app.session.AppSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingSuccessHandler extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public BookingSuccessHandler(BookLandingSheet bookLandingSheet) {
        super(1);
        this.fragment = bookLandingSheet;
    }

    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        BookLandingSheet bookLandingSheet = this.fragment;
        Intent intent = new Intent(bookLandingSheet.getActivity(), BookConfirmationActivity.class);
        intent.putExtra("bookData", bundle);
        // With no selected branch, or a branch whose name is null, no event is sent and navigation
        // still goes ahead.
        AppSession appSession = AppSession.INSTANCE;
        Branche branche = appSession.selectedBranch;
        if (branche != null) {
            String branch_name = branche.getBranch_name();
            if (branch_name != null) {
                String string = bookLandingSheet.getString(R.string.booking_status);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = bookLandingSheet.getString(R.string.booking_success_value);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = bookLandingSheet.getString(R.string.booking_branch);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = bookLandingSheet.getString(R.string.booking_event);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The arguments are the status label, the success value, the branch label and the
                // branch name; the event-name string is only written to the debug log.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(string, string2, string3, branch_name);
                Log.d("FIREBASE_EVENTS", "setEvent: " + string4);
            }
        }
        // If startActivity throws, dismiss is skipped and the sheet stays open. Any failure here
        // is only logged under CUSTOM_TAG, so the caller still gets Unit.
        try {
            bookLandingSheet.startActivity(intent);
            bookLandingSheet.dismiss();
        } catch (Exception e) {
            Log.d("CUSTOM_TAG", "initObservers: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
