package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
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

import app.booking.ui.VoucherSelectionSheet;
import stubs.server.StubBackend;

/** Job 39: on the booking sheet's bill a user applies a happiness card bought earlier; the server verifies it and the payable drops by its worth. */
@RunWith(RobolectricTestRunner.class)
public class ApplyHappinessCardJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        String token = BookingJobs.loggedInAtOutlet(backend);
        BookingJobs.boughtCard(backend, token);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void applyAHappinessCard() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        double before = sheet.viewModel.getTotalAmount().getValue();

        sheet.binding.secondaryView.happinessApplyLayout.binding.addCouponView.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), VoucherSelectionSheet.class) != null
                && ((RecyclerView) BookingJobs.find(sheet.getChildFragmentManager(), VoucherSelectionSheet.class)
                        .requireView().findViewById(R.id.activity_recyclerview_nsv)).getAdapter() != null);
        VoucherSelectionSheet cards = BookingJobs.find(sheet.getChildFragmentManager(), VoucherSelectionSheet.class);
        RecyclerView list = cards.requireView().findViewById(R.id.activity_recyclerview_nsv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Happiness Card 1000", ((TextView) BookingJobs.row(list, 0).findViewById(R.id.voucher_header)).getText().toString());
        BookingJobs.row(list, 0).findViewById(R.id.add_btn).performClick();
        BookingJobs.runFor(500);
        cards.requireView().findViewById(R.id.singleColumnLayout).findViewById(R.id.btn_done).performClick();
        BookingJobs.runUntil(() -> !cards.isAdded());

        assertTrue(sheet.binding.secondaryView.happinessApplyLayout.applied);
        assertEquals("1 Vouchers applied", sheet.viewModel.getVouchersText().getValue());
        assertEquals(before - 1000, sheet.viewModel.getTotalAmount().getValue(), 0.001);
    }
}
