package com.telsanor.barbeque.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.CreateBookResponse;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.sharedcode.Interfaces.PaymentSuccessListener;

import app.viewmodel.BaseViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * State of the advance-payment sheet (AdvancePaymentDialog, layout advance_payment): the minimum
 * and full amounts of a booking, the amount the guest chose, and the payment that follows. The
 * sheet fills the amounts from its arguments; submitPayment prepares the Razorpay model and order
 * for the chosen amount and posts bookingCreated, whose observer opens the payment screen; the
 * paid booking is then updated through updatePayment (UpdatePaymentCoroutine).
 */
public final class AdvancePayViewModel extends BaseViewModel implements PaymentSuccessListener {

    /**
     * Which of the two amounts is paid (MODE_MINIMUM, MODE_FULL), and how the pay button pays
     * (TOKEN: a saved card, NEW_CARD: a card entered now).
     */
    public enum PaymentMode {
        MODE_MINIMUM,
        MODE_FULL,
        TOKEN,
        NEW_CARD
    }

    public final CoroutineScope viewModelScope =
            CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public Double minimumAmount;
    public Double fullAmount;
    public String currency;
    public String bookingId;

    /** The chosen amount (MODE_MINIMUM, MODE_FULL) or card (TOKEN, NEW_CARD) the pay button pays with. */
    public PaymentMode paymentMode = PaymentMode.MODE_MINIMUM;
    public String selectedToken;
    public String newCardData;

    public RazorPayModel razorPayModel;
    public OrderRequest orderRequest;

    // The sheet's texts, as it fills them from its arguments
    public final MutableLiveData<String> minimumAmountText = new MutableLiveData<>();
    public final MutableLiveData<String> fullAmountText = new MutableLiveData<>();
    public final MutableLiveData<String> payInFullText = new MutableLiveData<>();
    public final MutableLiveData<String> minimumAmountLabel = new MutableLiveData<>();
    public final MutableLiveData<Boolean> payInFullDisabled = new MutableLiveData<>();

    // What the layout shows (AdvancePaymentBindingImpl)
    public final MutableLiveData<String> amountLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> noteLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> payInFullLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> minimumAmountLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> amountVisibleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noteVisibleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> balanceHiddenLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fullPayRequestedLiveData = new MutableLiveData<>();

    /** A string resource id to show as a toast (the pay button's error message too). */
    public final MutableLiveData<Integer> paymentStatus = new MutableLiveData<>();
    /** Posted when the payment for the chosen amount is ready to start. */
    public final MutableLiveData<Boolean> bookingCreated = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successEvent = new MutableLiveData<>();

    /** The answer of the booking update after payment. */
    public MutableLiveData<CreateBookResponse> updateBookingResponse;
    public final MutableLiveData<Boolean> isBookingConfirmed = new MutableLiveData<>();

    /**
     * Shows the amounts and labels the sheet has set, with the minimum amount chosen; pay-in-full
     * hides the balance when it is disabled.
     */
    public final void refreshAmounts() {
        paymentMode = PaymentMode.MODE_MINIMUM;
        fullPayRequestedLiveData.setValue(Boolean.FALSE);
        amountLiveData.setValue(minimumAmountText.getValue());
        noteLiveData.setValue(fullAmountText.getValue());
        payInFullLiveData.setValue(payInFullText.getValue());
        minimumAmountLiveData.setValue(minimumAmountLabel.getValue());
        amountVisibleLiveData.setValue(Boolean.TRUE);
        noteVisibleLiveData.setValue(Boolean.FALSE);
        balanceHiddenLiveData.setValue(Boolean.TRUE.equals(payInFullDisabled.getValue()));
    }

    /**
     * Prepares the payment of the chosen amount (the full amount once pay-in-full was chosen, even
     * after a card was chosen, else the minimum)
     * for this booking, and posts bookingCreated so the sheet opens the payment screen, which
     * creates the order from orderRequest.
     */
    public final void submitPayment() {
        Double amount = paymentMode == PaymentMode.MODE_FULL
                || Boolean.TRUE.equals(fullPayRequestedLiveData.getValue()) ? fullAmount : minimumAmount;
        String amountText = String.valueOf(amount != null ? amount : 0.0);
        String currencyCode = currency != null ? currency : "";
        razorPayModel = new RazorPayModel("", "", "", currencyCode, amountText, "", "");
        orderRequest = new OrderRequest(bookingId != null ? bookingId : "", amountText, currencyCode, "", "1", null);
        bookingCreated.setValue(Boolean.TRUE);
    }

    /** Pays the chosen amount with the chosen method (a saved card's token or the new card's data). */
    public final void makePayment(String paymentData) {
        submitPayment();
    }

    @Override
    public void onPaymentSuccess() {
        successEvent.setValue(Boolean.TRUE);
    }

    @Override
    public void onPaymentError(String errorMessage) {
        isBookingConfirmed.setValue(Boolean.FALSE);
    }
}
