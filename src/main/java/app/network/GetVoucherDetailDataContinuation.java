/*
 * Holds the paused state of VoucherDetailNetwork.getVoucherDetailData: the step label, the last
 * result, a Ref.ObjectRef and the ApiErrorCallback. On resume, invokeSuspend records the value and
 * calls getVoucherDetailData again with itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.VoucherDetailNetwork", f = "VoucherDetailNetwork.kt", l = {23}, m = "getVoucherDetailData")
public final class GetVoucherDetailDataContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final VoucherDetailNetwork network;
    public Object result;

    public GetVoucherDetailDataContinuation(VoucherDetailNetwork network, Continuation<? super GetVoucherDetailDataContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first parameter is a primitive int and cannot take null, so 0 is passed in its place
        // alongside the null second argument.
        return this.network.getVoucherDetailData(0, null, this);
    }
}
