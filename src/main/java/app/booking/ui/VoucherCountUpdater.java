/*
 * Handles the status code of a request made for the voucher picked in VoucherSelectionSheet. On
 * status 200 the sheet's valid selected voucher is appended to its selected list. On any other
 * code, or null, that voucher's denomination is added back to the adapter's remaining amount. Both
 * paths then call the progress bar's a() and hide it, and both need the sheet's binding and
 * selected voucher to be set.
 */
package app.booking.ui;

import androidx.core.widget.ContentLoadingProgressBar;

import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import k1.CouponBottomsheetBinding;

import java.util.ArrayList;

public final class VoucherCountUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VoucherSelectionSheet owner;

    public VoucherCountUpdater(VoucherSelectionSheet owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer statusCode = (Integer) obj;
        // Only exactly 200 counts as success; null, 201 or an error code all take the restore
        // path.
        if (statusCode == null || statusCode.intValue() != 200) {
            VoucherListAdapter adapter = this.owner.adapter;
            if (adapter != null) {
                VoucherPurchasedDetailModel selectedVoucher = this.owner.validSelectedVoucher;

                if (selectedVoucher == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("validSelectedVoucher");
                    throw null;
                }
                Integer denomination = selectedVoucher.getDenomination();
                Double remaining = adapter.remainingAmount;

                // Example: a remaining 300 and a denomination of 500 give 800. A null remaining
                // amount stays null, and a null denomination throws when it is unboxed.
                adapter.remainingAmount = remaining != null ? remaining.doubleValue() + ((double) denomination) : null;
            }
            CouponBottomsheetBinding binding = this.owner.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ContentLoadingProgressBar) binding.progressBar).a();
            ((ContentLoadingProgressBar) binding.progressBar).setVisibility(8);
        } else {
            ArrayList<VoucherPurchasedDetailModel> arrayList = this.owner.selectedVouchers;
            VoucherPurchasedDetailModel voucher = this.owner.validSelectedVoucher;
            if (voucher == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("validSelectedVoucher");
                throw null;
            }
            arrayList.add(voucher);
            CouponBottomsheetBinding binding2 = this.owner.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ContentLoadingProgressBar) binding2.progressBar).a();
            ((ContentLoadingProgressBar) binding2.progressBar).setVisibility(8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
