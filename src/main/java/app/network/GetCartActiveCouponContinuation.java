package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {427}, m = "getCartActiveCoupon")
public final class GetCartActiveCouponContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final Booking network;

    public GetCartActiveCouponContinuation(Booking network, d_2<? super GetCartActiveCouponContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks resumption of getCartActiveCoupon with this frame.
        this.label |= Integer.MIN_VALUE;
        // Null is ignored on resume; the frame carries the state.
        return this.network.getCartActiveCoupon(null, this);
    }
}
