/*
 * Re-validates the catering form when the phone LiveData changes. The new number itself is unused;
 * isFormValid re-reads it and demands a length of exactly ten characters. The Boolean result goes
 * into the shared mediator with setValue.
 */
package app.adapters;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneValidationObserver extends Lambda<Unit> implements Function1<String, Unit> {
        public final MediatorLiveData<Boolean> result;
        public final CateringViewModel viewModel;

        public PhoneValidationObserver(MediatorLiveData<Boolean> result, CateringViewModel viewModel) {
                super(1);
                this.result = result;
                this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(String phone) {
                Boolean isValid = CateringViewModel.isFormValid(this.viewModel);
                this.result.setValue(isValid);
                return Unit.INSTANCE;
        }
}
