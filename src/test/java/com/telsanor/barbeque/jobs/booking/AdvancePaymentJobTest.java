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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.booking.BuffetCounterAdapter;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.model.BookRequestBody;
import com.telsanor.barbeque.model.CreateBookResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapters.FeedbackBottomSheet;
import stubs.server.StubBackend;

/**
 * Jobs 34 and 36: booking at an outlet that asks for an advance opens the advance screen; "Pay" opens the
 * custom checkout (request 209), which pays the booking's payment order with a UPI app. An outlet that asks none
 * confirms even a large group's booking without one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancePaymentJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BookingJobs.loggedInAt(backend, "Grill House Koramangala");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("temporary_email_id", "asha@mail.example").commit();
        oneUpiApp();
    }

    /** One UPI app on the phone. */
    static void oneUpiApp() {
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

    /** Unpaid: the checkout says so and stays; back from it, the advance screen tells of the cancelled payment; no booking. */
    @Test
    public void unpaidAdvanceMakesNoBooking() {
        AdvancePayActivity advance = advanceScreen();
        CustomPaymentActivity checkout = payWithUpiApp(advance);
        BookingJobs.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment processing cancelled by user", ShadowToast.getTextOfLatestToast());

        checkout.onBackPressed();
        assertTrue(checkout.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        returnResult(advance, checkout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.bookings().isEmpty());
    }

    /** Paid: the payment goes to the server, the booking is made and confirmed, the confirmation screen opens and says so; back on the home, the rating sheet asks about it. */
    @Test
    public void paidAdvanceConfirmsTheBooking() {
        AdvancePayActivity advance = advanceScreen();
        BookingJobs.shell.pause().stop();                                   // the advance screen covers the home
        Razorpay.setNextPaymentPaid(true);
        CustomPaymentActivity checkout = payWithUpiApp(advance);
        BookingJobs.runUntil(checkout::isFinishing);
        assertEquals(200, shadowOf(checkout).getResultCode());
        returnResult(advance, checkout);

        BookingJobs.runUntil(() -> backend.bookings().size() == 1
                && "CONFIRMED".equals(backend.bookings().get(0).get("booking_status").getAsString()));
        BookingJobs.runUntil(() -> shadowOf(advance).peekNextStartedActivity() != null);
        Intent next = BookingJobs.nextStarted(advance);
        assertEquals(BookConfirmationActivity.class.getName(), next.getComponent().getClassName());
        CreateBookResponse booked = next.getBundleExtra("bookData").getParcelable("createBookingResponse");
        assertEquals(backend.bookings().get(0).get("booking_id").getAsString(), booked.getBookingId());

        // the confirmation screen shows the booking as the payment left it
        BookConfirmationActivity confirmation = Robolectric.buildActivity(BookConfirmationActivity.class, next).setup().get();
        TextView status = confirmation.binding.summaryInclude.itemBinding.totalText;
        BookingJobs.runUntil(() -> status.getText().length() > 0);
        assertEquals("CONFIRMED", status.getText().toString());

        // back on the home, the rating sheet asks about this booking
        BookingJobs.shell.restart().resume();
        LandingFragment home = (LandingFragment) BookingJobs.shown(BookingJobs.shell.get());
        BookingJobs.runUntil(() -> BookingJobs.find(home.getChildFragmentManager(), FeedbackBottomSheet.class) != null);
        FeedbackBottomSheet rating = BookingJobs.find(home.getChildFragmentManager(), FeedbackBottomSheet.class);
        assertTrue(rating.requireView().findViewById(R.id.ratingBar).isShown());
        assertEquals(booked.getBookingId(), rating.bookingId);
    }

    /** A group of 10 at an outlet that asks no advance (Indiranagar): no advance screen; the confirmation says CONFIRMED. */
    @Test
    public void groupWithNoAdvanceIsConfirmed() {
        LandingActivity landing = BookingJobs.landing();
        CoreHost.pickOutletOnHome(landing, "Grill House Indiranagar");
        BookingJobs.runUntil(() -> "Grill House Indiranagar".contentEquals(((LandingFragment) BookingJobs.shown(landing)).binding.branchName.getText()));
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        View morePeople = ((BuffetCounterAdapter.CounterViewHolder) BookingJobs.laidOut(sheet.binding.secondaryView.recyclerView)
                .findViewHolderForAdapterPosition(0)).binding.priceText;
        for (int i = 0; i < 8; i++) morePeople.performClick();
        BookingJobs.runUntil(() -> sheet.viewModel.getGuestCount() == 10);
        sheet.binding.secondaryView.actionButton.performClick();

        BookingJobs.runUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Intent next = BookingJobs.nextStarted(landing);
        assertEquals(BookConfirmationActivity.class.getName(), next.getComponent().getClassName());
        BookConfirmationActivity confirmation = Robolectric.buildActivity(BookConfirmationActivity.class, next).setup().get();
        TextView status = confirmation.binding.summaryInclude.itemBinding.totalText;
        BookingJobs.runUntil(() -> status.getText().length() > 0);
        assertEquals("CONFIRMED", status.getText().toString());
    }

    /** From the home screen's "tomorrow": a slot, two veg buffets, confirm; the advance screen it opens. */
    static AdvancePayActivity advanceScreen() {
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.bookTomorrowEvening(landing);
        BookingJobs.runUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Intent next = BookingJobs.nextStarted(landing);
        assertEquals(AdvancePayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AdvancePayActivity.class, next).setup().get();
    }

    /** "Pay" on the advance screen, then in the checkout it opens the UPI app's row and its pay button. */
    static CustomPaymentActivity payWithUpiApp(AdvancePayActivity advance) {
        // a fifth of the bill for two veg buffets (849 each, 949 on a Saturday or Sunday), rounded up
        String amount = BookingJobs.weekend(advance.getIntent().<BookRequestBody>getParcelableExtra("booking_request").getReservationDate()) ? "₹419" : "₹375";
        assertEquals(amount, advance.binding.amountInput.getText().toString()); // the amount to pay shows before Pay
        assertEquals(java.util.List.of("Amount", amount, "Advance payment", "Pay", "Cancel"), CoreHost.texts(advance.binding.getRoot())); // no choice that Pay would not pay
        CustomPaymentActivity checkout = checkout(advance);
        RecyclerView apps = checkout.binding.recyUpiApps;
        BookingJobs.runUntil(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0);
        BookingJobs.row(apps, 0).performClick();
        assertEquals("Pay " + amount, ((android.widget.TextView) BookingJobs.row(apps, 0).findViewById(R.id.btnPay)).getText().toString()); // the advance asked for two veg buffets
        BookingJobs.row(apps, 0).findViewById(R.id.btnPay).performClick();
        return checkout;
    }

    /** "Pay" on the advance screen: the checkout it opens. */
    static CustomPaymentActivity checkout(AdvancePayActivity advance) {
        advance.findViewById(R.id.buttonPay).performClick();
        Intent pay = shadowOf(advance).peekNextStartedActivityForResult().intent;
        assertEquals(CustomPaymentActivity.class.getName(), BookingJobs.nextStarted(advance).getComponent().getClassName());
        return Robolectric.buildActivity(CustomPaymentActivity.class, pay).setup().get();
    }

    static void returnResult(AdvancePayActivity advance, CustomPaymentActivity checkout) {
        shadowOf(advance).receiveResult(shadowOf(advance).getNextStartedActivityForResult().intent,
                shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        BookingJobs.runFor(300);
    }
}
