package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.razorpay.Razorpay;
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import observers.UpdateEmailBottomSheet;
import stubs.server.StubBackend;

/**
 * Job 36: the custom checkout (here as the advance screen opens it). A guest whose profile has no e-mail is
 * asked for one before the payment starts; the address is kept for later payments.
 * (Unpaid and paid answers of the checkout: AdvancePaymentJobTest, DiningBillPaymentJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCheckoutJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BookingJobs.loggedInAt(backend, "Grill House Koramangala");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove("temporary_email_id").commit();
        AdvancePaymentJobTest.oneUpiApp();
    }

    @After
    public void tearDown() {
        Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    @Test
    public void checkoutAsksForAnEmailBeforePaying() {
        AdvancePayActivity advance = AdvancePaymentJobTest.advanceScreen();
        Razorpay.setNextPaymentPaid(true);
        CustomPaymentActivity checkout = AdvancePaymentJobTest.payWithUpiApp(advance);
        BookingJobs.runUntil(() -> BookingJobs.find(checkout.getSupportFragmentManager(), UpdateEmailBottomSheet.class) != null);
        UpdateEmailBottomSheet sheet = BookingJobs.find(checkout.getSupportFragmentManager(), UpdateEmailBottomSheet.class);
        assertFalse(checkout.isFinishing());

        sheet.getBinding().emailEditText.setText("asha@mail.example");
        sheet.getBinding().doneBtnUpdateEmail.performClick();
        BookingJobs.runUntil(checkout::isFinishing);
        assertEquals(200, shadowOf(checkout).getResultCode());
        assertEquals("asha@mail.example", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("temporary_email_id", null));
    }
}
