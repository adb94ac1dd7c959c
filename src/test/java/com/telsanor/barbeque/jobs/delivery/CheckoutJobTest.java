package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.razorpay.Razorpay;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import delivery.DeliveryCartHolder;
import delivery.cart.DeliveryCartFragment;
import delivery.cart.DeliveryDateFragment;
import stubs.server.StubBackend;

/** Job 44: a take-away cart is paid through the checkout (a UPI app) and becomes an order on the server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
        ResolveInfo upiApp = new ResolveInfo(); // one UPI app on the phone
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
    public void takeawayCheckout() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        cart.binding.tipText.performClick(); // take-away
        DeliveryJobs.waitFor(() -> !cart.binding.addressLayout.isShown());
        assertEquals("Takeaway", cart.binding.discountText.getText().toString());
        assertFalse(cart.binding.amountText.isShown()); // no ordering-for box (its Change) for a take-away order
        cart.binding.footerLayout.performClick(); // pick-up time
        DeliveryJobs.waitFor(() -> sheet(landing) != null);
        DeliveryDateFragment times = sheet(landing);
        RecyclerView slots = DeliveryJobs.laidOut(DeliveryJobs.listOf(times.requireView(), times.viewModel.timeAdapter));
        DeliveryJobs.waitFor(() -> false, 100); // the rows' bindings run on the next frame
        String first = times.viewModel.timeAdapter.times.get(0); // e.g. "2026-12-15 07:30 PM"
        android.widget.RadioButton row = ((delivery.cart.TakeAwayTimeViewHolder) slots.findViewHolderForAdapterPosition(0)).binding.radioButton;
        assertTrue(row.getText().toString(), row.getText().toString().matches("\\d\\d:\\d\\d [AP]M") && first.endsWith(" " + row.getText()));
        row.performClick();
        DeliveryJobs.waitFor(() -> !DeliveryCartHolder.takeawayTime.isEmpty());
        assertEquals(DeliveryCartHolder.takeawayTime, cart.binding.helpText.getText().toString()); // the pick-up time row
        assertEquals("Pay", cart.binding.timeText.getText().toString());

        View scroll = cart.requireView().findViewById(R.id.scroll_layout);
        scroll.scrollTo(0, cart.binding.timeText.getBottom()); // the user scrolls down to Pay
        DeliveryJobs.waitFor(() -> cart.binding.timeText.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(DeliveryJobs.shownIn(scroll, cart.binding.timeText) && cart.binding.timeText.isClickable());

        Razorpay.setNextPaymentPaid(true);
        cart.binding.timeText.performClick(); // pay
        DeliveryJobs.waitFor(() -> shadowOf(landing).peekNextStartedActivityForResult() != null);
        Intent payment = shadowOf(landing).getNextStartedActivityForResult().intent;
        CustomPaymentActivity checkout = Robolectric.buildActivity(CustomPaymentActivity.class, payment).setup().get();
        RecyclerView apps = checkout.binding.recyUpiApps;
        DeliveryJobs.waitFor(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0 && CoreHost.orderReady(checkout));
        DeliveryJobs.laidOut(apps).findViewHolderForAdapterPosition(0).itemView.performClick(); // the UPI app
        DeliveryJobs.waitFor(() -> false, 200);
        DeliveryJobs.laidOut(apps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPay).performClick();
        DeliveryJobs.waitFor(checkout::isFinishing);
        ShadowActivity paid = shadowOf(checkout);
        shadowOf(landing).receiveResult(payment, paid.getResultCode(), paid.getResultIntent());
        DeliveryJobs.waitFor(() -> !backend.orders().isEmpty());

        assertEquals(1, backend.orders().size());
        JsonObject order = backend.orders().get(0);
        assertEquals("I101", order.getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString());
        assertEquals(false, order.get("delivery").getAsBoolean());
        assertEquals(first, order.get("delivery_time").getAsString()); // picked up at the time chosen
    }

    private static DeliveryDateFragment sheet(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeliveryDateFragment && f.getView() != null) return (DeliveryDateFragment) f;
        }
        return null;
    }
}
