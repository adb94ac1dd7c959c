/*
 * Carries the paused state of OrderHistory.giftVoucher: the step label, the last result, a
 * Ref.ObjectRef and the ApiErrorCallback. When resumed, invokeSuspend saves the value and calls
 * giftVoucher again, handing over itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.OrderHistory", f = "OrderHistory.kt", l = {181}, m = "giftVoucher")
public final class GiftVoucherContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final OrderHistory network;
    public Object result;

    public GiftVoucherContinuation(OrderHistory network, Continuation<? super GiftVoucherContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR marks the sign bit and leaves the lower bits alone, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.giftVoucher(null, null, this);
    }
}
