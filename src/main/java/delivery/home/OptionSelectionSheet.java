/*
 * Bottom sheet showing the option groups of the item held in AppState.selectedItemX, so that item
 * has to be set before the sheet opens. When its view is created, it gets a CartViewModel scoped
 * to this sheet and binds the item and view model to the layout. It then feeds the item's options
 * to the view model's option adapter and observes four of the view model's LiveData fields for the
 * view's lifetime. Dismissing the sheet asks the cart listener, if one was assigned, to fetch the
 * delivery home cart again.
 */
package delivery.home;

import app.session.AppState;
import app.databinding.TextOptionSelectionFragmentBinding;
import app.observers.ScreenObserver;
import observers.ChangeObserver;
import observers.SwitchObserver;
import observers.SwitchingObserver;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemX;
import com.telsanor.barbeque.model.Option;
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectionSheet extends BottomSheetDialogFragment {
    /**
     * Set in onViewCreated. ViewModelProvider(this) scopes it to this sheet, so each new sheet
     * starts with a fresh view model, while the same sheet keeps its view model across
     * configuration changes.
     */
    public CartViewModel viewModel;
    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle runs afterwards.
     */
    public TextOptionSelectionFragmentBinding binding;
    /**
     * Built in onViewCreated from the custom progress layout. This class only creates and stores
     * it.
     */
    public Dialog progressDialog;
    /**
     * Assigned by whoever opens the sheet. If it is left null, dismissing triggers no cart fetch.
     */
    public FetchDeliveryHomeCartItems cartListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextOptionSelectionFragmentBinding binding = TextOptionSelectionFragmentBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The parent's dismissal runs first, then the cart fetch.
        super.onDismiss(dialog);
        FetchDeliveryHomeCartItems listener = this.cartListener;
        if (listener != null) {
            listener.fetchDeliveryHomeCart();
        }

    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = (new ViewModelProvider(this)).get(CartViewModel.class);
        Context context = this.requireContext();
        // Made from the sheet's context and given the custom progress layout before it is stored
        // in the field.
        Dialog progressDialog = new Dialog(context);
        android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0,
                com.google.android.gms.internal.auth.DialogHelpers.setContentAndGetWindow(context, R.layout.custom_progress_dialog, null, progressDialog, false),
                progressDialog, 131072, 131072);
        this.progressDialog = progressDialog;
        // Read from static state, so the sheet shows whichever item was stored last. A null item
        // binds null and submits no options.
        ItemX item = AppState.selectedItemX;

        TextOptionSelectionFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.setItem(item);


        CartViewModel viewModel;
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            // The item is kept on the view model as well as in the binding.
            viewModel.selectedItem = item;
        }

        TextOptionSelectionFragmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        CartViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            binding2.setViewModel(viewModel1);
            TextOptionSelectionFragmentBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            // Without a lifecycle owner, the binding would not follow changes to LiveData values
            // on the view model.
            binding3.setLifecycleOwner(this.getViewLifecycleOwner());
            CartViewModel viewModel2 = this.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                List<Option> options = item != null ? item.getOptions() : null;
                // A null options list clears the rows. A non-null list is copied by OptionAdapter
                // before diffing.
                viewModel2.optionAdapter.submitList(options);
                viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // Each observer uses the view's lifecycle owner, so it stops with the view and
                    // is not registered twice when the view is recreated.
                    viewModel2.deliveryCart.observe(this.getViewLifecycleOwner(), new SwitchingObserver(this, 18));
                    viewModel2 = this.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        viewModel2.loading.observe(this.getViewLifecycleOwner(), new SwitchObserver(this, 12));
                        viewModel2 = this.viewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        } else {
                            viewModel2.shimmerVisible.observe(this.getViewLifecycleOwner(), new ChangeObserver(this, 19));
                            viewModel2 = this.viewModel;
                            if (viewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            } else {
                                viewModel2.updatedCart.observe(this.getViewLifecycleOwner(), new ScreenObserver(this, 22));
                            }
                        }
                    }
                }
            }
        }
    }
}
