/*
 * Drives the profile's change-number sheet against the stub server. Each test starts logged in,
 * opens the profile from the drawer and taps the phone field until an UpdateMobileFragment with a
 * view exists. The main path then types a number, sends the OTP, reads the code the stub issued
 * for that number and types it digit by digit. The checks read both the server's user records,
 * keyed by mobile number, and what the profile or a toast shows.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.Profile.ProfileFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import observers.UpdateMobileFragment;

/** Job 65: from the profile, a new mobile number is verified by OTP and the account moves to it and the profile shows it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileJobTest extends HomeJobsSupport {
    /**
     * Differs from the logged-in user's "9876500001", so a completed move shows as one key
     * appearing on the server and the other vanishing.
     */
    private static final String NEW_MOBILE = "9876500002";

    public ChangeMobileJobTest() {
        // LOGGED_IN makes startHost register and log in a user and fill mobile, which openProfile
        // needs before the profile's phone line holds a number.
        super(LOGGED_IN);
    }

    @Test
    public void changeMobileNumber() throws Exception {
        LandingActivity landing = landing();
        ProfileFragment profile = openProfile(landing);
        profile.requireView().findViewById(R.id.phoneNumberEditText).performClick();
        // sheet only returns a fragment whose view exists, so this waits until the sheet is
        // actually built, not merely added.
        waitFor(() -> sheet(landing, UpdateMobileFragment.class) != null);
        UpdateMobileFragment sheet = sheet(landing, UpdateMobileFragment.class);
        assertFalse("no empty number line", sheet.requireView().findViewById(R.id.profile_phone_number).isShown());
        assertFalse("no empty error line", sheet.requireView().findViewById(R.id.profile_error_field_number).isShown());

        sheet.getBinding().phoneEdit.setText(NEW_MOBILE);
        sheet.getBinding().sendOtp.performClick();
        // Both conditions are needed: the number layout hides and the OTP view appears only once
        // the send has gone through.
        waitFor(() -> sheet.getBinding().phoneLayout.getVisibility() == View.GONE && sheet.getBinding().otpView.getVisibility() == View.VISIBLE);
        assertTrue(CoreHost.texts(sheet.getBinding().otpView).contains("We have sent the OTP to your phone."));
        // lastOtp reads the code issued to NEW_MOBILE, so it is only valid after the send above.
        typeOtp(sheet.getBinding().otpView, backend.lastOtp(NEW_MOBILE));
        TextView shownNumber = profile.requireView().findViewById(R.id.phoneNumberEditText);
        // endsWith, not equals, because the profile shows the number with its country code, as the
        // next assertion spells out.
        waitFor(() -> backend.user(NEW_MOBILE) != null && shownNumber.getText().toString().endsWith(NEW_MOBILE));

        assertEquals("+91" + NEW_MOBILE, shownNumber.getText().toString());
        assertEquals(NEW_MOBILE, backend.user(NEW_MOBILE).get("customer_id").getAsString());
        assertNull(backend.user(mobile));
    }

    /** The session has ended on the server when the verified number is sent: the sheet closes and says so, and the number stays. */
    @Test
    public void changeRefusedForAnEndedSession() throws Exception {
        LandingActivity landing = landing();
        ProfileFragment profile = openProfile(landing);
        profile.requireView().findViewById(R.id.phoneNumberEditText).performClick();
        waitFor(() -> sheet(landing, UpdateMobileFragment.class) != null);
        UpdateMobileFragment sheet = sheet(landing, UpdateMobileFragment.class);
        sheet.getBinding().phoneEdit.setText(NEW_MOBILE);
        sheet.getBinding().sendOtp.performClick();
        waitFor(() -> sheet.getBinding().otpView.getVisibility() == View.VISIBLE);
        // Sessions end after the OTP step is on screen but before the code is typed, so only the
        // final change request meets the ended session.
        backend.endSessions(mobile);
        typeOtp(sheet.getBinding().otpView, backend.lastOtp(NEW_MOBILE));
        waitFor(() -> sheet(landing, UpdateMobileFragment.class) == null);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Unauthorized (401)"));
        // No user under the new number means the server applied nothing.
        assertNull(backend.user(NEW_MOBILE));
    }

    /** The phone turns while the change-number sheet is open: the profile comes back with the sheet on it. */
    @Test
    public void sheetStaysWhenThePhoneTurns() throws Exception {
        LandingActivity landing = landing();
        ProfileFragment profile = openProfile(landing);
        profile.requireView().findViewById(R.id.phoneNumberEditText).performClick();
        waitFor(() -> sheet(landing, UpdateMobileFragment.class) != null);
        // recreate builds a new activity; shell.get() returns it, and the old landing reference no
        // longer holds the sheet.
        shell.recreate();
        waitFor(() -> sheet(shell.get(), UpdateMobileFragment.class) != null);
    }
}
