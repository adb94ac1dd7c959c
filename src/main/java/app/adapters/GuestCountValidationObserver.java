/*
 * Re-checks the whole catering form when the guest count changes, disregarding the Long it
 * receives. Because isFormValid rejects a null or zero count, clearing the guests turns the shared
 * mediator's value to false.
 */
package app.adapters;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuestCountValidationObserver extends Lambda<Unit> implements Function1<Long, Unit> {
    public final MediatorLiveData<Boolean> result;
    public final CateringViewModel viewModel;

    public GuestCountValidationObserver(MediatorLiveData<Boolean> result, CateringViewModel viewModel) {
        super(1);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Long unused) {
        Boolean isValid = CateringViewModel.isFormValid(this.viewModel);
        this.result.setValue(isValid);
        return Unit.INSTANCE;
    }
}
