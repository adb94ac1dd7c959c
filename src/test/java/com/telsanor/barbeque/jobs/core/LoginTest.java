package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.Profile.ProfileFragment;
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.login.IntermediateActivity;
import com.telsanor.barbeque.activity.login.LoginActivity;

import app.databinding.OtpLayoutBinding;
import app.flow.SignupBottomSheet;
import app.session.SessionManager;
import databinding.FragmentLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StubBackend;

/** Jobs 6-9: the login sheet (on the login screen, or over a screen that needs a login): log in with phone and OTP, sign up, or skip as a guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "9876543210";
    private StubBackend backend;
    private LoginActivity login;
    private FragmentLoginBinding sheet;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    /** The login screen of the launch, with its sheet. */
    private void openLoginScreen() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CoreHost.runUntil(() -> !login.getSupportFragmentManager().getFragments().isEmpty());
        sheet = ((SignupBottomSheet) login.getSupportFragmentManager().getFragments().get(0)).getBinding();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Job 7: phone number, Next, the OTP the server sent; the user lands home, logged in, and its header greets the user.
     * Each step shows only its own views: the number step no OTP boxes and no control that does nothing, the OTP step
     * its title and no number form; back from the OTP step brings the number step again, under the login title.
     */
    @Test
    public void logInWithPhoneAndOtp() {
        openLoginScreen();
        CoreHost.signedUp(backend, PHONE, "Meera");
        sheet.titlePhoneNumber.performClick();
        sheet.userPhoneNumber.setText(PHONE);
        assertTrue(sheet.orLayout.nextButton.isShown());
        assertFalse(sheet.otpLayout.otpView.isShown());
        assertNoDeadControl(sheet.loginOtions);
        sheet.orLayout.nextButton.performClick();
        // The OTP screen takes the header's place once the server knows the number.
        CoreHost.runUntil(() -> sheet.header.getVisibility() == View.GONE);
        sheet.otpLayout.otpView.findViewById(R.id.otp_back).performClick();
        assertTrue(sheet.titlePhoneNumber.isShown());
        assertEquals("Login", sheet.loginTitle.getText().toString());
        assertFalse(sheet.otpLayout.otpView.binding.OTPFirstDigit.isShown());
        sheet.titlePhoneNumber.performClick();
        sheet.userPhoneNumber.setText(PHONE);
        assertTrue(sheet.userPhoneNumber.isShown());
        assertTrue(sheet.orLayout.nextButton.isShown());
        sheet.orLayout.nextButton.performClick();
        CoreHost.runUntil(() -> sheet.header.getVisibility() == View.GONE);
        OtpLayoutBinding otp = sheet.otpLayout.otpView.binding;
        assertTrue(otp.OTPFirstDigit.isShown());
        assertTrue(otp.otpTitle.isShown());
        assertEquals("Enter the OTP", otp.otpTitle.getText().toString());
        assertFalse(sheet.userPhoneNumber.isShown());
        assertFalse(sheet.orLayout.nextButton.isShown());
        assertFalse(sheet.skip.isShown());
        assertFalse(sheet.loginOtions.isShown());

        enterOtp(backend.lastOtp(PHONE));
        CoreHost.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(login).getBoolean("log_in_status", false));
        String token = SessionManager.getAccessToken().replaceFirst("^Bearer ", "");
        assertEquals(200, CoreHost.profileStatus(backend, token));
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, next).setup().get();
        CoreHost.runUntil(() -> "Meera".contentEquals(landing.getUserNameText().getText()));
        assertEquals("Meera", landing.getUserNameText().getText().toString());
    }

    /**
     * Job 7 after a country change: with +65 a 10-digit number is refused in words that hold for +65, and 8 digits are
     * taken; after India is picked a 10-digit number is kept whole and Next moves on (to the sign-up form of a new number).
     */
    @Test
    public void numberFieldAfterACountryChange() {
        openLoginScreen();
        sheet.titlePhoneNumber.performClick();
        pickCountry("Singapore");
        sheet.userPhoneNumber.setText("9182736455");
        sheet.orLayout.nextButton.performClick();
        assertTrue(sheet.errorFieldNumber.isShown());
        Matcher count = Pattern.compile("(\\d+)-digit").matcher(sheet.errorFieldNumber.getText());
        while (count.find()) assertEquals("+65 takes 8 digits: " + sheet.errorFieldNumber.getText(), "8", count.group(1));
        sheet.userPhoneNumber.setText("91827364");
        assertFalse(sheet.errorFieldNumber.isShown());
        pickCountry("India");
        sheet.userPhoneNumber.setText("8152637288");
        assertEquals("8152637288", sheet.userPhoneNumber.getText().toString());
        sheet.orLayout.nextButton.performClick();
        CoreHost.runUntil(() -> sheet.referralLayout.getRoot().getVisibility() == View.VISIBLE);
        assertFalse(sheet.errorFieldNumber.isShown());
    }

    /** Job 8 with a Singapore number: its 8 digits pass Send OTP on the sign-up form, which moves on to the code step. */
    @Test
    public void signUpWithASingaporeNumber() {
        openLoginScreen();
        sheet.titlePhoneNumber.performClick();
        pickCountry("Singapore");
        sheet.userPhoneNumber.setText("91827364");
        sheet.orLayout.nextButton.performClick();
        CoreHost.runUntil(() -> sheet.referralLayout.getRoot().getVisibility() == View.VISIBLE);
        sheet.edtHintName.performClick();
        sheet.edtUserName.setText("Asha");
        sheet.emailLayout.emailHintText.performClick();
        sheet.emailLayout.emailEditText.setText("asha@example.com");
        sheet.hintTitle.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        sheet.backSignup.sendOtp.performClick();
        CoreHost.runUntil(() -> sheet.header.getVisibility() == View.GONE);
        assertFalse(sheet.errorFieldNumber.isShown());
        assertTrue(sheet.otpLayout.otpView.binding.OTPFirstDigit.isShown());
    }

    /** Job 7 while the server is in trouble: Next on the number gets a server error, the wait ends and the number step stays for another try. */
    @Test
    public void serverErrorOnNextEndsTheWait() {
        openLoginScreen();
        SignupBottomSheet signup = (SignupBottomSheet) login.getSupportFragmentManager().getFragments().get(0);
        backend.failing.add("verify-user");
        sheet.titlePhoneNumber.performClick();
        sheet.userPhoneNumber.setText(PHONE);
        sheet.orLayout.nextButton.performClick();
        assertTrue(signup.getProgressDialog().isShowing());
        CoreHost.runUntil(() -> !signup.getProgressDialog().isShowing());
        assertFalse(signup.getProgressDialog().isShowing());
        assertTrue(sheet.orLayout.nextButton.isShown());
    }

    /** Taps the country code, searches the picker for the country and taps its row. */
    private void pickCountry(String country) {
        sheet.cp.findViewById(com.hbb20.R.id.rlClickConsumer).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) picker.findViewById(com.hbb20.R.id.editText_search)).setText(country);
        RecyclerView rows = picker.findViewById(com.hbb20.R.id.recycler_countryDialog);
        CoreHost.runUntil(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((android.widget.TextView) row.findViewById(com.hbb20.R.id.textView_countryName)).getText().toString().startsWith(country)) {
                row.performClick();
                break;
            }
        }
        assertEquals(country, sheet.cp.getSelectedCountryName());
    }

    /**
     * Job 8: a new number fills in the sign-up form, headed Sign up, with a friend's referral code; the server registers
     * the user and credits the referral. The number step shows one country code, the one the server gets. After back and
     * Send OTP again, the code's SMS brings one consent prompt, and allowing it signs the user up.
     */
    @Test
    public void signUpWithReferralCode() {
        openLoginScreen();
        CoreHost.signedUp(backend, "9123456780", "Ravi");
        String code = backend.user("9123456780").get("referral_code").getAsString();
        sheet.titlePhoneNumber.performClick();
        sheet.userPhoneNumber.setText(PHONE);
        List<String> codes = new ArrayList<>(); // each country code ("+91") that the row's shown texts read
        for (String text : CoreHost.texts((View) sheet.cp.getParent())) {
            Matcher found = Pattern.compile("\\+\\d+").matcher(text);
            while (found.find()) codes.add(found.group());
        }
        sheet.orLayout.nextButton.performClick();
        // The server does not know the number: the sign-up form opens with its referral field.
        CoreHost.runUntil(() -> sheet.referralLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("Sign up", sheet.loginTitle.getText().toString());
        // The e-mail is needed (Send OTP refuses none), and its label says so.
        assertEquals("Add email", sheet.emailLayout.emailHintText.getText().toString());

        sheet.edtHintName.performClick();
        sheet.edtUserName.setText("Asha");
        // A mistyped e-mail, then no title: Send OTP names what is wrong.
        sheet.emailLayout.emailHintText.performClick();
        sheet.emailLayout.emailEditText.setText("asha@");
        sheet.backSignup.sendOtp.performClick();
        assertTrue(sheet.emailLayout.errorEmail.isShown());
        assertEquals("Please enter a valid e-mail.", sheet.emailLayout.errorEmail.getText().toString());
        sheet.emailLayout.emailEditText.setText("asha@example.com");
        sheet.backSignup.sendOtp.performClick();
        assertTrue(sheet.errorFieldTitle.isShown());
        assertEquals("Please select a title.", sheet.errorFieldTitle.getText().toString());
        sheet.hintTitle.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        sheet.referralLayout.referralHintText.performClick();
        sheet.referralLayout.referralCode.setText(code);
        sheet.backSignup.sendOtp.performClick();
        CoreHost.runUntil(() -> sheet.header.getVisibility() == View.GONE);
        // Back from the code step brings the whole form again, with what was typed.
        sheet.otpLayout.otpView.findViewById(R.id.otp_back).performClick();
        assertTrue(sheet.emailLayout.emailEditText.isShown());
        assertEquals("asha@example.com", sheet.emailLayout.emailEditText.getText().toString());
        assertTrue(sheet.referralLayout.referralCode.isShown());
        assertEquals(code, sheet.referralLayout.referralCode.getText().toString());
        sheet.backSignup.sendOtp.performClick();
        CoreHost.runUntil(() -> sheet.header.getVisibility() == View.GONE);
        // The new number's OTP step is headed as sign-up.
        assertEquals("Sign up", ((android.widget.TextView) sheet.otpLayout.otpView.findViewById(R.id.otp_login_title)).getText().toString());
        // One SMS brings one consent prompt, however often the code was sent; allowing it signs the user up.
        CoreHost.smsAllowed(login, "Your sign-up code is " + backend.lastOtp(PHONE) + ". Do not share it.");
        assertEquals(null, shadowOf(login).getNextStartedActivityForResult());
        CoreHost.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(IntermediateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha", backend.user(PHONE).get("name").getAsString());
        assertEquals(List.of(backend.user(PHONE).get("country_code").getAsString()), codes);
        Robolectric.buildActivity(IntermediateActivity.class, next).setup();
        CoreHost.runUntil(() -> backend.user(PHONE).has("referred_by"));
        assertEquals("9123456780", backend.user(PHONE).get("referred_by").getAsString());
        CoreHost.runUntil(() -> ShadowToast.showedToast("Referral code verified"));
        assertEquals("Referral code verified", ShadowToast.getTextOfLatestToast());
    }

    /** Job 9: Skip opens home as a guest and counts the skip. */
    @Test
    public void skipAsGuest() {
        openLoginScreen();
        sheet.skip.performClick();

        assertEquals(LandingActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        assertTrue(prefs.getBoolean("skip_in", false));
        assertEquals(1, prefs.getInt("skip_count", 0));
    }

    /**
     * Job 7 from a login-required tap: a guest's profile asks for login; after the OTP the sheet
     * closes over the same screen, which now shows the user's points.
     */
    @Test
    public void logInFromAGuestsProfile() {
        CoreHost.signedUp(backend, PHONE, "Asha");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        HamburgerMenuFragment drawer = (HamburgerMenuFragment) landing.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_navigation_drawer);
        RecyclerView menu = drawer.getView().findViewById(R.id.hamburgerMenuRecycler);
        menu.scrollToPosition(8);
        CoreHost.runUntil(() -> menu.findViewHolderForAdapterPosition(8) != null);
        menu.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.hamburger_recyclerText).performClick();
        CoreHost.runUntil(() -> landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer) instanceof ProfileFragment);
        View profile = landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer).requireView();
        CoreHost.runUntil(() -> profile.findViewById(R.id.pointsValueGuestUser).getVisibility() == View.VISIBLE);
        assertEquals("Hi, Guest", ((android.widget.TextView) profile.findViewById(R.id.profileUsername)).getText().toString());

        profile.findViewById(R.id.pointsValueGuestUser).performClick();
        CoreHost.runUntil(() -> sheetOver(landing) != null);
        SignupBottomSheet over = sheetOver(landing);
        sheet = over.getBinding();
        assertEquals(View.GONE, sheet.skip.getVisibility());
        sheet.titlePhoneNumber.performClick();
        sheet.userPhoneNumber.setText(PHONE);
        sheet.orLayout.nextButton.performClick();
        CoreHost.runUntil(() -> sheet.header.getVisibility() == View.GONE);
        enterOtp(backend.lastOtp(PHONE));
        CoreHost.runUntil(() -> sheetOver(landing) == null);

        assertEquals(null, shadowOf(landing).getNextStartedActivity());
        assertEquals(View.GONE, profile.findViewById(R.id.pointsValueGuestUser).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.pointsValue).getVisibility());
        assertEquals("Hi, Asha", ((android.widget.TextView) profile.findViewById(R.id.profileUsername)).getText().toString());
        String token = SessionManager.getAccessToken().replaceFirst("^Bearer ", "");
        assertEquals(200, CoreHost.profileStatus(backend, token));
    }

    private static SignupBottomSheet sheetOver(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignupBottomSheet && f.getView() != null) return (SignupBottomSheet) f;
        }
        return null;
    }

    /** A shown view in the box either answers a tap or is no image a user would take for a button. */
    private static void assertNoDeadControl(View view) {
        if (!view.isShown()) return;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) assertNoDeadControl(((android.view.ViewGroup) view).getChildAt(i));
        } else if (view instanceof android.widget.ImageView) {
            assertTrue(view + " answers no tap", view.hasOnClickListeners());
        }
    }

    /** Types the code into the six boxes of the OTP screen. */
    private void enterOtp(String otp) {
        OtpLayoutBinding digits = sheet.otpLayout.otpView.binding;
        digits.OTPFirstDigit.setText(otp.substring(0, 1));
        digits.OTPSecondDigit.setText(otp.substring(1, 2));
        digits.OTPThirdDigit.setText(otp.substring(2, 3));
        digits.OTPFourthDigit.setText(otp.substring(3, 4));
        digits.OTPFifthDigit.setText(otp.substring(4, 5));
        digits.OTPSixthDigit.setText(otp.substring(5, 6));
    }
}
