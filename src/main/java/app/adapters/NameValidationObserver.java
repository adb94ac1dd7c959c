/*
 * Recomputes the form's validity when the name LiveData changes. invoke disregards the given name
 * and asks CateringViewModel.isFormValid, which treats a null or empty name as invalid. The result
 * is then set on the MediatorLiveData shared by all six field observers.
 */
package app.adapters;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameValidationObserver extends Lambda<Unit> implements Function1<String, Unit> {
        public final MediatorLiveData<Boolean> result;
        public final CateringViewModel viewModel;

        public NameValidationObserver(MediatorLiveData<Boolean> result, CateringViewModel viewModel) {
                super(1);
                this.result = result;
                this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(String userName) {
                Boolean isValid = CateringViewModel.isFormValid(this.viewModel);
                this.result.setValue(isValid);
                return Unit.INSTANCE;
        }
}
