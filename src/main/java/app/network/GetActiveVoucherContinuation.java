/*
 * Carries the paused state of Booking.getActiveVoucher: the step label, the last result, a
 * Ref.ObjectRef and the ApiErrorCallback. On resume, invokeSuspend saves the value and calls
 * getActiveVoucher again with itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {451}, m = "getActiveVoucher")
public final class GetActiveVoucherContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final Booking network;

    public GetActiveVoucherContinuation(Booking network, Continuation<? super GetActiveVoucherContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the lower bits stay as they were, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.getActiveVoucher(null, this);
    }
}
