/*
 * Dismisses the booking sheet's progress dialog only when it receives exactly Boolean.TRUE. False
 * or null is ignored, because areEqual accepts null. The sheet's binding must already be set, or
 * an UninitializedPropertyAccessException naming binding is thrown before the dialog is touched.
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import app.databinding.AbstractScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoaderHideObserver extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public LoaderHideObserver(BookLandingSheet bookLandingSheet) {
        super(1);
        this.fragment = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            AbstractScreenBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.fragment.progress.dismiss();
        }
        return Unit.INSTANCE;
    }
}
