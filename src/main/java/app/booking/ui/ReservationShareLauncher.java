package app.booking.ui;

import android.os.Bundle;

import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the non-null bundle to DataSharing.shareData with the activity and the key "text_plain_reservation"; a
 * null bundle fails the check first.
 */
public final class ReservationShareLauncher extends Lambda implements Function1 {
    public final BookConfirmationActivity activity;

    public ReservationShareLauncher(BookConfirmationActivity bookConfirmationActivity) {
        super(1);
        this.activity = bookConfirmationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNull(bundle);
        com.telsanor.barbeque.util.helpers.DataSharing.shareData("text_plain_reservation", this.activity, bundle);
        return Unit.INSTANCE;
    }
}
