/*
 * Carries the paused state of Booking.getVerifyCouponStatus: the step label, the last result, a
 * Ref.ObjectRef holder and the ApiErrorCallback. invokeSuspend saves the resumed value and
 * re-enters getVerifyCouponStatus, passing itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {523}, m = "getVerifyCouponStatus")
public final class GetVerifyCouponStatusContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final Booking network;
    public Object result;

    public GetVerifyCouponStatusContinuation(Booking network, Continuation<? super GetVerifyCouponStatusContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the step index, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.getVerifyCouponStatus(null, null, this);
    }
}
