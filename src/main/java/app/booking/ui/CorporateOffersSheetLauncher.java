/*
 * When invoked with a Bundle, opens a new corporate-offers bottom sheet in the landing sheet's
 * child fragment manager, tagged with its class name. The landing sheet becomes the sheet's offers
 * listener.
 */
package app.booking.ui;

import android.os.Bundle;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CorporateOffersSheetLauncher extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public CorporateOffersSheetLauncher(BookLandingSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        CorporateOffersSheet corporateDiscount = new CorporateOffersSheet();
        BookLandingSheet bookingFragment = this.fragment;
        corporateDiscount.show(bookingFragment.getChildFragmentManager(), CorporateOffersSheet.class.getName());
        // Arguments and listener are set after show is called; a null bundle becomes null
        // arguments.
        corporateDiscount.setArguments(bundle);
        corporateDiscount.setOffersListener(bookingFragment);
        return Unit.INSTANCE;
    }
}
