package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {549}, m = "clearAllAppliedItems")
public final class ClearAllAppliedItemsContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final Booking network;

    public ClearAllAppliedItemsContinuation(Booking network, d_2<? super ClearAllAppliedItemsContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells clearAllAppliedItems it is resuming with this frame rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        // Arguments are placeholders on resume; stored state lives in this frame.
        return this.network.clearAllAppliedItems(null, null, this);
    }
}
