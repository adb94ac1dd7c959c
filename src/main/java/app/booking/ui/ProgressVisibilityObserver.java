/*
 * Mirrors a Boolean signal onto the booking sheet's progress dialog: true shows it and false
 * dismisses it. A null value fails the non-null check. The progress dialog must be set before
 * either branch runs, or an UninitializedPropertyAccessException naming progress is thrown.
 */
package app.booking.ui;

import android.app.Dialog;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityObserver extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public ProgressVisibilityObserver(BookLandingSheet bookLandingSheet) {
        super(1);
        this.fragment = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNull(value);
        boolean booleanValue = value;
        BookLandingSheet bookLandingSheet = this.fragment;
        if (booleanValue) {
            Dialog dialog = bookLandingSheet.progress;
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
        } else {
            Dialog dialog2 = bookLandingSheet.progress;
            if (dialog2 != null) {
                dialog2.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
