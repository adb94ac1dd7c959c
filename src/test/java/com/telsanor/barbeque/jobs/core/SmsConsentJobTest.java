/*
 * Runs a login where the one-time code arrives by SMS, on a stub backend with one user already
 * signed up. The test opens the login screen, waits for its first fragment (the signup sheet),
 * types the phone number and submits. Once the number form's header is gone, CoreHost.smsAllowed
 * hands the screen an SMS that carries the backend's latest code for that number. The test then
 * waits for the screen to start another activity, which must be the landing screen, and checks
 * that the login flag is stored in the default preferences.
 */
package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.login.LoginActivity;

import app.flow.SignupBottomSheet;
import databinding.FragmentLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

/** Job 76: the OTP SMS reaches the login sheet through Play services' SMS broadcast and the consent screen. */
@RunWith(RobolectricTestRunner.class)
public class SmsConsentJobTest {
    /**
     * Sign-up, typing and the code lookup all use this number, so the code in the SMS matches the
     * one the backend issued.
     */
    private static final String PHONE = "9876543210";
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void otpFromSmsLogsIn() {
        CoreHost.signedUp(backend, PHONE, "Asha");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Fragments are added after setup, so reading get(0) before this wait could fail on an
        // empty list.
        CoreHost.runUntil(() -> !login.getSupportFragmentManager().getFragments().isEmpty());
        FragmentLoginBinding sheet = ((SignupBottomSheet) login.getSupportFragmentManager().getFragments().get(0)).getBinding();
        sheet.titlePhoneNumber.performClick();
        sheet.userPhoneNumber.setText(PHONE);
        sheet.orLayout.nextButton.performClick();
        // the OTP step hides the number form
        CoreHost.runUntil(() -> sheet.header.getVisibility() == View.GONE);

        // Play services announces the SMS; the user allows its consent screen, which hands back the message.
        CoreHost.smsAllowed(login, "Your login code is " + backend.lastOtp(PHONE) + ". Do not share it.");
        CoreHost.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at in
        // the wait above.
        assertEquals(LandingActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(login).getBoolean("log_in_status", false));
    }
}
