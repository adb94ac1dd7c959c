/*
 * A coroutine body that sends an advance-payment update for AdvancePaymentViewModel. When run, it
 * checks the request, builds an OrderAPI from the authenticated Retrofit client and hands it, the
 * request, the view model and a fresh response holder to updateAdvancePaymentCoroutine inside a
 * lambda given to ua.b_2.j0 with a new IO scope.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest;
import com.telsanor.barbeque.model.UpdateAdvancePaymentResponse;
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI;

import kotlin.Unit;
import app.network.UpdateAdvancePaymentCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import network.ApiClients;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanor.barbeque.viewmodel.AdvancePaymentViewModel$updateAdvancePayment$1", f = "AdvancePaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateAdvancePaymentCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdvancePaymentViewModel $updateAdvPaymentListener;
    public final UpdateAdvancePaymentRequest $updateAdvancePaymentRequest;

    public UpdateAdvancePaymentCoroutine(UpdateAdvancePaymentRequest updateAdvancePaymentRequest, AdvancePaymentViewModel advancePaymentViewModel, Continuation<? super UpdateAdvancePaymentCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$updateAdvancePaymentRequest = updateAdvancePaymentRequest;
        this.$updateAdvPaymentListener = advancePaymentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the captured request and view model into a new instance, so each start
        // runs on its own object.
        return (Continuation<Unit>) (Continuation) new UpdateAdvancePaymentCoroutine(this.$updateAdvancePaymentRequest, this.$updateAdvPaymentListener, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // invoke goes through create and then runs the body with Unit as the resumed value.
        return ((UpdateAdvancePaymentCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; Unit passes through.
        kotlin.ResultKt.throwOnFailure(obj);
        updateAdvancedPayment(this.$updateAdvancePaymentRequest, this.$updateAdvPaymentListener);
        return Unit.INSTANCE;
    }

    private final void updateAdvancedPayment(UpdateAdvancePaymentRequest updateAdvancePaymentRequest, AdvancePaymentViewModel advancePaymentViewModel) {
        // A null request throws here, before any client is built.
        Intrinsics.checkNotNull(updateAdvancePaymentRequest);
        Intrinsics.checkNotNullParameter(advancePaymentViewModel, "updateAdvPaymentListener");
        retrofit2.Retrofit authRetrofit = ApiClients.getAuthRetrofit();
        OrderAPI orderAPI = authRetrofit != null ? authRetrofit.create(OrderAPI.class) : null;
        // A new empty holder is made on each call and passed on with the request.
        Ref.ObjectRef<retrofit2.Response<UpdateAdvancePaymentResponse>> objectRef = new Ref.ObjectRef<>();
        // invokeSuspend does not suspend on this call, and the fresh IO scope holds no job of the
        // calling coroutine.
        ua.b_2.j0(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, null, (scope, continuation) -> UpdateAdvancePaymentCoroutineKt.updateAdvancePaymentCoroutine(objectRef, orderAPI, updateAdvancePaymentRequest, advancePaymentViewModel, (Continuation) continuation), 3);
    }
}
