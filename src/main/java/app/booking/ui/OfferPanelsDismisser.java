/*
 * Callback that closes the corporate, happiness and coupon offer panels on the booking sheet when
 * it receives true. False does nothing.
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfferPanelsDismisser extends Lambda implements Function1 {
    public final BookLandingSheet sheet;

    public OfferPanelsDismisser(BookLandingSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean it = (Boolean) p1;
        // A null argument throws NullPointerException when it is unboxed.
        if (it) {
            BookLandingSheet sheet = this.sheet;
            sheet.dismissCorporateOffers();
            sheet.dismissHappinessOffers();
            sheet.dismissCouponOffers();
        }
        return Unit.INSTANCE;
    }
}
