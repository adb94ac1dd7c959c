package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {523}, m = "getVerifyCouponStatus")
public final class GetVerifyCouponStatusContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final Booking network;
    public Object result;

    public GetVerifyCouponStatusContinuation(Booking network, d_2<? super GetVerifyCouponStatusContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks resume; getVerifyCouponStatus clears it before switching on the label.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are placeholders on resume.
        return this.network.getVerifyCouponStatus(null, null, this);
    }
}
