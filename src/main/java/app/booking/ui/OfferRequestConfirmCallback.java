/*
 * Keeps a landing sheet and a payment mode, both given when the confirm dialog is built. When the
 * user confirms, the mode goes to the sheet's launchOfferRequest.
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import app.dialog.DialogCallback;
import app.viewmodel.BookLandingViewModel;

/**
 * Confirming the dialog starts the offer request with the stored payment mode; cancelling does
 * nothing.
 */
public final class OfferRequestConfirmCallback implements DialogCallback {
    public final BookLandingSheet fragment;
    /**
     * The mode passed in here is the one sent on confirm, whatever mode the sheet holds by that
     * time.
     */
    public final BookLandingViewModel.PaymentMode paymentMode;

    public OfferRequestConfirmCallback(BookLandingSheet bookLandingSheet, BookLandingViewModel.PaymentMode paymentMode) {
        this.fragment = bookLandingSheet;
        this.paymentMode = paymentMode;
    }

    @Override
    public void onConfirm() {
        BookLandingSheet sheet = this.fragment;
        BookLandingViewModel.PaymentMode paymentMode = this.paymentMode;
        sheet.launchOfferRequest(paymentMode);
    }

    @Override
    public void onCancel() {

    }
}
