/*
 * Books a table from the logged-in home through the booking job helper, passes through the
 * confirmation screen and back, and then finds the feedback sheet that home shows. One test gives
 * five stars and checks the booking feedback sent to the stub backend, the swap of panels and the
 * store-listing intent. The other gives two stars, checks the three reasons from the server, taps
 * the second one with real touch events, and checks the rating and reason id that are sent. Sent
 * feedback is found by scanning the backend's received feedback for the booking kind.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Five stars: sent at once; the store panel takes the stars' place, and its Okay opens the app's store listing. */
    @Test
    public void rateVisit() throws Exception {
        LandingActivity landing = landing();
        FeedbackBottomSheet sheet = ratingSheet(landing);
        View stars = sheet.requireView().findViewById(R.id.feedback_rating_layout);
        View store = sheet.requireView().findViewById(R.id.feedback_rate_on_playstore_layout);
        assertTrue(stars.isShown());
        assertFalse(store.isShown());
        assertFalse(sheet.requireView().findViewById(R.id.feedback_low_rating_layout).isShown());
        ((RatingBar) sheet.requireView().findViewById(R.id.ratingBar)).setRating(5f);
        // Setting the rating in code is enough to send it; the wait needs both the server record
        // and the store panel, since either can appear first.
        waitFor(() -> sent() != null && store.isShown());

        // The feedback must carry the id of the booking made in ratingSheet, the first entry in
        // the backend's bookings.
        assertEquals(backend.bookings().get(0).get("booking_id").getAsString(), sent().get("booking_id").getAsString());
        assertEquals(5, sent().get("rating").getAsInt());
        assertFalse(stars.isShown());
        sheet.requireView().findViewById(R.id.feedback_okay).performClick();
        Intent listing = shadowOf(landing).getNextStartedActivity();           // the latest
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        // The listing URL is built from the running package name, so the check follows whatever
        // application id the test build has.
        assertEquals("https://play.google.com/store/apps/details?id=" + landing.getPackageName(), listing.getDataString());
    }

    /** Two stars: the reasons panel with the server's reasons; Submit shows once one is picked and sends it with the stars. */
    @Test
    public void lowRatingAsksForAReason() throws Exception {
        LandingActivity landing = landing();
        FeedbackBottomSheet sheet = ratingSheet(landing);
        ((RatingBar) sheet.requireView().findViewById(R.id.ratingBar)).setRating(2f);
        View reasonsPanel = sheet.requireView().findViewById(R.id.feedback_low_rating_layout);
        RecyclerView reasons = reasonsPanel.findViewById(R.id.feedback_reason);
        // Waiting for exactly three items makes sure the server's reasons are bound before their
        // texts are read.
        waitFor(() -> reasonsPanel.isShown() && reasons.getAdapter().getItemCount() == 3);

        assertFalse(sheet.requireView().findViewById(R.id.feedback_rating_layout).isShown());
        assertFalse(sheet.requireView().findViewById(R.id.feedback_rate_on_playstore_layout).isShown());
        assertFalse(reasonsPanel.findViewById(R.id.thanksFeedbackText).isShown());  // nothing is sent yet
        // Laying out the list creates view holders for positions 0 to 2; without it
        // findViewHolderForAdapterPosition would return null.
        laidOut(reasons);
        String[] words = {"Food", "Service", "Ambience"};
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i], ((TextView) reasons.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.feedback_reason_text)).getText().toString());
        }
        View submit = reasonsPanel.findViewById(R.id.feedback_reason_submit);
        assertFalse(submit.isShown());
        // Selection is driven by touch events sent to the list, as a finger would, rather than by
        // performClick on the row.
        tap(reasons, reasons.findViewHolderForAdapterPosition(1).itemView);   // "Service"
        assertTrue(submit.isShown());
        submit.performClick();
        waitFor(() -> sent() != null);

        assertEquals(2, sent().get("rating").getAsInt());
        // Tapping position 1 must send reason id 2 as qid, together with the two stars.
        assertEquals("2", sent().get("qid").getAsString());
    }

    /** A table booked from the home, the confirmation screen, back on the home: the rating sheet it shows. */
    private FeedbackBottomSheet ratingSheet(LandingActivity landing) throws InterruptedException {
        pickOutlet(landing);
        BookLandingSheet booking = BookingJobs.bookTomorrowEvening(landing);
        // Waits until the booking is stored and the booking sheet is gone, so home is in its
        // after-booking state before the confirmation screen is entered.
        waitFor(() -> !backend.bookings().isEmpty() && !booking.isAdded());
        leaveHome();                                                        // the confirmation screen
        backHome();

        LandingFragment home = (LandingFragment) shown(landing);
        // Both the fragment and its view must exist before the tests look up the sheet's children.
        waitFor(() -> sheet(home) != null && sheet(home).getView() != null);
        return sheet(home);
    }

    /** A finger's tap on the row of a list (down, then up). */
    private static void tap(RecyclerView list, View row) throws InterruptedException {
        // Both events share one down time, and the up is stamped 50 later. The point is the row's
        // centre in the list's coordinates, because getLeft and getTop are relative to the list: a
        // row at left 0 and 1080 wide gives x 540.
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click raised by the up event run before the caller checks its effect.
        waitFor(() -> false, 100);
    }

    private static FeedbackBottomSheet sheet(LandingFragment home) {
        // The sheet is added under its class name as tag, so this returns it, or null while it is
        // absent.
        return (FeedbackBottomSheet) home.getChildFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName());
    }

    private JsonObject sent() {
        // Other kinds of feedback may be stored; the first of kind BOOKING is returned, or null
        // until one arrives, which the waits poll on.
        for (JsonObject f : backend.feedback()) if ("BOOKING".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
