package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.SpecialInstructionsSheet;
import stubs.server.StubBackend;

/**
 * Job 27: on the confirmation of a booked table the special-instruction card opens the occasion sheet; the
 * occasion and note go to the server with the booking and the card's label shows the occasion.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialInstructionsJobTest {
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
    public void addAnOccasion() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet booking = BookingJobs.bookTomorrowEvening(landing);
        BookingJobs.runUntil(() -> shadowOf(landing).peekNextStartedActivity() != null && !booking.isAdded());
        BookConfirmationActivity confirmation = Robolectric
                .buildActivity(BookConfirmationActivity.class, BookingJobs.nextStarted(landing)).setup().get();

        confirmation.binding.container.performClick();
        BookingJobs.runUntil(() -> sheet(confirmation) != null && sheet(confirmation).binding.categoryGroup.getChildCount() == 3);
        SpecialInstructionsSheet sheet = sheet(confirmation);
        View birthday = sheet.binding.categoryGroup.getChildAt(0);
        assertEquals("Birthday", ((TextView) birthday).getText().toString());
        birthday.performClick();
        sheet.binding.searchInput.setText("A cake at nine");
        sheet.binding.applyButton.performClick();

        BookingJobs.runUntil(() -> backend.bookings().get(0).has("special_note"));
        JsonObject stored = backend.bookings().get(0);
        assertEquals("Birthday", stored.get("occasion_description").getAsString());
        assertEquals("A cake at nine", stored.get("special_note").getAsString());
        TextView label = confirmation.binding.statusText;
        BookingJobs.runUntil(() -> label.getText().length() > 0);
        assertEquals("Birthday", label.getText().toString());
    }

    private static SpecialInstructionsSheet sheet(BookConfirmationActivity confirmation) {
        return BookingJobs.find(confirmation.getSupportFragmentManager(), SpecialInstructionsSheet.class);
    }
}
