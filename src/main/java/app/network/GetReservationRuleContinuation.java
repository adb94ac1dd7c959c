package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {571}, m = "getReservationRule")
public final class GetReservationRuleContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final Booking network;
    public Object result;

    public GetReservationRuleContinuation(Booking network, d_2<? super GetReservationRuleContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume; the callee masks the sign bit before reading the label.
        this.label |= Integer.MIN_VALUE;
        // Nulls are ignored on resume; state is restored from this frame.
        return this.network.getReservationRule(null, null, this);
    }
}
