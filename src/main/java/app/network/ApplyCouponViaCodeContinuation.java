/*
 * Keeps the paused state of Booking.applyCouponViaCode: the step label, the last result, a
 * Ref.ObjectRef holder, the ApiErrorCallback, the ApplyCouponListener and a second Booking
 * reference. Resuming through invokeSuspend stores the value and re-enters applyCouponViaCode with
 * this object as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {597}, m = "applyCouponViaCode")
public final class ApplyCouponViaCodeContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public ApplyCouponListener listener;
    public Booking bookingNetwork;
    public int label;
    public Object result;
    public final Booking network;

    public ApplyCouponViaCodeContinuation(Booking network, Continuation<? super ApplyCouponViaCodeContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three other arguments are passed as null, so the listener, callback and holder kept
        // in fields are what this object carries across the pause.
        return this.network.applyCouponViaCode(null, null, null, this);
    }
}
