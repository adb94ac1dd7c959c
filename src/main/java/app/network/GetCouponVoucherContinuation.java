/*
 * Carries the paused state of OrderHistory.getCouponVoucher, made up of the step label, the last
 * result, a Ref.ObjectRef and the ApiErrorCallback. On resume, invokeSuspend saves the value and
 * re-enters getCouponVoucher with this object as its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.OrderHistory", f = "OrderHistory.kt", l = {133}, m = "getCouponVoucher")
public final class GetCouponVoucherContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final OrderHistory network;
    public Object result;

    public GetCouponVoucherContinuation(OrderHistory network, Continuation<? super GetCouponVoucherContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets bit 31 and keeps the low bits, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.getCouponVoucher(null, this);
    }
}
