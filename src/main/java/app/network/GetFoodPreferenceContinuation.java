/*
 * Carries the paused state of Booking.getFoodPreference: the step label, the last result, a
 * Ref.ObjectRef holder and the ApiErrorCallback. On resume, invokeSuspend saves the value and
 * calls getFoodPreference again with itself as its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {32}, m = "getFoodPreference")
public final class GetFoodPreferenceContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final Booking network;
    public Object result;

    public GetFoodPreferenceContinuation(Booking network, Continuation<? super GetFoodPreferenceContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR marks the sign bit and keeps the step index, so label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.getFoodPreference(null, null, this);
    }
}
