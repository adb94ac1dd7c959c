package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.booking.DatePickerDialogFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.model.CreateBookResponse;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

import app.booking.ui.SpecialInstructionsSheet;
import stubs.server.StubBackend;

/** Job 21: from the home screen's "tomorrow" a logged-in user picks a slot and two buffets and books the table; its date picker (job 23); then its confirmation (jobs 24, 27). */
@RunWith(RobolectricTestRunner.class)
public class BookTableJobTest {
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
    public void bookATable() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        String payable = sheet.viewModel.getTotalAmountText().getValue(); // the bill's taxes and service charge on its buffets
        // the CGST on two veg buffets (849 each, 949 on a Saturday or Sunday) and their service charge
        assertEquals(BookingJobs.weekend(sheet.viewModel.bookRequest.getReservationDate()) ? "₹49.82" : "₹44.57",
                ((TextView) BookingJobs.row(sheet.binding.secondaryView.dataPanel.recyclerView, 0).findViewById(R.id.textValueTax)).getText().toString());
        assertEquals("₹" + payable, sheet.binding.secondaryView.headerText.getText().toString()); // the estimate row's payable
        assertEquals("Reserve table", sheet.binding.secondaryView.actionButton.getText().toString());
        assertEquals(View.GONE, sheet.binding.footerBinding.getRoot().getVisibility()); // the reschedule lines: none on a new booking
        View points = sheet.binding.secondaryView.pointsApplyLayout;
        TextView label = points.findViewById(R.id.labelPoints), balance = points.findViewById(R.id.labelPointsAvailable);
        assertEquals("Redeem smiles", label.getText().toString());
        assertEquals("[100 smiles]", balance.getText().toString()); // the signed-up user's smiles, as the row formats them
        // the crown, the label over the balance, then Apply: side by side, not on one spot
        assertTrue(points.findViewById(R.id.iconBBQPoints).getRight() <= label.getLeft() && label.getBottom() <= balance.getTop()
                && label.getRight() <= points.findViewById(R.id.addPoint).getLeft());
        assertTrue(shownWhenScrolledTo(sheet.binding.secondaryView.pointsApplyLayout.findViewById(R.id.addPoint))); // the smiles' Apply
        assertTrue(shownWhenScrolledTo(sheet.binding.secondaryView.secondaryCouponLayout.findViewById(R.id.addCoupon)));
        sheet.binding.secondaryView.actionButton.performClick();
        BookingJobs.runUntil(() -> org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivity() != null && !sheet.isAdded());

        JsonObject stored = backend.bookings().get(0);
        assertEquals(payable, String.format(java.util.Locale.US, "%.2f", stored.get("bill_total").getAsDouble())); // the server bills what the app's bill says
        assertEquals(LocalDate.now().plusDays(1).toString(), stored.get("reservation_date").getAsString());
        assertEquals("3", stored.get("slot_id").getAsString());
        assertEquals("2", stored.get("packs").getAsString());
        assertEquals("CONFIRMED", stored.get("booking_status").getAsString());

