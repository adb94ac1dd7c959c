/*
 * Reacts to LiveData values for a DinningPaymentSheet's coupon and offer area, with kind choosing
 * the branch. Kind 0 removes the coupon from the second coupon layout in the summary, and kind 1
 * shows a long toast for a string resource id. Any other kind opens a CorporateOffersSheet whose
 * offers listener is the payment sheet.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;

import kotlin.jvm.internal.Intrinsics;

import app.booking.ui.CorporateOffersSheet;

public final class CouponActionObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;
    public final DinningPaymentSheet sheet;

    public CouponActionObserver(DinningPaymentSheet dinningPaymentSheet, int i) {
        this.kind = i;
        this.sheet = dinningPaymentSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        DinningPaymentChildLayoutBinding summaryBinding;
        CouponApplyLayout couponApplyLayout;
        int kind = this.kind;
        DinningPaymentSheet dinningPaymentSheet = this.sheet;
        switch (kind) {
            case 0:
                // The Boolean is not read, so any delivered value, true or false, removes the
                // coupon; a missing binding, summary include or layout skips the removal.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                DiningPaymentBinding diningPaymentBinding = dinningPaymentSheet.binding;
                if (!(diningPaymentBinding == null || (summaryBinding = diningPaymentBinding.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayoutSecond) == null)) {
                    couponApplyLayout.removeCoupon();
                    return;
                }
                return;
            case 1:
                // The value is a string resource id resolved through getString, not the message
                // text itself.
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null id throws on unboxing.
                Toast.makeText(dinningPaymentSheet.getContext(), dinningPaymentSheet.getString(num.intValue()), Toast.LENGTH_LONG).show();
                return;
            default:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // Unlike the other branches, a null Bundle still opens the sheet, just with null
                // arguments.
                CorporateOffersSheet corporateOffersSheet = new CorporateOffersSheet();
                corporateOffersSheet.show(dinningPaymentSheet.getChildFragmentManager(), CorporateOffersSheet.class.getName());
                corporateOffersSheet.setArguments(bundle);
                corporateOffersSheet.setOffersListener(dinningPaymentSheet);
                return;
        }
    }
}
