/*
 * Keeps the paused state of Booking.getActiveCoupon, that is the step label, the last result, a
 * Ref.ObjectRef holder and the ApiErrorCallback. invokeSuspend stores the resumed value and
 * re-enters getActiveCoupon with this object as its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {396}, m = "getActiveCoupon")
public final class GetActiveCouponContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final Booking network;

    public GetActiveCouponContinuation(Booking network, Continuation<? super GetActiveCouponContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR marks the sign bit without touching the step index, so label 1 reads as
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.getActiveCoupon(null, null, this);
    }
}
