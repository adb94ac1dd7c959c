package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import android.widget.RatingBar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.model.BookRequestBody;
import com.telsanor.barbeque.model.CreateBookResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.FeedbackBottomSheet;
import app.session.AppState;

/** Job 71: back on the home screen after a booking, the rating sheet sends the user's stars for that booking. */
@RunWith(RobolectricTestRunner.class)
public class RateVisitJobTest extends HomeJobsSupport {
    public RateVisitJobTest() {
        super(LOGGED_IN | AT_OUTLET);
    }

    @Test
    public void rateVisit() throws Exception {
        // what the booking job leaves behind: the request it sent and the server's answer
        JsonObject booked = bookedTomorrow();
        BookRequestBody request = new BookRequestBody();
        request.setReservationDate(booked.get("reservation_date").getAsString());
        AppState.pendingBookRequest = request;
        AppState.createBookResponse = new Gson().fromJson(booked, CreateBookResponse.class);

        LandingActivity landing = landing();
        LandingFragment home = (LandingFragment) shown(landing);
        waitFor(() -> sheet(home) != null);
        FeedbackBottomSheet sheet = sheet(home);
        ((RatingBar) sheet.requireView().findViewById(R.id.ratingBar)).setRating(5f);
        waitFor(() -> sent() != null);

        assertEquals(booked.get("booking_id").getAsString(), sent().get("booking_id").getAsString());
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
