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
        sheet.launchOfferRequest(callback);
    }

    @Override
    public void onCancel() {

    }
}
