/*
 * Shows the booking confirmation activity's progress dialog when invoked with true and cancels it
 * when invoked with false.
 */
package app.booking.ui;

import android.app.Dialog;

import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressDialogObserver extends Lambda implements Function1 {
    public final BookConfirmationActivity activity;

    public ProgressDialogObserver(BookConfirmationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Null throws a NullPointerException here, before the dialog is touched.
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        BookConfirmationActivity bookConfirmationActivity = this.activity;
        if (booleanValue) {
            Dialog dialog = bookConfirmationActivity.progressDialog;
            // The dialog field must be set before the first call; otherwise Kotlin's
            // uninitialized-property exception naming "progress" is thrown for either value.
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
        } else {
            Dialog dialog2 = bookConfirmationActivity.progressDialog;
            if (dialog2 != null) {
                // cancel dismisses the dialog and also fires any cancel listener it has, unlike
                // dismiss.
                dialog2.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
