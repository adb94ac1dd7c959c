/*
 * Coroutine body that posts TRUE to the view model's handlePaymentResult and isEmptyCart. create
 * builds a fresh instance bound to the same view model for each start, invoke creates one and runs
 * it, and invokeSuspend does the posting in one step with no suspension point.
 */
package delivery.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel$onClickPayNow$3", f = "DeliveryCartViewModel.kt", l = {}, m = "invokeSuspend")
public final class PayNowContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeliveryCartViewModel viewModel;

    public PayNowContinuation(DeliveryCartViewModel deliveryCartViewModel, Continuation<? super PayNowContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = deliveryCartViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayNowContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((PayNowContinuation) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before anything is posted.
        ResultKt.throwOnFailure(obj);
        DeliveryCartViewModel deliveryCartViewModel = this.viewModel;
        // The one Boolean.TRUE value is posted to both LiveData fields.
        Boolean value = Boolean.TRUE;
        // postValue can be called from any thread; observers receive each value later on the main
        // thread.
        deliveryCartViewModel.handlePaymentResult.postValue(value);
        deliveryCartViewModel.isEmptyCart.postValue(value);
        return Unit.INSTANCE;
    }
}
