/*
 * Reacts to the result of a booking cancellation inside the cancel dialog. On true it stops the
 * progress bar and dismisses the dialog. It then records an event for the selected branch when
 * that branch has a name, and passes the view model's cancellation info to the dialog's cancel
 * listener. On false nothing changes, so the progress bar keeps its current state.
 */
package app.booking.ui;

import android.util.Log;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Branche;

import app.databinding.CancelDialogBinding;
import app.session.AppSession;
import app.viewmodel.CancelBookingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class CancellationResultHandler extends Lambda implements Function1 {
    public final CancelBookingFragment dialog;

    public CancellationResultHandler(CancelBookingFragment cancelBookingFragment) {
        super(1);
        this.dialog = cancelBookingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null result throws before any view is touched.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            CancelDialogBinding cancelDialogBinding = this.dialog.binding;
            Intrinsics.checkNotNull(cancelDialogBinding);
            cancelDialogBinding.progressBar.setVisibility(View.GONE);
            // The dialog object's fields stay readable after dismiss, and the steps below rely on
            // that.
            this.dialog.dismiss();
            AppSession appSession = AppSession.INSTANCE;
            Branche branche = appSession.selectedBranch;
            // With no selected branch or no branch name, the event is skipped but the listener is
            // still notified.
            if (branche != null) {
                String branch_name = branche.getBranch_name();
                if (branch_name != null) {
                    CancelBookingFragment cancelBookingFragment = this.dialog;
                    String string = cancelBookingFragment.getString(R.string.booking_status);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = cancelBookingFragment.getString(R.string.booking_failure_value);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = cancelBookingFragment.getString(R.string.booking_branch);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = cancelBookingFragment.getString(R.string.booking_event);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(string, string2, string3, branch_name);
                    Log.d("FIREBASE_EVENTS", "setEvent: " + string4);
                }
            }
            // A null view model throws UninitializedPropertyAccessException after the dialog has
            // already been dismissed; a null listener only skips the notification.
            CancelBookingViewModel bookingViewModel = this.dialog.viewModel;
            if (bookingViewModel != null) {
                if (this.dialog.cancelListener != null) {
                    this.dialog.cancelListener.onBookingCancelled(bookingViewModel.cancellationInfo);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
