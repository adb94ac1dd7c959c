/*
 * Keeps the paused state of Booking.getCartActiveCoupon: the step label, the last result, a
 * Ref.ObjectRef holder and the ApiErrorCallback. invokeSuspend stores the resumed value and calls
 * getCartActiveCoupon again, handing over itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {427}, m = "getCartActiveCoupon")
public final class GetCartActiveCouponContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final Booking network;

    public GetCartActiveCouponContinuation(Booking network, Continuation<? super GetCartActiveCouponContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the step index is kept; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.getCartActiveCoupon(null, this);
    }
}
