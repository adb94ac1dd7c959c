/*
 * Robolectric tests that apply happiness cards or smiles on the booking sheet's bill, each against
 * a fresh stub backend. Every test starts logged in at an outlet with one card already bought,
 * opens tomorrow evening's sheet and reads its total as a baseline. Cards go through the card
 * sheet, where each Add waits on the list that BookingJobs.answers returns; smiles go through the
 * points row. Results are checked on the sheet's total and, once booked, against the booking the
 * backend stored.
 */
package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.booking.BuffetCounterAdapter;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.booking.ui.VoucherSelectionSheet;
import stubs.server.StubBackend;

/** Job 39: on the booking sheet's bill a user applies a happiness card bought earlier (or the smiles); the server verifies it and the payable drops by its worth. */
@RunWith(RobolectricTestRunner.class)
public class ApplyHappinessCardJobTest {
    private StubBackend backend;
    private String token;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        token = BookingJobs.loggedInAtOutlet(backend);
        // Each test starts with one card bought, so the card sheet lists one row unless a test
        // buys more.
        BookingJobs.boughtCard(backend, token);
    }

    @After
    public void tearDown() {
        // Each test starts its own backend in setUp, so stopping it here keeps bookings and cards
        // from carrying into the next test.
        backend.stop();
    }

    @Test
    public void applyAHappinessCard() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        // The total before any card is the baseline; after one card it must be exactly 1000 lower.
        double before = sheet.viewModel.getTotalAmount().getValue();

        VoucherSelectionSheet cards = BookingJobs.openCards(sheet);
        RecyclerView list = cards.requireView().findViewById(R.id.activity_recyclerview_nsv);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView header = cards.requireView().findViewById(R.id.bottomsheet_header_tv);
        assertEquals("Happiness cards for you", header.getText().toString());
        assertTrue(CoreHost.shows(header));
        assertEquals("Happiness Card 1000", ((TextView) BookingJobs.row(list, 0).findViewById(R.id.voucher_header)).getText().toString());
        // The list is fetched before Add is clicked, so waiting for size 1 waits for that one
        // click's answer.
        List<Integer> answers = BookingJobs.answers(cards);
        View remove = BookingJobs.row(list, 0).findViewById(R.id.remove_btn);
        assertEquals(View.GONE, remove.getVisibility()); // the card's row offers Add only
        BookingJobs.row(list, 0).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> answers.size() == 1);
        // The same row view now shows Remove, so an applied card can be taken back on the card
        // sheet.
        assertEquals(View.VISIBLE, remove.getVisibility());
        BookingJobs.tap(cards.requireView().findViewById(R.id.singleColumnLayout).findViewById(R.id.btn_done));
        BookingJobs.runUntil(() -> !cards.isAdded());

        assertTrue(sheet.binding.secondaryView.happinessApplyLayout.applied);
        assertEquals("1 Vouchers applied", sheet.viewModel.getVouchersText().getValue());
        assertEquals(before - 1000, sheet.viewModel.getTotalAmount().getValue(), 0.001);

        // one more guest: the sheet asks first, naming what the change removes
        ((BuffetCounterAdapter.CounterViewHolder) BookingJobs.laidOut(sheet.binding.secondaryView.recyclerView)
                .findViewHolderForAdapterPosition(0)).binding.priceText.performClick();
        // The dialog is not polled for: a fixed 200 ms lets the click's dialog appear before the
        // latest one is read.
        BookingJobs.runFor(200);
        // Only the latest alert dialog is read, so this relies on the price tap being the last
        // thing to open one.
        org.robolectric.shadows.ShadowAlertDialog ask = org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Remove applied offers?", ask.getTitle().toString());
        assertEquals("The offers applied here will be removed.", ask.getMessage().toString());
    }

    /** Two cards on a bill for four guests: each card's verification counts. */
    @Test
    public void applyTwoHappinessCards() {
        // A second bought card, on top of setUp's, makes two rows on the card sheet.
        BookingJobs.boughtCard(backend, token);
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        View morePeople = ((BuffetCounterAdapter.CounterViewHolder) BookingJobs.laidOut(sheet.binding.secondaryView.recyclerView)
                .findViewHolderForAdapterPosition(0)).binding.priceText;
        // Each tap adds one guest; the wait below expects 4 after two taps, and the baseline is
        // taken at that count.
        morePeople.performClick();
        morePeople.performClick();
        BookingJobs.runUntil(() -> sheet.viewModel.getGuestCount() == 4);
        double before = sheet.viewModel.getTotalAmount().getValue();

        VoucherSelectionSheet cards = BookingJobs.openCards(sheet);
        RecyclerView list = cards.requireView().findViewById(R.id.activity_recyclerview_nsv);
        assertEquals(2, list.getAdapter().getItemCount());
        List<Integer> answers = BookingJobs.answers(cards);
        // Rows are added one at a time, each waiting on its own answer, so the second Add only
        // happens after the first is counted.
        BookingJobs.row(list, 0).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> answers.size() == 1);
        BookingJobs.row(list, 1).findViewById(R.id.add_btn).performClick();
        BookingJobs.runUntil(() -> answers.size() == 2);
        // Each of the two answers is 200, while the total below drops by 2000, 1000 per card as in
        // the single-card test.
        assertEquals(List.of(200, 200), answers);
        cards.requireView().findViewById(R.id.singleColumnLayout).findViewById(R.id.btn_done).performClick();
        BookingJobs.runUntil(() -> !cards.isAdded());

        assertEquals("2 Vouchers applied", sheet.viewModel.getVouchersText().getValue());
        assertEquals(before - 2000, sheet.viewModel.getTotalAmount().getValue(), 0.001);

        // booked with the cards: the server takes them off the taxed bill, as the sheet does
        sheet.binding.secondaryView.actionButton.performClick();
        BookingJobs.runUntil(() -> backend.bookings().size() == 1);
        // Locale.US and two decimals give the stored total the same form as the sheet's text, e.g.
        // 3500.5 becomes "3500.50".
        assertEquals(sheet.viewModel.getTotalAmountText().getValue(),
                String.format(java.util.Locale.US, "%.2f", backend.bookings().get(0).get("bill_total").getAsDouble()));
    }

    /** The bill's smiles: Apply takes the user's smiles off once and then offers Remove; booked, the server takes off the same. */
    @Test
    public void applySmiles() {
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(BookingJobs.landing());
        double before = sheet.viewModel.getTotalAmount().getValue();
        View points = sheet.binding.secondaryView.pointsApplyLayout;
        BookingJobs.tap(points.findViewById(R.id.addPoint));
        // A fixed wait rather than a condition, so the check below also sees that no dialog or
        // progress is still pending a second later.
        BookingJobs.runFor(1000); // the server's answer to Apply, and nothing asked after it
        assertTrue(CoreHost.shows(points.findViewById(R.id.removePoint)));
        assertEquals(View.GONE, points.findViewById(R.id.progressbar).getVisibility());

        sheet.binding.secondaryView.actionButton.performClick();
        BookingJobs.runUntil(() -> backend.bookings().size() == 1);
        com.google.gson.JsonObject stored = backend.bookings().get(0);
        // The stored booking must carry some smiles; their amount is then the exact drop from the
        // baseline.
        assertTrue(stored.get("loyalty_points").getAsInt() > 0);
        assertEquals(before - stored.get("loyalty_points_amount").getAsDouble(), sheet.viewModel.getTotalAmount().getValue(), 0.001);
        assertEquals(sheet.viewModel.getTotalAmountText().getValue(), String.format(java.util.Locale.US, "%.2f", stored.get("bill_total").getAsDouble()));
    }
}
