/*
 * onCreate sets up the amount display, the progress dialog, the booking data in
 * AdvancePaymentViewModel, the button listeners and the LiveData observers. onActivityResult then
 * handles the payment screen's result. From there the view model drives the screen: its loading
 * LiveData shows or hides the dialog, error messages become long toasts, and a refund raises a
 * dialog. Reschedule data goes to SwitchObserver. The back press and the Cancel button share one
 * ClickDispatcher2 action, code 6.
 */
package com.telsanor.barbeque.activity.razorpay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.BookRequestBody;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest;
import com.telsanor.barbeque.viewmodel.AdvancePayViewModel;

import app.click.ClickDispatcher2;
import app.databinding.AdvancePaymentBinding;
import app.click.ClickHandler;
import app.dialog.AlertDialogHelper;
import app.dialog.DialogCallback;
import app.payment.ui.ActionClickListener;
import app.viewmodel.AdvancePaymentViewModel;
import app.viewmodel.UpdateAdvancePaymentCoroutine;
import kotlinx.coroutines.BuildersKt;
import observers.SwitchObserver;

/**
 * Advance payment screen for a new booking. Started by AdvancePayLauncher with "razorpay_model",
 * "booking_request", "payment_via" (PAYMENT_ADVANCE) and "order_id". "Pay" opens
 * CustomPaymentActivity (request 209); a paid result is sent to the server, which creates the
 * booking and leads on to BookConfirmationActivity. "Cancel" asks before leaving the reservation.
 */
public final class AdvancePayActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;
    /**
     * Results with any other request code return early in onActivityResult.
     */
    public static final int REQUEST_PAYMENT = 209;

    public String orderId;
    public AdvancePaymentViewModel viewModel;
    public Dialog progressDialog;
    public AdvancePaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.advance_payment);
        Intent intent = getIntent();
        // This extra is required: without it, getAmount below throws NullPointerException.
        RazorPayModel razorPayModel = intent.getParcelableExtra("razorpay_model");
        // The layout shows the amount to pay through the advance sheet's view model.
        AdvancePayViewModel amounts = new ViewModelProvider(this).get(AdvancePayViewModel.class);
        // The amount is passed unchanged as the argument of the rupee format string, so no
        // rounding or conversion happens here.
        amounts.minimumAmountText.setValue(getString(R.string.formatted_rupee_symbol_string, razorPayModel.getAmount()));
        amounts.minimumAmountLabel.setValue(getString(R.string.amount));
        amounts.refreshAmounts();
        // Setting the lifecycle owner lets the binding observe the LiveData fields of the view
        // model assigned next. The amount text then updates without manual refreshes.
        binding.setLifecycleOwner(this);
        binding.setViewModel(amounts);
        // The launcher hands over the advance alone, not the full bill: no pay-in-full choice shows.
        binding.dueView.setVisibility(View.GONE);
        String payVia = intent.getStringExtra("payment_via");
        // When payment_via is missing, the value falls back to PAYMENT_ADVANCE before it is handed
        // to the pay button's listener.
        if (payVia == null) {
            payVia = "PAYMENT_ADVANCE";
        }
        orderId = intent.getStringExtra("order_id");

        progressDialog = new Dialog(this);
        progressDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null, false));
        // The dialog is not cancelable, so the guest cannot dismiss the spinner by hand. Only a
        // false or null loading value closes it.
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            // A ColorDrawable of color 0 is fully transparent, so only the custom layout is
            // visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        viewModel = new ViewModelProvider(this).get(AdvancePaymentViewModel.class);
        BookRequestBody bookRequest = intent.getParcelableExtra("booking_request");
        // If the booking request extra is missing, no body is set on the view model here.
        if (bookRequest != null) {
            viewModel.setBookRequestBody(bookRequest);
        }
        // A missing order id becomes an empty booking code rather than null.
        viewModel.setBookingCode(orderId != null ? orderId : "");

        View payButton = findViewById(R.id.buttonPay);
        // These null checks let a layout without either button load without crashing. In that case
        // that action is simply unavailable.
        if (payButton != null) {
            payButton.setOnClickListener(new ActionClickListener(0, this, razorPayModel, payVia));
        }
        View cancelButton = findViewById(R.id.cancelCreateBooking);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ClickDispatcher2(this, 6));
        }

        viewModel.getRescheduleBundleData().observe(this, new SwitchObserver(this, 6));
        viewModel.getLoadingData().observe(this, loading -> {
            // Boolean.TRUE.equals treats null as false, so a null emission also dismisses the
            // dialog.
            if (Boolean.TRUE.equals(loading)) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });
        viewModel.getErrorMessageData().observe(this, message -> {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        });
        // The server refunded the payment: the booking was not made, so the guest goes home.
        viewModel.getRefundData().observe(this, refund -> {
            if (refund != null) {
                AlertDialogHelper.showDialog(this, getString(R.string.payment_failed_title), refund.getMessage(),
                        getString(R.string.alert_ok), null, new DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // OK runs ClickHandler action 12 with a null view, the same entry
                                // point a click would use.
                                new ClickHandler(AdvancePayActivity.this, 12).onClick(null);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        }, false, false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PAYMENT) {
            return;
        }
        // 200: paid, 300: payment failed, 0: cancelled by the guest
        if (resultCode == 200 && data != null) {
            // A paid result whose data lacks pay_data does nothing: no request is sent and no
            // dialog is shown.
            UpdateAdvancePaymentRequest request = data.getParcelableExtra("pay_data");
            if (request != null) {
                viewModel.advanceRequestData = request;
                // Loading is set before the launch, so the progress dialog is already showing when
                // the coroutine starts.
                viewModel.getLoadingData().setValue(true);
                // The coroutine runs in the view model's scope with the default start mode and an
                // empty context. The request and the view model are passed in, so the result lands
                // in that view model's LiveData.
                BuildersKt.launch(viewModel.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new UpdateAdvancePaymentCoroutine(request, viewModel, null));
            }
        } else if (resultCode == 300) {
            AlertDialogHelper.showDialog(this, getString(R.string.payment_failed_title),
                    getString(R.string.payment_failed_message), getString(R.string.payment_failed_positive_button),
                    null, null, false, false);
        } else if (resultCode == 0) {
            // Any other result code falls through with no dialog, and so does a 200 that arrives
            // without data.
            AlertDialogHelper.showDialog(this, getString(R.string.transaction_cancelled),
                    getString(R.string.transaction_cancelled_message), getString(R.string.alert_ok),
                    null, null, false, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly. It runs the same action as the Cancel
        // button, so both ways out behave alike.
        new ClickDispatcher2(this, 6).onClick(null);
    }
}
