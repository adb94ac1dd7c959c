package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.OrderHistory", f = "OrderHistory.kt", l = {181}, m = "giftVoucher")
public final class GiftVoucherContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final OrderHistory network;
    public Object result;

    public GiftVoucherContinuation(OrderHistory network, d_2<? super GiftVoucherContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption so giftVoucher reuses this frame instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // Placeholders; state is held in the fields above.
        return this.network.giftVoucher(null, null, this);
    }
}
