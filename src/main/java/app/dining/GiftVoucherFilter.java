package app.dining;

import com.telsanor.barbeque.model.BookVoucher;

import pi.Intrinsics;
import pi.Lambda;
import oi.Function1;

/**
 * Predicate for removing gift vouchers: true for vouchers of type "GV". A null element fails the
 * check.
 */
public final class GiftVoucherFilter extends Lambda implements Function1 {
    public static final GiftVoucherFilter INSTANCE = new GiftVoucherFilter(1);

    public GiftVoucherFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BookVoucher voucher = (BookVoucher) obj;
        Intrinsics.g(voucher, "it");
        return Intrinsics.b(voucher.getVoucher_type(), "GV");
    }
}
