package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.Profile.ProfileFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import observers.UpdateEmailBottomSheet;

/** Job 66: from the profile, a new e-mail address is verified by OTP (which Resend sends anew) and saved on the account. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailJobTest extends HomeJobsSupport {
    private static final String EMAIL = "asha@mail.example";

    public ChangeEmailJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void changeEmail() throws Exception {
        LandingActivity landing = landing();
        ProfileFragment profile = openProfile(landing);
        profile.requireView().findViewById(R.id.emailEditText).performClick();
        waitFor(() -> sheet(landing, UpdateEmailBottomSheet.class) != null);
        UpdateEmailBottomSheet sheet = sheet(landing, UpdateEmailBottomSheet.class);
        // The sheet opens on its first step: the address and Send OTP, no OTP boxes, no Done yet.
        assertTrue(sheet.getBinding().emailEditText.isShown());
        assertTrue(sheet.getBinding().sendOtpTv.isShown());
        assertFalse(sheet.getBinding().updateEmailOtp.isShown());
        assertFalse(sheet.getBinding().doneBtnUpdateEmail.isShown());

        sheet.getBinding().emailEditText.setText(EMAIL);
        sheet.getBinding().sendOtpTv.performClick();
        waitFor(() -> sheet.getBinding().sendOtpTv.getVisibility() == View.GONE && sheet.getBinding().updateEmailOtp.getVisibility() == View.VISIBLE);
        assertTrue(CoreHost.texts(sheet.getBinding().updateEmailOtp).contains("We have sent the OTP on " + EMAIL));
        // Resend, once its countdown is over, sends a new code and closes its spinner.
        View resend = sheet.getBinding().updateEmailOtp.findViewById(R.id.otp_resend);
        waitFor(resend::isShown);
        tap(resend, "Resend OTP");
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitFor(() -> !spinner.isShowing());
        assertTrue(CoreHost.texts(sheet.getBinding().updateEmailOtp).contains("We have sent the OTP to your e-mail."));
        typeOtp(sheet.getBinding().updateEmailOtp, backend.lastOtp(EMAIL));
        waitFor(() -> sheet.getBinding().doneBtnUpdateEmail.getVisibility() == View.VISIBLE);
        sheet.getBinding().doneBtnUpdateEmail.performClick();
        waitFor(() -> EMAIL.equals(backend.user(mobile).get("email").getAsString()));

        assertEquals(EMAIL, backend.user(mobile).get("email").getAsString());
        assertEquals(true, backend.user(mobile).get("email_verified").getAsBoolean());
    }

    /** The phone turns while the change-e-mail sheet is open: the profile comes back with the sheet on it. */
    @Test
    public void sheetStaysWhenThePhoneTurns() throws Exception {
        LandingActivity landing = landing();
        ProfileFragment profile = openProfile(landing);
        profile.requireView().findViewById(R.id.emailEditText).performClick();
        waitFor(() -> sheet(landing, UpdateEmailBottomSheet.class) != null);
        shell.recreate();
        waitFor(() -> sheet(shell.get(), UpdateEmailBottomSheet.class) != null);
    }
}
