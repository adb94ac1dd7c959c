/*
 * Shows a reservation error in a bottom sheet. onCreateView inflates the data-binding layout and
 * keeps the binding. onActivityCreated, which the fragment lifecycle runs afterwards, attaches a
 * ReservationErrorViewModel, sets the title from the "reservation_error_message" argument and
 * observes the view model's dismissEvent.
 */
package app.booking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ReservationErrorBottomSheetFragmentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import observers.ChangeObserver;

public final class ReservationErrorBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public ReservationErrorBottomSheetFragmentBinding binding;
    public ReservationErrorViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // kept across configuration changes.
        this.viewModel = new ViewModelProvider(this).get(ReservationErrorViewModel.class);
        ReservationErrorBottomSheetFragmentBinding settingsBinding2 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(settingsBinding2);
        ReservationErrorViewModel reservationErrorViewModel2 = this.viewModel;
        if (reservationErrorViewModel2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Handing the view model to the binding lets layout expressions read it; the lifecycle
        // owner set next lets bound LiveData update the views.
        settingsBinding2.setViewModel(reservationErrorViewModel2);
        ViewDataBinding viewDataBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewDataBinding);
        // The view's lifecycle owner is used rather than the fragment's, so bound observers stop
        // when the view is destroyed.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (getArguments() != null) {
            ReservationErrorBottomSheetFragmentBinding settingsBinding3 = this.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(settingsBinding3);
            Bundle arguments = getArguments();
            // With arguments present but no such key, the title is set to null and its text is
            // cleared; with no arguments at all, the layout's own title stays.
            settingsBinding3.titleText.setText(arguments != null ? arguments.getString("reservation_error_message") : null);
        }

        ReservationErrorViewModel reservationErrorViewModel3 = this.viewModel;
        // dismissEvent is observed on the view lifecycle, so the registration ends with the view;
        // ChangeObserver receives this fragment and 5.
        if (reservationErrorViewModel3 != null) {
            (reservationErrorViewModel3).dismissEvent.observe(getViewLifecycleOwner(), new ChangeObserver(this, 5));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root view itself.
        ReservationErrorBottomSheetFragmentBinding settingsBinding2 = (ReservationErrorBottomSheetFragmentBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.reservation_error_bottom_sheet_fragment, viewGroup, false);
        this.binding = settingsBinding2;
        kotlin.jvm.internal.Intrinsics.checkNotNull(settingsBinding2);
        View view = settingsBinding2.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
