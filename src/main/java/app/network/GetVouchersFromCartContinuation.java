/*
 * Keeps the paused state of VoucherCartAPI.getVouchersFromCart: the step label, the last result, a
 * Ref.ObjectRef holder and the ApiErrorCallback. invokeSuspend stores the resumed value and
 * re-enters getVouchersFromCart with this object as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.VoucherCartAPI", f = "VoucherCartAPI.kt", l = {115}, m = "getVouchersFromCart")
public final class GetVouchersFromCartContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final VoucherCartAPI network;

    public GetVouchersFromCartContinuation(VoucherCartAPI network, Continuation<? super GetVouchersFromCartContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the step index is kept, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.getVouchersFromCart(null, this);
    }
}
