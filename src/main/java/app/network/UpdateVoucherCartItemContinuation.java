/*
 * Holds the paused state of VoucherCartAPI.updateVoucherCartItem: the step label, the last result,
 * a Ref.ObjectRef, the ApiErrorCallback and the VoucherCartUpdateRequestBody. On resume,
 * invokeSuspend records the value and re-enters updateVoucherCartItem with itself as the
 * continuation.
 */
package app.network;

import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.VoucherCartAPI", f = "VoucherCartAPI.kt", l = {65}, m = "updateVoucherCartItem")
public final class UpdateVoucherCartItemContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final VoucherCartAPI network;
    public VoucherCartUpdateRequestBody updateRequestBody;

    public UpdateVoucherCartItemContinuation(VoucherCartAPI network, Continuation<? super UpdateVoucherCartItemContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both other arguments are null, so the request body and callback kept in fields are what
        // this object carries across the pause.
        return this.network.updateVoucherCartItem(null, null, this);
    }
}
