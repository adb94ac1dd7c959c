package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.booking.DatePickerDialogFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.model.CreateBookResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubs.server.StubBackend;

/** Job 21: from the home screen's "tomorrow" a logged-in user picks a slot and two buffets and books the table. */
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
        assertEquals("₹42.45", ((TextView) BookingJobs.row(sheet.binding.secondaryView.dataPanel.recyclerView, 0)
                .findViewById(R.id.textValueTax)).getText().toString()); // the CGST on two veg buffets
        sheet.binding.secondaryView.actionButton.performClick();
        BookingJobs.runUntil(() -> org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivity() != null && !sheet.isAdded());

        JsonObject stored = backend.bookings().get(0);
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

    /** Job 22: the booking sheet's "other date" tile opens the calendar. */
    @Test
    public void otherDateOpensTheCalendar() {
        LandingActivity landing = BookingJobs.landing();
        LandingFragment home = (LandingFragment) BookingJobs.shown(landing);
        home.requireView().findViewById(R.id.tomorrow).performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class) != null);
        BookLandingSheet sheet = BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class);
        DatePickerDialogFragment.isOpen = false; // a new test is a new app start
        sheet.binding.primaryView.datePicker.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), DatePickerDialogFragment.class) != null);
        DatePickerDialogFragment picker = BookingJobs.find(sheet.getChildFragmentManager(), DatePickerDialogFragment.class);
        assertEquals("Done", ((TextView) picker.requireView().findViewById(R.id.buttonDone)).getText().toString());
    }

    /** Job 24: the confirmation screen the booking opens shows the booked table. */
    @Test
    public void bookingConfirmation() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.bookTomorrowEvening(landing);
        BookingJobs.runUntil(() -> org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivity() != null && !sheet.isAdded());
        BookConfirmationActivity confirmation = org.robolectric.Robolectric
                .buildActivity(BookConfirmationActivity.class, BookingJobs.nextStarted(landing)).setup().get();
        BookingJobs.runFor(200);
        assertEquals(backend.bookings().get(0).get("booking_id").getAsString(), confirmation.viewModel.bookingId);
        assertEquals("Grill House Indiranagar", confirmation.viewModel.location.getValue());
        assertEquals(LocalDate.now().plusDays(1).toString(), confirmation.viewModel.date.getValue());
    }
}
