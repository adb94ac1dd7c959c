/*
 * Drives the landing screen's quick-reserve bottom sheet against a stub backend that is started
 * and logged in before each test and stopped after it. Each test taps a view, then waits with
 * BookingJobs.runUntil until the sheet, fragment or text it needs has appeared, because the
 * screens fill in from the backend after the tap returns. Sheets are looked up by class, either in
 * the activity's fragment manager or, for the booking sheet nested in the reserve sheet, in the
 * reserve sheet's child fragment manager.
 */
package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.adapters.ReserveBottomSheet;
import app.location.LocationBottomSheet;
import stubs.server.StubBackend;

/** Job 22: with a booking coming up, the home card's "reserve" opens the quick-reserve sheet; its "tomorrow" opens the booking sheet on tomorrow's slots. */
@RunWith(RobolectricTestRunner.class)
public class QuickReserveJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        // The booking made for tomorrow is what makes the home card show an upcoming reservation,
        // and the tests reach the reserve button through that card.
        BookingJobs.bookedTomorrow(backend, BookingJobs.loggedInAtOutlet(backend));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void quickReserve() {
        LandingActivity landing = BookingJobs.landing();
        LandingFragment home = (LandingFragment) BookingJobs.shown(landing);
        View upcoming = home.binding.upcomingReservationLayout;
        // The card turns visible only once the upcoming booking has loaded, so the test waits for
        // it before clicking reserve.
        BookingJobs.runUntil(() -> upcoming.getVisibility() == View.VISIBLE);
        home.binding.reserveWithUpcoming.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), ReserveBottomSheet.class) != null);
        ReserveBottomSheet reserve = BookingJobs.find(landing.getSupportFragmentManager(), ReserveBottomSheet.class);
        assertEquals("Outlet: Grill House Indiranagar", reserve.binding.currentLocation.getText().toString());
        assertEquals("Outlet info", reserve.binding.outletInfoText.getText().toString());
        // The top-line text view must stay hidden rather than show as an empty line above the
        // outlet.
        assertFalse("no blank top line", reserve.requireView().findViewById(R.id.bottom_panel_text).isShown());
        BookingJobs.tap(reserve.binding.outletInfoText);
        // Reads the activity that the landing screen started when outlet info was tapped.
        assertEquals(OutletInfoActivity.class.getName(), BookingJobs.nextStarted(landing).getComponent().getClassName());

        reserve.binding.tomorrow.performClick();
        // The booking sheet is a child of the reserve sheet, so it is searched for in that sheet's
        // child fragment manager; the wait ends only when the sheet lists four time slots for
        // tomorrow.
        BookingJobs.runUntil(() -> BookingJobs.find(reserve.getChildFragmentManager(), BookLandingSheet.class) != null
                && BookingJobs.find(reserve.getChildFragmentManager(), BookLandingSheet.class).binding.primaryView.timeSlotsRecycler.getAdapter().getItemCount() == 4);
        BookLandingSheet sheet = BookingJobs.find(reserve.getChildFragmentManager(), BookLandingSheet.class);
        // LocalDate.toString gives the ISO form, e.g. 2030-01-02, so the request must hold
        // tomorrow's date in that form.
        assertEquals(LocalDate.now().plusDays(1).toString(), sheet.viewModel.bookRequest.getReservationDate());
    }

    /** No outlet picked yet: the sheet's "select date" asks once to pick one (one toast), with the outlet chooser. */
    @Test
    public void selectDateWithNoOutletAsksOnce() {
        // Builds the landing activity directly instead of through BookingJobs.landing(), and keeps
        // its controller in the shared BookingJobs.shell.
        BookingJobs.shell = Robolectric.buildActivity(LandingActivity.class).setup();
        LandingActivity landing = BookingJobs.shell.get();
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof LandingFragment
                && ((LandingFragment) BookingJobs.shown(landing)).binding.upcomingReservationLayout.getVisibility() == View.VISIBLE);
        ((LandingFragment) BookingJobs.shown(landing)).binding.reserveWithUpcoming.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), ReserveBottomSheet.class) != null);
        ReserveBottomSheet reserve = BookingJobs.find(landing.getSupportFragmentManager(), ReserveBottomSheet.class);
        // The toast count is taken just before the tap, so the check counts only toasts caused by
        // this tap.
        int toasts = ShadowToast.shownToastCount();
        BookingJobs.tap(reserve.binding.selectDate.container);
        // Gives posted work time to run, so a second toast from the same tap would be caught by
        // the count check.
        BookingJobs.runFor(200);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(landing.getString(R.string.select_outlet_message), ShadowToast.getTextOfLatestToast());
        assertTrue(BookingJobs.find(landing.getSupportFragmentManager(), LocationBottomSheet.class) != null);
    }

    /** The user closes the quick-reserve sheet, then picks another outlet on the home: the home shows it. */
    @Test
    public void outletAfterClosingSheet() {
        LandingActivity landing = BookingJobs.landing();
        LandingFragment home = (LandingFragment) BookingJobs.shown(landing);
        BookingJobs.runUntil(() -> home.binding.upcomingReservationLayout.getVisibility() == View.VISIBLE);
        home.binding.reserveWithUpcoming.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), ReserveBottomSheet.class) != null);
        // Cancelling the dialog acts like the back key; its removal from the fragment manager
        // happens later, hence the wait that follows.
        BookingJobs.find(landing.getSupportFragmentManager(), ReserveBottomSheet.class).getDialog().cancel(); // back: the sheet closes
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), ReserveBottomSheet.class) == null);

        CoreHost.pickOutletOnHome(landing, "Grill House Koramangala");
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof LandingFragment
                && "Grill House Koramangala".contentEquals(((LandingFragment) BookingJobs.shown(landing)).binding.branchName.getText()));
        assertEquals("Grill House Koramangala", ((LandingFragment) BookingJobs.shown(landing)).binding.branchName.getText().toString());
    }
}
