package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.Profile.ProfileFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import observers.UpdateEmailBottomSheet;
import stubs.server.StubBackend;

/** Job 66: from the profile, a new e-mail address is verified by OTP and saved on the account. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailJobTest {
    private static final String EMAIL = "asha@mail.example";
    private StubBackend backend;
    private String mobile;

    @Before
    public void setUp() {
        backend = HomeJobsSupport.start();
        mobile = HomeJobsSupport.loggedIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void changeEmail() throws Exception {
        LandingActivity landing = HomeJobsSupport.landing();
        ProfileFragment profile = HomeJobsSupport.openProfile(landing);
        profile.requireView().findViewById(R.id.emailEditText).performClick();
        HomeJobsSupport.waitFor(() -> HomeJobsSupport.sheet(landing, UpdateEmailBottomSheet.class) != null);
        UpdateEmailBottomSheet sheet = HomeJobsSupport.sheet(landing, UpdateEmailBottomSheet.class);

        sheet.getBinding().emailEditText.setText(EMAIL);
        sheet.getBinding().sendOtpTv.performClick();
        HomeJobsSupport.waitFor(() -> backend.lastOtp(EMAIL) != null && sheet.getBinding().updateEmailOtp.getVisibility() == View.VISIBLE);
        HomeJobsSupport.typeOtp(sheet.getBinding().updateEmailOtp, backend.lastOtp(EMAIL));
        HomeJobsSupport.waitFor(() -> sheet.getBinding().doneBtnUpdateEmail.getVisibility() == View.VISIBLE);
        sheet.getBinding().doneBtnUpdateEmail.performClick();
        HomeJobsSupport.waitFor(() -> EMAIL.equals(backend.user(mobile).get("email").getAsString()));

        assertEquals(EMAIL, backend.user(mobile).get("email").getAsString());
        assertEquals(true, backend.user(mobile).get("email_verified").getAsBoolean());
    }
}
