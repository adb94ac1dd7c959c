/*
 * Handles a quantity dialog's answers for the box items bottom sheet. A positive answer raises the
 * footer's displayed quantity by one and tells the view model to change its quantity with true. A
 * negative answer posts TRUE to the view model's deleteSuccess. Both need the fragment's view
 * model to be set, and a positive answer also needs its binding.
 */
package delivery.home;

import app.databinding.BoxItemsBottomSheetFragmentBinding;
import app.dialog.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityCallback implements DialogCallback {
    public final BoxItemsBottomSheetFragment fragment;

    public QuantityCallback(BoxItemsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        BoxItemsBottomSheetFragmentBinding binding = this.fragment.binding;
        // Throws if the fragment's binding has been cleared.
        Intrinsics.checkNotNull(binding);
        // The footer text is the running quantity, so it must parse as an integer: "4" becomes
        // "5".
        int quantity = Integer.parseInt(binding.footerInclude.quantityText.getText().toString()) + 1;
        // The binding is read again from the fragment before the text is written.
        binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.footerInclude.quantityText.setText((CharSequence)String.valueOf(quantity));
        BoxItemsBottomSheetViewModel viewModel = this.fragment.viewModel;
        // A view model not yet set throws instead of being skipped.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            viewModel.changeQuantity(true);
        }
    }

    @Override
    public void onNegative() {
        BoxItemsBottomSheetViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            // postValue lets observers of deleteSuccess react on the main thread.
            viewModel.deleteSuccess.postValue(Boolean.TRUE);
        }
    }
}
