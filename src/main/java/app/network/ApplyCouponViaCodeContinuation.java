package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

/**
 * Coroutine frame for applyCouponViaCode; the annotation maps the suspension point to a source
 * line for stack traces.
 */
@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {597}, m = "applyCouponViaCode")
public final class ApplyCouponViaCodeContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public ApplyCouponListener listener;
    public Booking bookingNetwork;
    public int label;
    public Object result;
    public final Booking network;

    public ApplyCouponViaCodeContinuation(Booking network, d_2<? super ApplyCouponViaCodeContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the callee reuses it instead of
        // allocating a new one; the callee clears the bit before dispatching on the remaining
        // label value.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are ignored on resume because the callee restores its state from this
        // frame's fields, not from the parameters.
        return this.network.applyCouponViaCode(null, null, null, this);
    }
}
