package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import androidx.lifecycle.i0_2;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {296}, m = "getAvailableSlots")
public final class GetAvailableSlotsContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public i0_2 lifecycleOwner;
    public Object result;
    public final Booking network;

    public GetAvailableSlotsContinuation(Booking network, d_2<? super GetAvailableSlotsContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume of the existing frame.
        this.label |= Integer.MIN_VALUE;
        // Three nulls are placeholders; getAvailableSlots restores lifecycleOwner and
        // errorCallback from this frame.
        return this.network.getAvailableSlots(null, null, null, this);
    }
}
