/*
 * Handles the two answers of a dialog shown from AddToCartBottomSheet. The positive answer adds
 * one to the quantity shown in the sheet's header row, then starts RepeatOrderCoroutine for one
 * unit on the view model's coroutine scope. The negative answer only posts true to the view
 * model's decrementBlocked. Both read the sheet's binding and viewModel when the button is
 * pressed, so the sheet must still hold them then.
 */
package delivery.home;

import app.dialog.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ImageItemBottomSheetFragmentBinding;

public final class CartCountUpdater implements DialogCallback {
    public final AddToCartBottomSheet fragment;

    public CartCountUpdater(AddToCartBottomSheet addToCartBottomSheet) {
        this.fragment = addToCartBottomSheet;
    }

    @Override // app.dialog.DialogCallback
    public final void onPositiveButtonClicked() {
        AddToCartBottomSheet fragment = this.fragment;
        ImageItemBottomSheetFragmentBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // badge count plus one
        int number = Integer.parseInt(binding.headerRow.quantityText.getText().toString()) + 1;
        ImageItemBottomSheetFragmentBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.headerRow.quantityText.setText(String.valueOf(number));
        CartViewModel viewModel = fragment.viewModel;
        // An unset viewModel throws UninitializedPropertyAccessException here, after the header
        // text has already been raised.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The coroutine runs on viewModelScope, so it is bound to the view model's lifetime and
        // not to the sheet's.
        text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                (scope, continuation) -> new RepeatOrderCoroutine(viewModel, 1).invoke(continuation), 3);
    }

    @Override // app.dialog.DialogCallback
    public final void onNegativeButtonClicked() {
        CartViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.decrementBlocked.postValue(Boolean.TRUE);
    }
}
