/*
 * Switches the booking landing sheet from its primary view to its secondary one. The primary
 * constraint layout is hidden, the secondary linear layout and its data panel are shown, and the
 * icon is hidden. It runs as a one-argument Kotlin function and returns Unit when it completes.
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import app.databinding.AbstractScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class BookingStateHandler extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public BookingStateHandler(BookLandingSheet bookLandingSheet) {
        super(1);
        this.fragment = bookLandingSheet;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Each step reads fragment.binding again and checks it. If the binding was never set, an
        // UninitializedPropertyAccessException naming "binding" is thrown at the step that finds
        // it unset, and any earlier visibility changes stay applied.
        AbstractScreenBinding abstractScreenBinding = this.fragment.binding;
        if (abstractScreenBinding != null) {
            abstractScreenBinding.primaryView.constraintLayout.setVisibility(View.GONE);
            AbstractScreenBinding abstractScreenBinding2 = this.fragment.binding;
            if (abstractScreenBinding2 != null) {
                abstractScreenBinding2.secondaryView.linearLayout.setVisibility(View.VISIBLE);
                AbstractScreenBinding abstractScreenBinding3 = this.fragment.binding;
                if (abstractScreenBinding3 != null) {
                    abstractScreenBinding3.secondaryView.dataPanel.getRoot().setVisibility(View.VISIBLE);
                    AbstractScreenBinding abstractScreenBinding4 = this.fragment.binding;
                    if (abstractScreenBinding4 != null) {
                        abstractScreenBinding4.iconView.setVisibility(View.GONE);
                        // Unit is returned only after all four visibility changes have been made.
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
