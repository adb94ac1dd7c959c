package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.OrderHistory", f = "OrderHistory.kt", l = {133}, m = "getCouponVoucher")
public final class GetCouponVoucherContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final OrderHistory network;
    public Object result;

    public GetCouponVoucherContinuation(OrderHistory network, d_2<? super GetCouponVoucherContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resume of getCouponVoucher with this frame.
        this.label |= Integer.MIN_VALUE;
        // Null is a placeholder; saved state comes from this frame.
        return this.network.getCouponVoucher(null, this);
    }
}
