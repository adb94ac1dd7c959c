package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubBackend;

/**
 * Job 36: the custom checkout pays a booking's advance with a UPI app. The payment service stand-in
 * answers unpaid unless the test sets the next payment paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCheckoutJobTest {
    private StubBackend backend;
    private String orderId;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        String token = BookingJobs.signUp(backend, "9876500002");
        JSONObject booking = BookingJobs.bookTable(backend, token);
        orderId = BookingJobs.call(backend, "POST", "bookings/generate-rp-order", token,
                new JSONObject().put("booking_id", booking.getString("booking_id"))).getString("order_id");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("temporary_email_id", "asha@example.com").commit();
        // One UPI app on the phone.
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.Pay";
        upiApp.nonLocalizedLabel = "Example UPI";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upiApp);
    }

    @After
    public void tearDown() {
        Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    @Test
    public void unpaidUpiPaymentEndsAsCancelled() throws Exception {
        ShadowActivity screen = payWithUpiApp();
        assertEquals(Activity.RESULT_CANCELED, screen.getResultCode());
    }

    @Test
    public void paidUpiPaymentReturnsThePayment() throws Exception {
        Razorpay.setNextPaymentPaid(true);
        ShadowActivity screen = payWithUpiApp();
        assertEquals(200, screen.getResultCode());
        UpdateAdvancePaymentRequest paid = screen.getResultIntent().getParcelableExtra("pay_data");
        assertNotNull(paid);
        assertEquals(orderId, paid.getRazor_pay_order_id());
        assertEquals(StubBackend.signPayment(orderId, paid.getRazor_pay_payment_id()), paid.getRazorpay_signature());
    }

    /** Opens the checkout as the advance-payment screen does and pays with the UPI app. */
    private ShadowActivity payWithUpiApp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomPaymentActivity.class)
                .putExtra("razorpay_model", new RazorPayModel("", "", "", "INR", "500", "", ""))
                .putExtra("payment_via", "PAYMENT_ADVANCE")
                .putExtra("payment_initiated_from", "from_advance_payment")
                .putExtra("order_id", orderId);
        CustomPaymentActivity checkout = Robolectric.buildActivity(CustomPaymentActivity.class, intent).setup().get();
        RecyclerView apps = checkout.binding.recyUpiApps;
        BookingJobs.runUntil(() -> apps.getChildCount() > 0);
        View row = apps.getChildAt(0);
        row.performClick();
        BookingJobs.runUntil(() -> row.findViewById(com.telsanor.barbeque.R.id.btnPay) != null);
        row.findViewById(com.telsanor.barbeque.R.id.btnPay).performClick();
        BookingJobs.runUntil(checkout::isFinishing);
        return Shadows.shadowOf(checkout);
    }
}
