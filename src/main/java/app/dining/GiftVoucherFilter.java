/*
 * Predicate that is true exactly when a BookVoucher's type equals "GV"; the payment sheet passes
 * INSTANCE to removeAll to drop those vouchers before reapplying.
 */
package app.dining;

import com.telsanor.barbeque.model.BookVoucher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class GiftVoucherFilter extends Lambda implements Function1 {
    public static final GiftVoucherFilter INSTANCE = new GiftVoucherFilter(1);

    public GiftVoucherFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BookVoucher voucher = (BookVoucher) obj;
        Intrinsics.checkNotNullParameter(voucher, "it");
        return Intrinsics.areEqual(voucher.getVoucher_type(), "GV");
    }
}
