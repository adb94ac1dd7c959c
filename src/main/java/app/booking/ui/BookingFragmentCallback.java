package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import app.dialog.DialogCallback;
import app.viewmodel.BookLandingViewModel;

/**
 * Confirming the dialog starts the offer request with the stored payment mode; cancelling does
 * nothing.
 */
public final class BookingFragmentCallback implements DialogCallback {
    public final BookLandingSheet fragment;
    public final BookLandingViewModel.PaymentMode callback;

    public BookingFragmentCallback(BookLandingSheet bookLandingSheet, BookLandingViewModel.PaymentMode paymentMode) {
        this.fragment = bookLandingSheet;
        this.callback = paymentMode;
    }

    @Override
    public void onConfirm() {
        BookLandingSheet sheet = this.fragment;
        BookLandingViewModel.PaymentMode callback = this.callback;
        // The static flag is read but plays no part in the request.
        boolean isSheetShowing = BookLandingSheet.Companion.isDialogShowing();
        sheet.launchOfferRequest(callback);
    }

    @Override
    public void onCancel() {

    }
}
