/*
 * Receives a Double amount. It hides the paymentContainer row in the summary include when the
 * amount is exactly 0.0 and shows the row otherwise. A null amount leaves visibility unchanged. If
 * the binding or the include is absent, the handler silently does nothing.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrimaryPriceVisibilityHandler extends Lambda implements Function1 {
    public final DiningPaymentSheet fragment;

    public PrimaryPriceVisibilityHandler(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.fragment = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d = (Double) obj;
        if (d != null) {
            double amount = d.doubleValue();
            // Stays null when the binding or the include is missing, and then neither branch
            // changes anything.
            View linearLayout = null;
            DiningPaymentSheet diningPaymentSheet = this.fragment;
            // This is an exact comparison: 0.001 shows the row, -0.0 equals 0.0 and hides it, and
            // NaN shows it.
            if (amount == 0.0d) {
                DiningPaymentBinding diningPaymentBinding = diningPaymentSheet.binding;
                if (diningPaymentBinding != null) {
                    DinningPaymentChildLayoutBinding dinningSummaryLayout = diningPaymentBinding.summaryInclude;
                    if (dinningSummaryLayout != null) {
                        linearLayout = dinningSummaryLayout.paymentContainer;
                    }
                }
                if (linearLayout != null) {
                    // GONE, so the row takes no layout space.
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                DiningPaymentBinding diningPaymentBinding2 = diningPaymentSheet.binding;
                if (diningPaymentBinding2 != null) {
                    DinningPaymentChildLayoutBinding dinningSummaryLayout2 = diningPaymentBinding2.summaryInclude;
                    if (dinningSummaryLayout2 != null) {
                        linearLayout = dinningSummaryLayout2.paymentContainer;
                    }
                }
                if (linearLayout != null) {
                    // Any non-zero amount, negative amounts included, makes the row visible again.
                    // This undoes an earlier GONE.
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
