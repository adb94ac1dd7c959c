/*
 * Holds the suspended state of validatePayment, which is a suspending method of
 * DeliveryAddToCartNetwork. When the coroutine resumes, invokeSuspend saves the result and marks
 * the label. It then calls validatePayment again with this object, so that method can continue
 * from the saved label and fields.
 */
package delivery.network;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork",
        f = "DeliveryAddToCartNetwork.kt",
        l = {193},
        m = "validatePayment"
)
public final class ValidatePaymentContinuation extends ContinuationImpl {
    // Saved across the suspension point, together with errorCallback.
    public Ref paymentData;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final DeliveryAddToCartNetwork network;


    public ValidatePaymentContinuation(DeliveryAddToCartNetwork network,
            Continuation<? super ValidatePaymentContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption of this continuation rather
        // than a fresh start.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null here; the saved state is carried by this continuation object.
        return this.network.validatePayment(null, null, this);
    }
}
