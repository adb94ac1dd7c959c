package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import stubs.server.StubBackend;

/** Job 38: on the booking sheet's bill a user opens the coupons, applies one the server accepts, and the bill drops by it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCouponJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BookingJobs.loggedInAtOutlet(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void applyACoupon() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        double before = Double.parseDouble(sheet.binding.secondaryView.dataPanel.titleText.getText().toString());

        sheet.binding.secondaryView.secondaryCouponLayout.binding.addCouponView.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), VoucherCouponBottomSheet.class) != null
                && BookingJobs.find(sheet.getChildFragmentManager(), VoucherCouponBottomSheet.class).getCouponAdapter() != null);
        VoucherCouponBottomSheet coupons = BookingJobs.find(sheet.getChildFragmentManager(), VoucherCouponBottomSheet.class);
        // the server's booking coupons: 15% off lunch (not for a dinner slot), flat 200 off
        RecyclerView list = coupons.singleColumnLayout.activityRecyclerviewNsv;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Flat 200 off", ((TextView) BookingJobs.row(list, 1).findViewById(R.id.voucher_header)).getText().toString());
        BookingJobs.row(list, 1).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> !coupons.isAdded());

        assertTrue(sheet.binding.secondaryView.secondaryCouponLayout.isApplied);
        assertEquals("Flat 200 off Applied", sheet.viewModel.getCouponText().getValue());
        assertEquals(before - 200, Double.parseDouble(sheet.binding.secondaryView.dataPanel.titleText.getText().toString()), 0.001);
    }

    /** A typed code the server does not know: the sheet says why and nothing is applied; a typed valid one is applied. */
    @Test
    public void couponByCode() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        double before = Double.parseDouble(sheet.binding.secondaryView.dataPanel.titleText.getText().toString());
        sheet.binding.secondaryView.secondaryCouponLayout.binding.addCouponView.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), VoucherCouponBottomSheet.class) != null
                && BookingJobs.find(sheet.getChildFragmentManager(), VoucherCouponBottomSheet.class).getCouponAdapter() != null);
        VoucherCouponBottomSheet coupons = BookingJobs.find(sheet.getChildFragmentManager(), VoucherCouponBottomSheet.class);

        coupons.singleColumnLayout.couponCodeEditText.setText("BOGUS");
        coupons.singleColumnLayout.applyButton.performClick();
        BookingJobs.runUntil(() -> "Invalid code BOGUS".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(coupons.isAdded());
        assertFalse(sheet.binding.secondaryView.secondaryCouponLayout.isApplied);
        assertNull(sheet.viewModel.getCouponText().getValue());

        // the app sends the code with the guests, not the bill: two buffets meet the code's minimum of 1000
        coupons.singleColumnLayout.couponCodeEditText.setText("FLAT200");
        coupons.singleColumnLayout.applyButton.performClick();
        BookingJobs.runUntil(() -> !coupons.isAdded());
        assertEquals(before - 200, Double.parseDouble(sheet.binding.secondaryView.dataPanel.titleText.getText().toString()), 0.001);
    }
}
