package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.sharedcode.OtpView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.CorporateOffersSheet;
import app.databinding.OtpLayoutBinding;
import stubs.server.StubBackend;

/**
 * Job 40: on the booking sheet's bill a user proves a partner company's e-mail with the OTP sent
 * to it, picks the company's offer, and the bill drops by it; a wrong OTP keeps the offer locked.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyCorporateOfferJobTest {
    private static final String EMAIL = "asha@acme.example";
    private StubBackend backend;
    private BookLandingSheet sheet;
    private CorporateOffersSheet corporate;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BookingJobs.loggedInAtOutlet(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void applyACorporateOffer() {
        double before = openAndSendOtp();
        enterOtp(corporate.corporateOTP, backend.lastOtp(EMAIL));
        View done = corporate.requireView().findViewById(R.id.done_btn);
        BookingJobs.runUntil(() -> done.getVisibility() == View.VISIBLE);
        done.performClick();
        RecyclerView offers = corporate.offersRecyclerView;
        BookingJobs.runUntil(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 1);
        BookingJobs.row(offers, 0).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> !corporate.isAdded());

        assertTrue(sheet.binding.secondaryView.primaryCouponLayout.isApplied);
        assertTrue(sheet.viewModel.getCorporateText().getValue().startsWith("Acme Corp"));
        assertEquals(before - 300, Double.parseDouble(sheet.binding.secondaryView.dataPanel.titleText.getText().toString()), 0.001);
    }

    @Test
    public void wrongOtpKeepsTheOfferLocked() {
        openAndSendOtp();
        String otp = backend.lastOtp(EMAIL);
        enterOtp(corporate.corporateOTP, otp.startsWith("9") ? "1" + otp.substring(1) : "9" + otp.substring(1));
        android.widget.TextView error = corporate.corporateOTP.findViewById(R.id.otp_error_message);
        BookingJobs.runUntil(() -> "OTP verification failed".contentEquals(error.getText()));

        assertEquals(View.VISIBLE, corporate.corporateOTP.getVisibility());
        assertTrue(corporate.email.isEnabled());
        assertFalse(sheet.binding.secondaryView.primaryCouponLayout.isApplied);
    }

    /** The booking sheet's bill, "add" on corporate offers, the e-mail, "send OTP"; returns the subtotal before. */
    private double openAndSendOtp() {
        LandingActivity landing = BookingJobs.landing();
        sheet = BookingJobs.chooseTomorrowEvening(landing);
        double before = Double.parseDouble(sheet.binding.secondaryView.dataPanel.titleText.getText().toString());
        for (int id : new int[]{R.id.couponLayout, R.id.voucherLayout, R.id.corporatelayout}) { // the offer rows draw "Add" clear of their labels
            assertTrue(CoreHost.addClearOfLabel(sheet.binding.secondaryView.getRoot().findViewById(id)));
        }
        sheet.binding.secondaryView.primaryCouponLayout.binding.addCouponView.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), CorporateOffersSheet.class) != null);
        corporate = BookingJobs.find(sheet.getChildFragmentManager(), CorporateOffersSheet.class);
        // the e-mail step: the field says what it asks for; no OTP step and no Done before an OTP is sent
        assertEquals("Enter corporate email", corporate.email.getHint().toString());
        assertEquals(View.GONE, corporate.corporateOTP.getVisibility());
        assertEquals(View.GONE, corporate.requireView().findViewById(R.id.done_btn).getVisibility());
        corporate.email.setText(EMAIL);
        corporate.sendOtp.performClick();
        BookingJobs.runUntil(() -> corporate.corporateOTP.getVisibility() == View.VISIBLE && corporate.sendOtp.getVisibility() == View.GONE);
        return before;
    }

    /** Types the code into the six boxes, as a user does. */
    private static void enterOtp(OtpView view, String otp) {
        OtpLayoutBinding digits = view.binding;
        digits.OTPFirstDigit.setText(otp.substring(0, 1));
        digits.OTPSecondDigit.setText(otp.substring(1, 2));
        digits.OTPThirdDigit.setText(otp.substring(2, 3));
        digits.OTPFourthDigit.setText(otp.substring(3, 4));
        digits.OTPFifthDigit.setText(otp.substring(4, 5));
        digits.OTPSixthDigit.setText(otp.substring(5, 6));
    }
}
