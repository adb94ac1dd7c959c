/*
 * Alert callback. On the positive button it reloads booking information: it builds a
 * BookingInfoContinuation from the sheet's "booking_id" argument and DiningPaymentViewModel, and
 * passes it with the view model's scope to ua.b_2.j0. The negative button does nothing.
 */
package app.dining;

import android.os.Bundle;

import app.dialog.DialogCallback;
import app.viewmodel.BookingInfoContinuation;

import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DiningBookingReloadListener implements DialogCallback {
    public final DiningPaymentSheet fragment;

    public DiningBookingReloadListener(DiningPaymentSheet diningPaymentSheet) {
        this.fragment = diningPaymentSheet;
    }

    @Override
    public final void onPositiveClick() {
        DiningPaymentSheet diningPaymentSheet = this.fragment;
        DiningPaymentViewModel dinningPaymentViewModel = diningPaymentSheet.viewModel;
        if (dinningPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Bundle arguments = diningPaymentSheet.getArguments();
        // The booking id is read when the button is clicked. It is null when the sheet has no
        // arguments or no "booking_id" key.
        ua.b_2.j0(dinningPaymentViewModel.scope, null, null, new BookingInfoContinuation(arguments != null ? arguments.getString("booking_id") : null, dinningPaymentViewModel, null), 3);
    }

    @Override
    public final void onNegativeClick() {
    }
}
