/*
 * Singleton Kotlin one-argument function over BookVoucher items that returns true when the voucher
 * type equals "GV". Intrinsics.areEqual returns false for a null type.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.BookVoucher;

public final class GiftVoucherFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GiftVoucherFilter INSTANCE = new GiftVoucherFilter(1);

    public GiftVoucherFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item) {
        BookVoucher it = (BookVoucher) item;
        return kotlin.jvm.internal.Intrinsics.areEqual(it.getVoucher_type(), "GV");
    }
}
