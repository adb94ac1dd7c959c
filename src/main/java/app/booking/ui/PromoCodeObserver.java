/*
 * Applies a promo code from the landing sheet's view model to the primary coupon layout, using
 * corporateDenomination as the amount text, and then disables the secondary layout. It is the
 * counterpart of CouponCodeObserver with the layouts swapped, except that a null code here does
 * nothing.
 */
package app.booking.ui;

import app.databinding.AbstractScreenBinding;
import app.viewmodel.BookLandingViewModel;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;

public final class PromoCodeObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookLandingSheet sheet;

    public PromoCodeObserver(BookLandingSheet bookLandingSheet) {
        super(1);
        this.sheet = bookLandingSheet;
    }

    @Override // oi.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        BookLandingSheet bookLandingSheet = this.sheet;
        if (str != null) {
            AbstractScreenBinding abstractScreenBinding3 = bookLandingSheet.binding;
            if (abstractScreenBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The action button is revealed before the code is applied.
            abstractScreenBinding3.secondaryView.primaryCouponLayout.showActionButton();
            AbstractScreenBinding abstractScreenBinding4 = bookLandingSheet.binding;
            if (abstractScreenBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CouponApplyLayout couponApplyLayout = abstractScreenBinding4.secondaryView.primaryCouponLayout;
            BookLandingViewModel addressViewModel2 = bookLandingSheet.viewModel;
            if (addressViewModel2 != null) {
                // String.valueOf passes the denomination to applyCoupon as text, not as a number.
                couponApplyLayout.applyCoupon(str, String.valueOf(addressViewModel2.corporateDenomination));
                AbstractScreenBinding abstractScreenBinding5 = bookLandingSheet.binding;
                if (abstractScreenBinding5 != null) {
                    // The secondary layout is disabled only after the primary one is filled; if
                    // binding were unset at this point, the primary layout would already show the
                    // code when the exception is thrown.
                    abstractScreenBinding5.secondaryView.secondaryCouponLayout.disableCoupon();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // A null code falls through to here and leaves both layouts as they were.
        return kotlin.Unit.INSTANCE;
    }
}
