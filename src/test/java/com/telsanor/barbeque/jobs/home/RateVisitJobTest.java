package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.booking.BookingJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.FeedbackBottomSheet;

/** Job 71: back on the home screen after booking a table from it, the rating sheet sends the user's stars for that booking. */
@RunWith(RobolectricTestRunner.class)
public class RateVisitJobTest extends HomeJobsSupport {
    public RateVisitJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void rateVisit() throws Exception {
        LandingActivity landing = landing();
        pickOutlet(landing);
        BookLandingSheet booking = BookingJobs.bookTomorrowEvening(landing);
        waitFor(() -> !backend.bookings().isEmpty() && !booking.isAdded());
        leaveHome();                                                        // the confirmation screen
        backHome();

        LandingFragment home = (LandingFragment) shown(landing);
        waitFor(() -> sheet(home) != null);
        FeedbackBottomSheet sheet = sheet(home);
        ((RatingBar) sheet.requireView().findViewById(R.id.ratingBar)).setRating(5f);
        waitFor(() -> sent() != null);

        assertEquals(backend.bookings().get(0).get("booking_id").getAsString(), sent().get("booking_id").getAsString());
        assertEquals(5, sent().get("rating").getAsInt());
    }

    private static FeedbackBottomSheet sheet(LandingFragment home) {
        return (FeedbackBottomSheet) home.getChildFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName());
    }

    private JsonObject sent() {
        for (JsonObject f : backend.feedback()) if ("BOOKING".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
