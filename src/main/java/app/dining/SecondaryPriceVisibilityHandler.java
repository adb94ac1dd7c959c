/*
 * Receives a Double amount and toggles the voucherContainer row in the summary include. An amount
 * of exactly 0.0 hides the row; any other value shows it. A null amount, a missing binding or a
 * missing include changes nothing.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SecondaryPriceVisibilityHandler extends Lambda implements Function1 {
    public final DiningPaymentSheet fragment;

    public SecondaryPriceVisibilityHandler(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.fragment = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d = (Double) obj;
        if (d != null) {
            double amount = d.doubleValue();
            // Remains null unless both the binding and the include exist, which keeps both
            // branches no-ops in that case.
            View linearLayout = null;
            DiningPaymentSheet diningPaymentSheet = this.fragment;
            // Primitive equality: 0.0 and -0.0 hide the row, while 0.01 or NaN show it.
            if (amount == 0.0d) {
                DiningPaymentBinding diningPaymentBinding = diningPaymentSheet.binding;
                if (diningPaymentBinding != null) {
                    DinningPaymentChildLayoutBinding dinningSummaryLayout = diningPaymentBinding.summaryInclude;
                    if (dinningSummaryLayout != null) {
                        linearLayout = dinningSummaryLayout.voucherContainer;
                    }
                }
                if (linearLayout != null) {
                    // GONE removes the row from the layout.
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                DiningPaymentBinding diningPaymentBinding2 = diningPaymentSheet.binding;
                if (diningPaymentBinding2 != null) {
                    DinningPaymentChildLayoutBinding dinningSummaryLayout2 = diningPaymentBinding2.summaryInclude;
                    if (dinningSummaryLayout2 != null) {
                        linearLayout = dinningSummaryLayout2.voucherContainer;
                    }
                }
                if (linearLayout != null) {
                    // A non-zero value restores visibility after an earlier GONE, whatever its
                    // sign.
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
