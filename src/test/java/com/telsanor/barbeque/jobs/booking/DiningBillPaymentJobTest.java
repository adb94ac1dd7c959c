package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.razorpay.Razorpay;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.SuccessActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Consumer;

import app.booking.ui.BookingHistoryFragment2;
import app.booking.ui.VoucherCouponBottomSheet;
import app.booking.ui.VoucherSelectionSheet;
import app.dining.DiningPaymentSheet;
import stubs.server.StubBackend;

/**
 * Jobs 35 and 25: a booking awaiting payment shows "Pay now" in the reservations list; the dining payment
 * sheet pays the bill through the custom checkout (payment_booking, an order made for the booking), then the
 * success screen thanks the guest and goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class DiningBillPaymentJobTest {
    private StubBackend backend;
    private String token;
    private String bookingId;
    private LandingActivity landing;
    /** The dining sheet's payable, as it showed when the user paid. */
    private String payable;
    /** The dining sheet's Vouchers row (its amount), as it showed when the user paid. */
    private String vouchersRow;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        token = BookingJobs.loggedInAt(backend, "Grill House Koramangala");
        // outlet 102 asks for an advance: the booking waits for payment (PRE_RECEIPT)
        bookingId = BookingJobs.call(backend, "POST", "bookings", token, "{\"branch_id\":\"102\",\"reservation_date\":\""
                + LocalDate.now().plusDays(1) + "\",\"slot_id\":\"3\",\"booking_details\":[{\"buffet_id\":\"11\",\"packs\":2}]}")
                .get("booking_id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("temporary_email_id", "asha@mail.example").commit();
        AdvancePaymentJobTest.oneUpiApp();
    }

    @After
    public void tearDown() {
        Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    /** Unpaid: the checkout ends as cancelled, the sheet tells so; the booking still waits for payment. */
    @Test
    public void unpaidBillLeavesTheBookingUnpaid() {
        CustomPaymentActivity checkout = payNowWithUpiApp();
        BookingJobs.runUntil(checkout::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        returnResult(checkout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("PRE_RECEIPT", booking().get("booking_status").getAsString());
    }

    /** Paid with the user's smiles: the server records the payment and spends the smiles, the success screen (AFTER_DINNING) shows and goes to the home screen. */
    @Test
    public void paidBillConfirmsTheBookingAndShowsTheSuccessScreen() {
        Razorpay.setNextPaymentPaid(true);
        CustomPaymentActivity checkout = payNowWithUpiApp(this::smiles);
        BookingJobs.runUntil(checkout::isFinishing);
        assertEquals(200, shadowOf(checkout).getResultCode());
        returnResult(checkout);

        BookingJobs.runUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);
        assertEquals("CONFIRMED", booking().get("booking_status").getAsString());
        assertEquals(payable, "₹" + (int) booking().getAsJsonObject("payments").get("amount_paid").getAsDouble()); // the server charges the bill the sheet shows
        assertEquals(100, booking().get("loyalty_points").getAsInt()); // and spends the smiles it took off
        assertEquals(0, backend.user(BookingJobs.MOBILE).get("bbq_points").getAsInt());
        Intent next = BookingJobs.nextStarted(landing);
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());

        // job 25: the success screen thanks the guest, then opens the home screen
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, next).setup().get();
        BookingJobs.runFor(200);
        assertEquals(success.getString(R.string.payment_cart_success),
                ((TextView) success.findViewById(R.id.txt_sucess)).getText().toString());
        assertEquals(success.getString(R.string.text_redirect),
                ((TextView) success.findViewById(R.id.txt_redirect)).getText().toString());
        BookingJobs.runUntil(success::isFinishing);
        assertEquals(LandingActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone turns while the checkout is open (the activity is made again): the checkout is not opened a second time. */
    @Test
    public void turningDuringCheckoutOpensNoSecondCheckout() {
        payNowWithUpiApp();
        shadowOf(landing).getNextStartedActivityForResult(); // the one checkout
        BookingJobs.shell.recreate();
        BookingJobs.runFor(300);
        assertNull(shadowOf(BookingJobs.shell.get()).peekNextStartedActivityForResult());
    }

    /** A coupon on the bill (flat 200 off) comes off once, before tax: the server charges what the sheet showed and the booking lists the coupon. */
    @Test
    public void paidWithACouponChargesTheBillShown() {
        paidAsShown(this::flat200);
        assertEquals("FLAT200", booking().getAsJsonArray("vouchers").get(0).getAsJsonObject().get("voucher_code").getAsString());
    }

    /** A happiness card on the bill comes off the taxed total: the server charges what the sheet showed and spends the card. */
    @Test
    public void paidWithACardSpendsTheCard() {
        String card = BookingJobs.boughtCard(backend, token);
        paidAsShown(this::card);
        assertEquals(card, booking().getAsJsonArray("vouchers").get(0).getAsJsonObject().get("voucher_code").getAsString());
        assertEquals("Redeemed", backend.vouchersOf(BookingJobs.MOBILE).get(0).get("status").getAsString());
    }

    /** A coupon and a card on the bill: the Vouchers row reads the card alone; the server charges what the sheet showed and spends both. */
    @Test
    public void paidWithACouponAndACardShowsTheCardInTheVouchersRow() {
        BookingJobs.boughtCard(backend, token);
        paidAsShown(this::flat200, this::card);
        assertEquals("-₹1000", vouchersRow);
        assertEquals(2, booking().getAsJsonArray("vouchers").size());
        assertEquals("Redeemed", backend.vouchersOf(BookingJobs.MOBILE).get(0).get("status").getAsString());
    }

    /** A card added, then removed on the bill: the server charges the whole bill the sheet shows again, and the card stays Active. */
    @Test
    public void aCardRemovedOnTheBillIsChargedAndStaysActive() {
        BookingJobs.boughtCard(backend, token);
        paidAsShown(this::card, sheet -> BookingJobs.tap(sheet.binding.summaryInclude.dinningVoucher.binding.addCouponView)); // the row's "Remove"
        assertEquals((int) Math.ceil(booking().get("bill_total").getAsDouble()), (int) booking().getAsJsonObject("payments").get("amount_paid").getAsDouble());
        assertEquals(0, booking().getAsJsonArray("vouchers").size());
        assertEquals("Active", backend.vouchersOf(BookingJobs.MOBILE).get(0).get("status").getAsString());
    }

    /** A coupon added, then removed on the bill: the server charges the whole bill the sheet shows again, with no coupon. */
    @Test
    public void aCouponRemovedOnTheBillIsChargedWhole() {
        paidAsShown(this::flat200, sheet -> BookingJobs.tap(sheet.binding.summaryInclude.couponLayoutSecond.binding.addCouponView)); // the row's "Remove"
        assertEquals((int) Math.ceil(booking().get("bill_total").getAsDouble()), (int) booking().getAsJsonObject("payments").get("amount_paid").getAsDouble());
        assertEquals(0, booking().getAsJsonArray("vouchers").size());
    }

    /** The bill's coupon Add, then "Flat 200 off" in the list of the server's coupons. */
    private void flat200(DiningPaymentSheet sheet) {
        VoucherCouponBottomSheet coupons = BookingJobs.openCoupons(sheet, sheet.binding.summaryInclude.couponLayoutSecond.binding.addCouponView);
        BookingJobs.row(coupons.singleColumnLayout.activityRecyclerviewNsv, 1).findViewById(R.id.add_btn).performClick(); // "Flat 200 off"
    }

    /** The bill's Vouchers Add, then the user's first card, verified by the server, and Done. */
    private void card(DiningPaymentSheet sheet) {
        VoucherSelectionSheet cards = BookingJobs.openCards(sheet, sheet.binding.summaryInclude.dinningVoucher.binding.addCouponView);
        List<Integer> answers = BookingJobs.answers(cards);
        BookingJobs.row(cards.requireView().findViewById(R.id.activity_recyclerview_nsv), 0).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> answers.size() == 1); // the server verified the card
        BookingJobs.tap(cards.requireView().findViewById(R.id.singleColumnLayout).findViewById(R.id.btn_done));
    }

    /** Pays the bill after the steps, each changing what the sheet shows: the server records the payable the sheet showed. */
    @SafeVarargs
    private void paidAsShown(Consumer<DiningPaymentSheet>... steps) {
        Razorpay.setNextPaymentPaid(true);
        CustomPaymentActivity checkout = payNowWithUpiApp(steps);
        BookingJobs.runUntil(checkout::isFinishing);
        returnResult(checkout);
        BookingJobs.runUntil(() -> "CONFIRMED".equals(booking().get("booking_status").getAsString()));
        assertEquals(payable, "₹" + (int) booking().getAsJsonObject("payments").get("amount_paid").getAsDouble());
    }

    /** The sheet's smiles row: the user's smiles from the server, Apply. */
    private void smiles(DiningPaymentSheet sheet) {
        View smilesRow = sheet.binding.summaryInclude.smilesLayout;
        TextView balance = smilesRow.findViewById(R.id.labelPointsAvailable);
        BookingJobs.runUntil(() -> "[100 smiles]".contentEquals(balance.getText())); // the row has the user's smiles from the server
        BookingJobs.tap(smilesRow.findViewById(R.id.addPoint));
    }

    /** Drawer "reservations", the booking's "Pay now", the steps on the sheet (each waits for the payable it changes), its pay button; the checkout it opens pays with the UPI app. */
    @SafeVarargs
    private CustomPaymentActivity payNowWithUpiApp(Consumer<DiningPaymentSheet>... steps) {
        landing = BookingJobs.landing();
        BookingJobs.tapDrawerItem(landing, 1);
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter() != null
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter().getItemCount() == 1);
        BookingHistoryFragment2 history = (BookingHistoryFragment2) BookingJobs.shown(landing);
        assertFalse(BookingJobs.row(history.binding.recyclerView, 0).findViewById(R.id.advance_payment_value).isShown()); // no "Advance paid": nothing is paid yet
        BookingJobs.row(history.binding.recyclerView, 0).findViewById(R.id.pay_now).performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(history.getChildFragmentManager(), DiningPaymentSheet.class) != null);
        DiningPaymentSheet sheet = BookingJobs.find(history.getChildFragmentManager(), DiningPaymentSheet.class);
        BookingJobs.runUntil(() -> sheet.viewModel.reservationData.getValue() != null);
        // the bill's figures: before service and tax (two veg buffets), then the payable
        TextView payableText = sheet.binding.summaryInclude.taxLabel; // the binding's payableText
        BookingJobs.runUntil(() -> payableText.getText().length() > 0);
        assertEquals("₹" + booking().get("bill_without_tax").getAsDouble(), sheet.binding.summaryInclude.deliveryLabel.getText().toString());
        payable = payableText.getText().toString();
        // the smiles row spans the sheet: its labels and Apply show, with no spinner over Apply; "Add" stands clear of the coupon and voucher labels
        View smilesRow = sheet.binding.summaryInclude.smilesLayout;
        BookingJobs.runUntil(() -> CoreHost.shows(smilesRow.findViewById(R.id.labelPointsAvailable)));
        assertTrue(CoreHost.shows(smilesRow.findViewById(R.id.labelPoints)) && CoreHost.shows(smilesRow.findViewById(R.id.addPoint)));
        assertFalse(smilesRow.findViewById(R.id.progressbar).isShown());
        assertTrue(CoreHost.addClearOfLabel(sheet.binding.summaryInclude.couponLayoutSecond) && CoreHost.addClearOfLabel(sheet.binding.summaryInclude.dinningVoucher));
        // the bill's lines add up to the payable (rounded up to the rupee): its total before service, then taxes and service
        double lines = Double.parseDouble(sheet.binding.summaryInclude.deliveryLabel.getText().toString().substring(1))
                + Double.parseDouble(sheet.binding.summaryInclude.serviceChargeLabel.getText().toString().substring(1));
        assertEquals(payable, "₹" + (int) Math.ceil(Math.round(lines * 100) / 100.0));
        for (Consumer<DiningPaymentSheet> step : steps) {
            String before = payableText.getText().toString();
            step.accept(sheet);
            BookingJobs.runUntil(() -> !before.contentEquals(payableText.getText()));
        }
        payable = payableText.getText().toString();
        vouchersRow = sheet.binding.summaryInclude.dinningVoucher.binding.priceText.getText().toString();
        sheet.binding.summaryInclude.applyButton.performClick();

        BookingJobs.runUntil(() -> shadowOf(landing).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(landing).peekNextStartedActivityForResult().intent;
        assertEquals(CustomPaymentActivity.class.getName(), BookingJobs.nextStarted(landing).getComponent().getClassName());
        CustomPaymentActivity checkout = Robolectric.buildActivity(CustomPaymentActivity.class, pay).setup().get();
        RecyclerView apps = checkout.binding.recyUpiApps;
        BookingJobs.runUntil(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0 && CoreHost.orderReady(checkout));
        BookingJobs.row(apps, 0).performClick();
        assertEquals("Pay " + payable, ((TextView) BookingJobs.row(apps, 0).findViewById(R.id.btnPay)).getText().toString()); // the checkout asks what the sheet shows
        BookingJobs.row(apps, 0).findViewById(R.id.btnPay).performClick();
        return checkout;
    }

    private void returnResult(CustomPaymentActivity checkout) {
        shadowOf(landing).receiveResult(shadowOf(landing).getNextStartedActivityForResult().intent,
                shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        BookingJobs.runFor(300);
    }

    private JsonObject booking() {
        for (JsonObject b : backend.bookings()) if (bookingId.equals(b.get("booking_id").getAsString())) return b;
        throw new AssertionError("no booking " + bookingId);
    }
}
