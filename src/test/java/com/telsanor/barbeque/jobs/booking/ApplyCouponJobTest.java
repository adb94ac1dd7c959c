package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.booking.ui.VoucherCouponBottomSheet;
import app.booking.ui.VoucherSelectionSheet;
import stubs.server.StubBackend;

/** Job 38: on the booking sheet's bill a user opens the coupons, applies one the server accepts, and the bill drops by it; booked, the server takes off the same. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCouponJobTest {
    private StubBackend backend;
    private String token;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        token = BookingJobs.loggedInAtOutlet(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void applyACoupon() {
        BookingJobs.boughtCard(backend, token);
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrow(landing, 0); // the 12 PM lunch
        // a happiness card first: the coupon is then worked out on the bill the card leaves
        VoucherSelectionSheet cards = BookingJobs.openCards(sheet);
        java.util.List<Integer> answers = BookingJobs.answers(cards);
        BookingJobs.row(cards.requireView().findViewById(R.id.activity_recyclerview_nsv), 0).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> answers.size() == 1);
        BookingJobs.tap(cards.requireView().findViewById(R.id.singleColumnLayout).findViewById(R.id.btn_done));
        BookingJobs.runUntil(() -> !cards.isAdded());

        VoucherCouponBottomSheet coupons = BookingJobs.openCoupons(sheet, sheet.binding.secondaryView.secondaryCouponLayout.binding.addCouponView);
        // the server's booking coupons: 15% off lunch, flat 200 off
        RecyclerView list = coupons.singleColumnLayout.activityRecyclerviewNsv;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("15% off lunch", ((TextView) BookingJobs.row(list, 0).findViewById(R.id.voucher_header)).getText().toString());
        BookingJobs.row(list, 0).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> !coupons.isAdded());

        assertTrue(sheet.binding.secondaryView.secondaryCouponLayout.isApplied);
        assertEquals("15% off lunch Applied", sheet.viewModel.getCouponText().getValue());
        booksAsShown(sheet);
    }

    /** Booked: the server takes off the coupon's discount the sheet showed, and bills what it showed. */
    private void booksAsShown(BookLandingSheet sheet) {
        String shown = sheet.binding.secondaryView.secondaryCouponLayout.binding.priceText.getText().toString(); // "-₹" and the discount
        String payable = sheet.viewModel.getTotalAmountText().getValue();
        sheet.binding.secondaryView.actionButton.performClick();
        BookingJobs.runUntil(() -> backend.bookings().size() == 1);
        JsonObject stored = backend.bookings().get(0);
        assertEquals(shown, "-₹" + stored.getAsJsonArray("vouchers").get(0).getAsJsonObject().get("amount").getAsDouble());
        assertEquals(payable, String.format(java.util.Locale.US, "%.2f", stored.get("bill_total").getAsDouble()));
    }

    /** A typed code the server does not know: the sheet says why and nothing is applied; a typed valid one is applied and booked as shown. */
    @Test
    public void couponByCode() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrow(landing, 0); // the 12 PM lunch
        VoucherCouponBottomSheet coupons = BookingJobs.openCoupons(sheet, sheet.binding.secondaryView.secondaryCouponLayout.binding.addCouponView);

        assertTrue(CoreHost.shows(coupons.singleColumnLayout.couponCodeEditText)); // the code field, to type in
        coupons.singleColumnLayout.couponCodeEditText.setText("BOGUS");
        BookingJobs.tap(coupons.singleColumnLayout.applyButton);
        BookingJobs.runUntil(() -> "Invalid code BOGUS".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(coupons.isAdded());
        assertFalse(sheet.binding.secondaryView.secondaryCouponLayout.isApplied);
        assertNull(sheet.viewModel.getCouponText().getValue());

        // typed, 15% off lunch takes off what its row in the list offers
        RecyclerView list = coupons.singleColumnLayout.activityRecyclerviewNsv;
        assertEquals("15% off lunch", ((TextView) BookingJobs.row(list, 0).findViewById(R.id.voucher_header)).getText().toString());
        String listed = ((TextView) BookingJobs.row(list, 0).findViewById(R.id.voucher_price)).getText().toString();
        coupons.singleColumnLayout.couponCodeEditText.setText("LUNCH15");
        BookingJobs.tap(coupons.singleColumnLayout.applyButton);
        BookingJobs.runUntil(() -> !coupons.isAdded());
        String shown = sheet.binding.secondaryView.secondaryCouponLayout.binding.priceText.getText().toString(); // "-₹" and the discount, with its decimals
        assertEquals(Double.parseDouble(listed.substring(1)), Double.parseDouble(shown.substring(2)), 0.001);
        booksAsShown(sheet);
    }
}
