package app.dining;

import com.telsanor.barbeque.model.BookVoucher;

import pi.Intrinsics;
import pi.Lambda;
import oi.Function1;

/**
 * Predicate for removing gift-card entries: true for vouchers of type "GC". A null element fails
 * the check.
 */
public final class CouponVoucherFilter extends Lambda implements Function1 {
    public static final CouponVoucherFilter INSTANCE = new CouponVoucherFilter(1);

    public CouponVoucherFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BookVoucher voucher = (BookVoucher) obj;
        Intrinsics.g(voucher, "it");
        return Intrinsics.b(voucher.getVoucher_type(), "GC");
    }
}
