package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import app.databinding.AbstractScreenBinding;
import app.viewmodel.AddressViewModel;

/**
 * Shows the applied happiness value when a code string arrives. A null code changes nothing.
 */
public final class HappinessObserver extends pi.l_2 implements oi.l_2 {
    public final BookLandingSheet activity;

    public HappinessObserver(BookLandingSheet bookLandingSheet) {
        super(1);
        this.activity = bookLandingSheet;
    }

    @Override // oi.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            BookLandingSheet bookLandingSheet = this.activity;
            AbstractScreenBinding abstractScreenBinding3 = bookLandingSheet.binding;
            if (abstractScreenBinding3 == null) {
                pi.k_2.m("binding");
                throw null;
            }
            // The info button is shown first, and then the applied state with the view model's
            // current value.
            abstractScreenBinding3.secondaryView.happinessApplyLayout.showInfoButton();
            AbstractScreenBinding abstractScreenBinding4 = bookLandingSheet.binding;
            if (abstractScreenBinding4 == null) {
                pi.k_2.m("binding");
                throw null;
            }
            HappinessApplyLayout happinessApplyLayout = abstractScreenBinding4.secondaryView.happinessApplyLayout;
            AddressViewModel addressViewModel2 = bookLandingSheet.viewModel;
            if (addressViewModel2 != null) {
                happinessApplyLayout.showApplied(str, addressViewModel2.happinessValue);
            } else {
                pi.k_2.m("viewModel");
                throw null;
            }
        }
        return ai.m_2.a;
    }
}
