/*
 * Alert callback for DinningPaymentSheet. On the positive button it builds a LoadBookingJob from
 * the view model and the sheet's "booking_id" argument, then runs that job through ua.b_2.j0 on
 * the view model's viewModelScope. The negative button does nothing.
 */
package app.dining;

import android.os.Bundle;

import app.dialog.DialogCallback;
import app.viewmodel.LoadBookingJob;

import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DinningBookingReloadListener implements DialogCallback {
    public final DinningPaymentSheet dialog;

    public DinningBookingReloadListener(DinningPaymentSheet dinningPaymentSheet) {
        this.dialog = dinningPaymentSheet;
    }

    @Override
    public final void onPositiveClick() {
        DinningPaymentSheet dinningPaymentSheet = this.dialog;
        DinningPaymentViewModel dinningPaymentViewModel = dinningPaymentSheet.viewModel;
        // Throws if the sheet's view model was never initialized.
        if (dinningPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Bundle arguments = dinningPaymentSheet.getArguments();
        LoadBookingJob loadBookingJob = new LoadBookingJob(dinningPaymentViewModel, arguments != null ? arguments.getString("booking_id") : null);
        // The lambda ignores its scope argument and calls loadBookingJob.invokeSuspend with the
        // supplied continuation. The job is created once, outside the lambda.
        ua.b_2.j0(dinningPaymentViewModel.viewModelScope, null, null, (scope, continuation) -> loadBookingJob.invokeSuspend((kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public final void onNegativeClick() {
    }
}
