/*
 * Bottom sheet for redeeming smiles. onCreateView inflates the data-bound layout.
 * onActivityCreated runs after it and wires that binding to a fragment-scoped
 * RedeemSmilesViewModel, shows the starting balance, prepares a progress dialog and subscribes to
 * the view model's click and response streams. Each stream goes to an observer built with this
 * sheet and an integer selector. Observing with the view lifecycle owner ties those subscriptions
 * to the sheet's view.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.RedeemSmilesBottomSheetFragmentBinding;
import app.observers.ScreenObserver;
import observers.DispatchingObserver;
import observers.LiveDataObserver;
import observers.SwitchingObserver;
import kotlin.jvm.internal.Intrinsics;

import com.telsanor.barbeque.R;

import java.util.Objects;

public final class RedeemSmilesBottomSheet extends BottomSheetDialogFragment {
    public RedeemSmilesBottomSheetFragmentBinding binding;
    public RedeemSmilesViewModel viewModel;
    public Dialog dialog;
    /**
     * Set by the caller before the sheet is created; it is read only once, when onActivityCreated
     * runs without saved state.
     */
    public int initialSmiles;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RedeemSmilesBottomSheetFragmentBinding profileEditBinding = this.binding;
        Objects.requireNonNull(profileEditBinding);
        View view = profileEditBinding.container;
        ViewGroup.LayoutParams layoutParams = null;
        // A null container or null layout params skips the resize without failing.
        if (view != null) {
            layoutParams = view.getLayoutParams();
        }
        if (layoutParams != null) {
            // The header sizes to its content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
        // ViewModelProvider(this) scopes the view model to this fragment rather than the activity.
        this.viewModel = new ViewModelProvider(this).get(RedeemSmilesViewModel.class);
        RedeemSmilesBottomSheetFragmentBinding profileEditBinding2 = this.binding;
        Objects.requireNonNull(profileEditBinding2);
        RedeemSmilesViewModel redeemSmilesViewModel = this.viewModel;
        if (redeemSmilesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // setProfile binds the view model to the layout. The setLifecycleOwner call below is what
        // lets LiveData used in binding expressions update the views.
        profileEditBinding2.setProfile(redeemSmilesViewModel);
        ViewDataBinding viewDataBinding = this.binding;
        Objects.requireNonNull(viewDataBinding);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        RedeemSmilesViewModel redeemSmilesViewModel2 = this.viewModel;
        if (redeemSmilesViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only a newly created sheet copies initialSmiles; a recreated sheet keeps the balance
        // held by the retained view model.
        if (savedInstanceState == null) {
            redeemSmilesViewModel2.smilesBalance = this.initialSmiles;
        }
        Context requireContext = requireContext();
        // The progress dialog is built from custom_progress_dialog and kept in the dialog field;
        // this method creates it without showing it.
        Dialog dialog = new Dialog(requireContext);
        android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0,
                com.google.android.gms.internal.auth.DialogHelpers.setContentAndGetWindow(requireContext, R.layout.custom_progress_dialog, null, dialog,
                        false), dialog, 131072, 131072);
        this.dialog = dialog;
        RedeemSmilesBottomSheetFragmentBinding profileEditBinding3 = this.binding;
        Objects.requireNonNull(profileEditBinding3);
        RedeemSmilesViewModel redeemSmilesViewModel3 = this.viewModel;
        if (redeemSmilesViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The balance is written into genderView once. Because smilesBalance is a plain int, later
        // changes don't refresh this text.
        String smiles = String.valueOf(redeemSmilesViewModel3.smilesBalance);
        profileEditBinding3.genderView.setText(smiles);
        RedeemSmilesViewModel redeemSmilesViewModel4 = this.viewModel;
        if (redeemSmilesViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Five streams are observed: actionClicked, redeemResponse, fullSmilesSelected,
        // partialSmilesSelected and closeClicked, each with its own observer type and selector.
        redeemSmilesViewModel4.actionClicked.observe(getViewLifecycleOwner(), new ScreenObserver(this, 10));
        RedeemSmilesViewModel redeemSmilesViewModel5 = this.viewModel;
        if (redeemSmilesViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        redeemSmilesViewModel5.redeemResponse.observe(getViewLifecycleOwner(), new androidx.lifecycle.TaggedObserver(this, 8));
        RedeemSmilesViewModel redeemSmilesViewModel6 = this.viewModel;
        if (redeemSmilesViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        redeemSmilesViewModel6.fullSmilesSelected.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 9));
        RedeemSmilesViewModel redeemSmilesViewModel7 = this.viewModel;
        if (redeemSmilesViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        redeemSmilesViewModel7.partialSmilesSelected.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 7));
        RedeemSmilesViewModel redeemSmilesViewModel8 = this.viewModel;
        if (redeemSmilesViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        redeemSmilesViewModel8.closeClicked.observe(
                getViewLifecycleOwner(),
                new SwitchingObserver(this, 6));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false. The binding is stored so onActivityCreated can reach
        // it, and its root becomes the fragment's view.
        RedeemSmilesBottomSheetFragmentBinding profileEditBinding = DataBindingUtil.inflate(inflater, R.layout.redeem_smiles_bottom_sheet_fragment, container, false);
        this.binding = profileEditBinding;
        Objects.requireNonNull(profileEditBinding);
        return profileEditBinding.getRoot();
    }

}
