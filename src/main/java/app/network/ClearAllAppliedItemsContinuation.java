/*
 * Carries the paused state of Booking.clearAllAppliedItems: its step label, last result, a
 * Ref.ObjectRef and the ApiErrorCallback. invokeSuspend saves the resumed value and calls
 * clearAllAppliedItems again, passing itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {549}, m = "clearAllAppliedItems")
public final class ClearAllAppliedItemsContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final Booking network;

    public ClearAllAppliedItemsContinuation(Booking network, Continuation<? super ClearAllAppliedItemsContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets bit 31 and leaves the low bits of label unchanged, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.clearAllAppliedItems(null, null, this);
    }
}
