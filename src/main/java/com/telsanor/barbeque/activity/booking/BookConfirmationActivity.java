package com.telsanor.barbeque.activity.booking;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.BookRequestBody;
import com.telsanor.barbeque.model.CreateBookResponse;

import app.booking.ui.BookingFragmentLauncher;
import app.booking.ui.CabPickerSheetLauncher;
import app.booking.ui.ChangeObserver;
import app.booking.ui.ConfirmScreenIntentHandler;
import app.booking.ui.ProgressDialogObserver;
import app.booking.ui.ReservationObserver;
import app.booking.ui.ReservationShareLauncher;
import app.booking.ui.SpecialInstructionsSheet;
import app.databinding.BookConfirmationLayoutBinding;
import app.payment.SpecialInstructionListener;
import app.viewmodel.BookConfirmationViewModel;
import app.viewmodel.ClearAppliedItemsFromServerCoroutine;

/**
 * Booking confirmation screen. Started after a booking is made (BookingSuccessHandler) or after an
 * advance payment (AdvancePayActivity) with the extra "bookData": a Bundle holding "requestBody"
 * (BookRequestBody), "createBookingResponse" (CreateBookResponse) and "isreschedule". It shows the
 * reservation and offers call, directions, share, cab and reschedule (booking sheet) through the
 * app/booking/ui handlers, and the special instructions (SpecialInstructionsSheet) from its
 * special-instruction card.
 */
public final class BookConfirmationActivity extends AppCompatActivity implements SpecialInstructionListener {
    public static final int DEFAULT_FLAG = 0;

    public BookConfirmationLayoutBinding binding;
    public BookConfirmationViewModel viewModel;
    public Dialog progressDialog;
    /** The booking as the server confirmed it. */
    public CreateBookResponse booking;
    /** The "bookData" bundle this screen was started with. */
    public Bundle result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_confirmation_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(BookConfirmationViewModel.class);
        binding.setViewModel(viewModel);

        progressDialog = new Dialog(this);
        progressDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null, false));
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        Intent intent = getIntent();
        result = intent != null ? intent.getBundleExtra("bookData") : null;
        if (result != null) {
            BookRequestBody request = result.getParcelable("requestBody");
            booking = result.getParcelable("createBookingResponse");
            viewModel.bookRequest = request;
            viewModel.createBookResponse = booking;
            if (booking != null) {
                // the outlet's phone and place, which the phone and map icons open
                viewModel.phoneNumber = booking.getBranchContactNo();
                viewModel.latitude = booking.getLat();
                viewModel.longitude = booking.getLong();
                viewModel.location.setValue(booking.getBranchName());
                viewModel.title.setValue(booking.getBookingStatus());
                viewModel.message.setValue(getString(R.string.upcoming_booking_id, booking.getBookingId()));
            }
            if (request != null) {
                viewModel.date.setValue(request.getReservationDate());
                if (request.getSlot() != null) {
                    viewModel.time.setValue(request.getSlot().getSlotStartTime());
                }
                viewModel.buffetItems.setValue(request.getFoodPrefChoosen());
            }
        }

        viewModel.isLoading.observe(this, new ChangeObserver(new ProgressDialogObserver(this)));
        viewModel.navigateIntent.observe(this, new ChangeObserver(new ConfirmScreenIntentHandler(this)));
        viewModel.shareIntent.observe(this, new ChangeObserver(new ConfirmScreenIntentHandler(this)));
        viewModel.extras.observe(this, new ChangeObserver(new CabPickerSheetLauncher(this)));
        viewModel.bundle.observe(this, new ChangeObserver(new ReservationShareLauncher(this)));
        viewModel.bookingResult.observe(this, new ChangeObserver(new BookingFragmentLauncher(this)));
        viewModel.paymentMode.observe(this, new ChangeObserver(new ReservationObserver(this)));
        binding.container.setOnClickListener(view -> openSpecialInstructions());
        // Share (textShare) hands the booking to a share app, Reschedule (textReschedule) clears
        // its applied offers and opens the booking sheet on it, the cab icon offers the cab apps,
        // and Done closes the screen.
        binding.summaryInclude.textSix.setOnClickListener(view -> viewModel.bundle.setValue(shareData()));
        binding.summaryInclude.textFive.setOnClickListener(view -> ua.b_2.j0(viewModel.scope, null, null,
                (scope, continuation) -> new ClearAppliedItemsFromServerCoroutine(viewModel).invoke((kotlin.coroutines.Continuation) continuation), 3));
        binding.summaryInclude.imageOne.setOnClickListener(view -> viewModel.extras.setValue(cabData()));
        binding.payButton.setOnClickListener(view -> finish());
    }

    /** The booking as the share text reads it (DataSharing's "text_plain_reservation"). */
    private Bundle shareData() {
        Bundle data = new Bundle();
        data.putString("share_sender_name", PreferenceManager.getDefaultSharedPreferences(this).getString("user_name", null));
        data.putString("branch_name", viewModel.location.getValue());
        data.putString("branch_date", viewModel.date.getValue());
        data.putString("branch_time", viewModel.time.getValue());
        data.putString("booking_id", booking != null ? booking.getBookingId() : null);
        data.putString("location_url", booking != null ? booking.getLocationUrl() : null);
        return data;
    }

    /** The outlet's place as the cab sheet reads it. */
    private Bundle cabData() {
        Bundle data = new Bundle();
        if (viewModel.latitude != null && viewModel.longitude != null) {
            data.putDouble("lat", viewModel.latitude);
            data.putDouble("long", viewModel.longitude);
        }
        return data;
    }

    /** The special-instruction card opens the occasion and note sheet for this booking. */
    private void openSpecialInstructions() {
        SpecialInstructionsSheet sheet = new SpecialInstructionsSheet();
        // the sheet sends its booking id as instructionText
        sheet.setInstructionText(booking != null ? booking.getBookingId() : null);
        sheet.setPendingListener(this);
        sheet.show(getSupportFragmentManager(), SpecialInstructionsSheet.class.getName());
    }

    /** The instructions were saved: their label shows the chosen occasion. */
    @Override
    public void onInstructionUpdated(String instructionId) {
        // a note saved without an occasion keeps the label as it is
        if (instructionId != null) binding.statusText.setText(instructionId);
    }
}
