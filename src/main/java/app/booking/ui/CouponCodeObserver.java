/*
 * Applies a coupon code from the landing sheet's view model to the secondary coupon layout and
 * then disables the primary coupon layout. A null code calls dismissCouponOffers instead.
 * PromoCodeObserver does the mirror image with the two layouts swapped.
 */
package app.booking.ui;

import app.databinding.AbstractScreenBinding;
import app.viewmodel.BookLandingViewModel;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;

public final class CouponCodeObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookLandingSheet sheet;

    public CouponCodeObserver(BookLandingSheet bookLandingSheet) {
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
            // The action button is shown before applyCoupon runs, in the same order
            // PromoCodeObserver uses for its layout.
            abstractScreenBinding3.secondaryView.secondaryCouponLayout.showActionButton();
            AbstractScreenBinding abstractScreenBinding4 = bookLandingSheet.binding;
            if (abstractScreenBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CouponApplyLayout couponApplyLayout = abstractScreenBinding4.secondaryView.secondaryCouponLayout;
            BookLandingViewModel addressViewModel2 = bookLandingSheet.viewModel;
            if (addressViewModel2 != null) {
                // String.valueOf passes the denomination to applyCoupon as text, not as a number.
                couponApplyLayout.applyCoupon(str, String.valueOf(addressViewModel2.couponDenomination));
                AbstractScreenBinding abstractScreenBinding5 = bookLandingSheet.binding;
                if (abstractScreenBinding5 != null) {
                    abstractScreenBinding5.secondaryView.primaryCouponLayout.disableCoupon();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            // With no code, the sheet closes its coupon offers rather than changing either layout
            // here.
            bookLandingSheet.dismissCouponOffers();
        }
        return kotlin.Unit.INSTANCE;
    }
}
