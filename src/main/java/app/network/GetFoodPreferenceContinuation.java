package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {32}, m = "getFoodPreference")
public final class GetFoodPreferenceContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final Booking network;
    public Object result;

    public GetFoodPreferenceContinuation(Booking network, d_2<? super GetFoodPreferenceContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resume so getFoodPreference reuses this frame instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders on resume.
        return this.network.getFoodPreference(null, null, this);
    }
}
