/*
 * Runs the edit action for a saved address as a coroutine body. invokeSuspend builds an
 * AddAddressFragment flagged with FROM_EDIT, gives it the address to edit, and posts that fragment
 * to the view model's orderState so an observer can show it. The body has no suspension points, so
 * each start runs straight to completion. create makes a fresh instance per start; invoke creates
 * one and runs it with Unit.
 */
package delivery.home;

import android.os.Bundle;

import com.telsanor.barbeque.model.Address;

import delivery.cart.AddAddressFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanor.barbeque.deliverymodule.home.ManageAddressViewModel$onClickEdit$1", f = "ManageAddressViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditAddressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Address address;
    public final AddressViewModel viewModel;

    // Arity 2 matches Function2: the scope and the continuation.
    public EditAddressCoroutine(AddressViewModel viewModel, Address address, Continuation<Object> completion) {
        super(2, completion);
        this.address = address;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Address address = this.address;
        return (Continuation<Unit>)(Continuation)(new EditAddressCoroutine(this.viewModel, address, (Continuation<Object>) completion));
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((EditAddressCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {

        // Rethrows if the resumed result holds a failure, before any fragment is built.
        kotlin.ResultKt.throwOnFailure(result);
        AddAddressFragment fragment = new AddAddressFragment();
        Bundle bundle = new Bundle();
        // The receiving fragment reads this argument to know it was opened for editing.
        bundle.putBoolean("FROM_EDIT", true);
        fragment.setArguments(bundle);

        Address address = this.address;
        Intrinsics.checkNotNullParameter(address, "address");
        fragment.editAddress = address;
        // postValue hands the fragment to the LiveData from any thread; observers see it on the
        // main thread.
        this.viewModel.orderState.postValue(fragment);

        return Unit.INSTANCE;
    }
}
