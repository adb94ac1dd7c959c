/*
 * Predicate that is true exactly when a BookVoucher's type equals "GC"; the payment sheet passes
 * the shared INSTANCE to removeAll to drop those vouchers from the booking list.
 */
package app.dining;

import com.telsanor.barbeque.model.BookVoucher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CouponVoucherFilter extends Lambda implements Function1 {
    public static final CouponVoucherFilter INSTANCE = new CouponVoucherFilter(1);

    public CouponVoucherFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BookVoucher voucher = (BookVoucher) obj;
        // A null voucher fails this parameter check and throws rather than returning false.
        Intrinsics.checkNotNullParameter(voucher, "it");
        return Intrinsics.areEqual(voucher.getVoucher_type(), "GC");
    }
}
