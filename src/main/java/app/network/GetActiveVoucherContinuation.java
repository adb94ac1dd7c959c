package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {451}, m = "getActiveVoucher")
public final class GetActiveVoucherContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final Booking network;

    public GetActiveVoucherContinuation(Booking network, d_2<? super GetActiveVoucherContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption; the callee masks the sign bit off the label.
        this.label |= Integer.MIN_VALUE;
        // Placeholder argument; real state is stored in this frame.
        return this.network.getActiveVoucher(null, this);
    }
}