        Intent next = BookingJobs.nextStarted(landing);
        assertEquals(BookConfirmationActivity.class.getName(), next.getComponent().getClassName());
        Bundle bookData = next.getBundleExtra("bookData");
        CreateBookResponse confirmed = bookData.getParcelable("createBookingResponse");
        assertNotNull(confirmed);
        assertEquals(stored.get("booking_id").getAsString(), confirmed.getBookingId());
    }

    /** Scrolls the sheet to the view as a user would; true when the view then shows whole on the screen. */
    private static boolean shownWhenScrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect seen = new Rect();
        return view.getHeight() > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    /** The sheet, opened a second time, follows the outlet the user picks on it. */
    @Test
    public void reopenedSheetTakesTheOutletPickedOnIt() {
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.tomorrowSheet(landing).dismiss();
        BookingJobs.runFor(500);
        BookLandingSheet sheet = BookingJobs.tomorrowSheet(landing);
        BookingJobs.tap(sheet.requireView().findViewById(R.id.TextBranchName));
        CoreHost.pickOutlet(landing, "Bengaluru", "Grill House Koramangala");
        BookingJobs.runUntil(() -> Integer.valueOf(102).equals(sheet.viewModel.bookRequest.getBranchId()));
    }

    /** Job 21 without a time: "Next" asks for one and lists no buffets. */
    @Test
    public void nextWithoutATimeAsksForOne() {
        BookLandingSheet sheet = BookingJobs.tomorrowSheet(BookingJobs.landing());
        sheet.binding.primaryView.getRoot().findViewById(R.id.floatingActionButton).performClick();
        BookingJobs.runUntil(() -> ShadowToast.showedToast("Please select time"));
        assertEquals(0, sheet.binding.secondaryView.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sheet.binding.primaryView.constraintLayout.getVisibility());
    }

    /** Job 23: the sheet's date tile opens the calendar; a day two days ahead and "Done" book on that day. */
    @Test
    public void pickADate() {
        BookLandingSheet sheet = BookingJobs.tomorrowSheet(BookingJobs.landing());
        sheet.binding.primaryView.datePicker.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), DatePickerDialogFragment.class) != null);
        DatePickerDialogFragment picker = BookingJobs.find(sheet.getChildFragmentManager(), DatePickerDialogFragment.class);

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) picker.calendarView.goToNext();
        BookingJobs.runUntil(() -> dayTile(picker.calendarView, day.get(Calendar.DATE)) != null);
        dayTile(picker.calendarView, day.get(Calendar.DATE)).performClick();
        picker.doneButton.performClick();

        BookingJobs.runUntil(() -> !picker.isAdded() && sheet.binding.primaryView.timeSlotsRecycler.getAdapter().getItemCount() == 4);
        assertEquals(DateFormat.format("EEE, dd MMM", day).toString(), sheet.binding.titleView.getText().toString());
        assertEquals(DateFormat.format("yyyy-MM-dd", day).toString(), sheet.viewModel.bookRequest.getReservationDate());
    }

    /** The calendar's tile of that day in the month it shows. */
    private static View dayTile(MaterialCalendarView calendar, int day) {
        ViewPager months = null;
        for (int i = 0; i < calendar.getChildCount(); i++) if (calendar.getChildAt(i) instanceof ViewPager) months = (ViewPager) calendar.getChildAt(i);
        for (int i = 0; i < months.getChildCount(); i++) {
            ViewGroup month = (ViewGroup) months.getChildAt(i);
            if (month.getLeft() != months.getScrollX() || months.getWidth() == 0) continue;
            for (int j = 0; j < month.getChildCount(); j++) {
                View tile = month.getChildAt(j);
                if (tile instanceof CheckedTextView && tile.isEnabled() && ((TextView) tile).getText().toString().equals(String.valueOf(day))) return tile;
            }
        }
        return null;
    }

    /**
     * Job 24: the confirmation screen the booking opens shows the booked table; its phone icon dials the
     * outlet, Share hands the booking to a share app, Reschedule opens the booking sheet on it, Done closes it.
     */
    @Test
    public void bookingConfirmation() {
        BookConfirmationActivity confirmation = confirmationOfTomorrowEvening();
        BookingJobs.runFor(200);
        String bookingId = backend.bookings().get(0).get("booking_id").getAsString();
        assertEquals("Grill House Indiranagar", confirmation.viewModel.location.getValue());
        assertEquals(LocalDate.now().plusDays(1).toString(), confirmation.viewModel.date.getValue());
        assertEquals("Booking ID: " + bookingId, confirmation.binding.footerText.getText().toString());
        assertEquals(LocalDate.now().plusDays(1).toString(), confirmation.binding.summaryInclude.textThree.getText().toString());
        assertEquals(View.GONE, confirmation.findViewById(R.id.textCancel).getVisibility()); // nothing on this screen cancels

        confirmation.binding.summaryInclude.imageTwo.performClick(); // the phone icon
        assertEquals("tel:+918000000101", BookingJobs.nextStarted(confirmation).getDataString());
        confirmation.findViewById(R.id.textShare).performClick();
        Intent chooser = BookingJobs.nextStarted(confirmation);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Booking ID: " + bookingId));

        confirmation.findViewById(R.id.textReschedule).performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(confirmation.getSupportFragmentManager(), BookLandingSheet.class) != null);
        BookLandingSheet reschedule = BookingJobs.find(confirmation.getSupportFragmentManager(), BookLandingSheet.class);
        assertTrue(reschedule.viewModel.isReschedule().getValue());
        BookingJobs.runUntil(() -> ("#" + bookingId).contentEquals(reschedule.binding.footerBinding.titleView.getText())); // the booking moved, and its branch
        assertEquals("Grill House Indiranagar", reschedule.binding.footerBinding.amountView.getText().toString());
        assertEquals(View.VISIBLE, reschedule.binding.footerBinding.getRoot().getVisibility());
        confirmation.binding.payButton.performClick(); // Done
        assertTrue(confirmation.isFinishing());
    }

    /**
     * Job 27: the confirmation's special-instruction card opens the occasion sheet; the occasion, who joins
     * and the note go to the server with the booking and the card's label shows the occasion.
     */
    @Test
    public void specialInstructions() {
        BookConfirmationActivity confirmation = confirmationOfTomorrowEvening();
        assertEquals("Special instructions", confirmation.binding.statusText.getText().toString()); // the card's word before a tap
        SpecialInstructionsSheet sheet = openInstructions(confirmation);
        TextView birthday = (TextView) sheet.binding.categoryGroup.getChildAt(0);
        assertEquals("Birthday", birthday.getText().toString());
        birthday.performClick();
        TextView friends = (TextView) sheet.binding.sortGroup.getChildAt(1);
        assertEquals("Friends", friends.getText().toString());
        friends.performClick();
        sheet.binding.searchInput.setText("A cake at nine");
        sheet.binding.applyButton.performClick();

        BookingJobs.runUntil(() -> backend.bookings().get(0).has("special_note"));
        JsonObject stored = backend.bookings().get(0);
        assertEquals("Birthday", stored.get("occasion_description").getAsString());
        assertEquals("Friends", stored.get("joined_by_description").getAsString());
        assertEquals("A cake at nine", stored.get("special_note").getAsString());
        TextView label = confirmation.binding.statusText;
        BookingJobs.runUntil(() -> "Birthday".contentEquals(label.getText()));
    }

    /** Job 27 with only a note: it is saved and the card keeps its label. */
    @Test
    public void specialInstructionsNoteOnly() {
        BookConfirmationActivity confirmation = confirmationOfTomorrowEvening();
        SpecialInstructionsSheet sheet = openInstructions(confirmation);
        sheet.binding.searchInput.setText("A window table");
        sheet.binding.applyButton.performClick();
        BookingJobs.runUntil(() -> backend.bookings().get(0).has("special_note") && !sheet.isAdded());
        assertEquals("Special instructions", confirmation.binding.statusText.getText().toString());
    }

    /** From the home screen's "tomorrow", the booked table's confirmation screen. */
    private static BookConfirmationActivity confirmationOfTomorrowEvening() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.bookTomorrowEvening(landing);
        BookingJobs.runUntil(() -> org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivity() != null && !sheet.isAdded());
        return org.robolectric.Robolectric.buildActivity(BookConfirmationActivity.class, BookingJobs.nextStarted(landing)).setup().get();
    }

    /** The special-instruction card's sheet, once its occasion and joined-by chips have loaded. */
    private static SpecialInstructionsSheet openInstructions(BookConfirmationActivity confirmation) {
        confirmation.binding.container.performClick();
        BookingJobs.runUntil(() -> instructionsSheet(confirmation) != null
                && instructionsSheet(confirmation).binding.categoryGroup.getChildCount() == 3
                && instructionsSheet(confirmation).binding.sortGroup.getChildCount() == 3);
        return instructionsSheet(confirmation);
    }

    private static SpecialInstructionsSheet instructionsSheet(BookConfirmationActivity confirmation) {
        return BookingJobs.find(confirmation.getSupportFragmentManager(), SpecialInstructionsSheet.class);
    }
}
