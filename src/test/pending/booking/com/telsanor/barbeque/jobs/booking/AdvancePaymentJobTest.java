package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubBackend;

/**
 * Jobs 34 and 36: booking at an outlet that wants an advance leads to the advance screen and the checkout;
 * the payment service stand-in answers unpaid unless the test sets the payment paid. Pending: the checkout
 * stops for PAYMENT_ADVANCE (CustomPaymentActivity leaves orderRequest unset; see the booking-tests report).
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancePaymentJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BookingJobs.loggedInAt(backend, "102", "Grill House Koramangala");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("temporary_email_id", "asha@mail.example").commit();
        // one UPI app on the phone
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.Pay";
        upiApp.nonLocalizedLabel = "Example UPI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upiApp);
    }

    @After
    public void tearDown() {
        Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    @Test
    public void unpaidAdvanceShowsTheCancelledPayment() {
        AdvancePayActivity advance = advanceScreen();
        CustomPaymentActivity checkout = payWithUpiApp(advance);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        shadowOf(advance).receiveResult(shadowOf(advance).getNextStartedActivityForResult().intent,
                shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        BookingJobs.runFor(300);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.bookings().isEmpty());
    }

    /** From the home screen's "tomorrow": a slot, two veg buffets, confirm; the advance screen it opens. */
    private AdvancePayActivity advanceScreen() {
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.bookTomorrowEvening(landing);
        BookingJobs.runUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Intent next = BookingJobs.nextStarted(landing);
        assertEquals(AdvancePayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AdvancePayActivity.class, next).setup().get();
    }

    /** "Pay" on the advance screen, then the checkout it opens pays with the UPI app. */
    private CustomPaymentActivity payWithUpiApp(AdvancePayActivity advance) {
        advance.findViewById(R.id.buttonPay).performClick();
        BookingJobs.runFor(200);
        Intent pay = shadowOf(advance).peekNextStartedActivityForResult().intent;
        assertEquals(CustomPaymentActivity.class.getName(), pay.getComponent().getClassName());
        CustomPaymentActivity checkout = Robolectric.buildActivity(CustomPaymentActivity.class, pay).setup().get();
        RecyclerView apps = checkout.binding.recyUpiApps;
        BookingJobs.runUntil(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0);
        View row = BookingJobs.row(apps, 0);
        row.performClick();
        BookingJobs.runFor(200);
        View payButton = row.findViewById(R.id.btnPay);
        if (payButton != null) payButton.performClick();
        BookingJobs.runUntil(checkout::isFinishing);
        return checkout;
    }
}
