/*
 * Refreshes the points panel of the booking sheet whenever a non-null code string arrives. The
 * string's content is not used; it acts only as a trigger. A null string does nothing, and a
 * missing binding throws UninitializedPropertyAccessException.
 */
package app.booking.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.AbstractScreenBinding;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetPointsOnCodeAction extends Lambda implements Function1 {
    public final BookLandingSheet bookLandingSheet;

    public ResetPointsOnCodeAction(BookLandingSheet bookLandingSheet) {
        super(1);
        this.bookLandingSheet = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((String) obj) != null) {
            AbstractScreenBinding binding = this.bookLandingSheet.binding;
            if (binding != null) {
                binding.secondaryView.pointsApplyLayout.updateDisplay();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
