/*
 * Carries the paused state of Booking.getReservationRule: the step label, the last result, a
 * Ref.ObjectRef and the ApiErrorCallback. On resume, invokeSuspend saves the value and re-enters
 * getReservationRule with this object as its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {571}, m = "getReservationRule")
public final class GetReservationRuleContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final Booking network;
    public Object result;

    public GetReservationRuleContinuation(Booking network, Continuation<? super GetReservationRuleContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added and the step index stays, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.getReservationRule(null, null, this);
    }
}
