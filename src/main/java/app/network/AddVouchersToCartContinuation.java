/*
 * Keeps the paused state of VoucherCartAPI.addVouchersToCart between suspension and resumption:
 * the step label, the last result, a Ref.ObjectRef holder and the ApiErrorCallback. On resume,
 * invokeSuspend records the incoming value and calls addVouchersToCart again with this object as
 * its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.VoucherCartAPI", f = "VoucherCartAPI.kt", l = {42}, m = "addVouchersToCart")
public final class AddVouchersToCartContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final VoucherCartAPI network;
    public Object result;

    public AddVouchersToCartContinuation(VoucherCartAPI network, Continuation<? super AddVouchersToCartContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step index in the low bits survives; for example, label
        // 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.addVouchersToCart(null, null, this);
    }
}
