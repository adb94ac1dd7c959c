package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of cancellation_fragment (the booking cancellation sheet, CancelBookingFragment),
 * built by hand in the sheet's onCreateView.
 */
public final class CancelDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** applied_smiles_text: shown when the booking used smiles points. */
    public final TextView bookingLoyaltyLayout;
    /** cancellation_payment_details: the refund section. */
    public final CancellationPaymentBinding paymentDetails;
    /** cancellation_reason_details: title, time and the list of reasons. */
    public final ViewRefs reasonDetails;
    /** proceed_to_cancellation */
    public final AppCompatButton actionButton;
    /** progressbar */
    public final ProgressBar progressBar;
    /** time_details: outlet, time and the reschedule row. */
    public final TimeDetailsBinding timeDetails;

    public CancelDialogBinding(ConstraintLayout root, TextView bookingLoyaltyLayout, CancellationPaymentBinding paymentDetails,
                               ViewRefs reasonDetails, AppCompatButton actionButton, ProgressBar progressBar,
                               TimeDetailsBinding timeDetails) {
        this.root = root;
        this.bookingLoyaltyLayout = bookingLoyaltyLayout;
        this.paymentDetails = paymentDetails;
        this.reasonDetails = reasonDetails;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.timeDetails = timeDetails;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
