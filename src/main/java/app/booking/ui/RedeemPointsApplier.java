/*
 * Pushes a user's redeemable points into the points panel of the booking sheet when called with a
 * UserRedeemPoints value. It reads the panel from the sheet's binding and first marks that no
 * update is required. It then hands over the points as the panel's default. Both the binding and
 * the argument must be non-null.
 */
package app.booking.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.AbstractScreenBinding;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.model.UserRedeemPoints;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedeemPointsApplier extends Lambda implements Function1 {
    public final BookLandingSheet bookLandingSheet;

    public RedeemPointsApplier(BookLandingSheet bookLandingSheet) {
        super(1);
        this.bookLandingSheet = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        UserRedeemPoints userRedeemPoints = (UserRedeemPoints) obj;
        AbstractScreenBinding abstractScreenBinding = this.bookLandingSheet.binding;
        if (abstractScreenBinding != null) {
            PointsApplyLayout pointsApplyLayout = abstractScreenBinding.secondaryView.pointsApplyLayout;
            // The update-required flag is set to false before the default points are applied.
            pointsApplyLayout.setUpdateRequired(Boolean.FALSE);
            // A null points object throws NullPointerException here, after the flag has already
            // been changed.
            Intrinsics.checkNotNull(userRedeemPoints);
            pointsApplyLayout.setDefaultPoint(userRedeemPoints);
        } else {
            // This path is reached when the sheet's binding has not been initialised yet. It
            // throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
