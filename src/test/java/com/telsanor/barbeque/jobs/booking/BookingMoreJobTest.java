package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.BookingHistoryFragment2;
import app.booking.ui.CabPickerSheet;
import app.booking.ui.ShareBottomSheet;
import stubs.server.StubBackend;

/** Jobs 30 and 31: a booking's "more" in the reservation list shares it, calls the outlet, or books a cab there. */
@RunWith(RobolectricTestRunner.class)
public class BookingMoreJobTest {
    private StubBackend backend;
    private String bookingId;
    private LandingActivity landing;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        bookingId = BookingJobs.bookedTomorrow(backend, BookingJobs.loggedInAtOutlet(backend)).get("booking_id").getAsString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Job 31: the sheet's rows show their words; "share" hands the booking to a share app, "call" dials the outlet. */
    @Test
    public void shareOrCallTheOutlet() {
        ShareBottomSheet more = openMore();
        assertEquals("Share", ((TextView) more.binding.fourthLayout.findViewById(R.id.image_view_share_text)).getText().toString());
        assertEquals("Call outlet", ((TextView) more.binding.secondLayout.findViewById(R.id.call_outlet_text)).getText().toString());
        more.binding.fourthLayout.performClick();
        BookingJobs.runFor(200);
        Intent chooser = BookingJobs.nextStarted(landing);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Booking ID: " + bookingId));
        assertTrue(text, text.contains("Outlet: Grill House Indiranagar"));

        more.binding.secondLayout.performClick();
        BookingJobs.runFor(200);
        Intent dial = BookingJobs.nextStarted(landing);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+918000000101", dial.getDataString());
    }

    /**
     * Job 30: "book a cab", then Uber's tile (installed): Uber opens with the outlet as the drop point; Ola's tile (not
     * installed) is greyed and takes no tap, so the app starts no link that nothing on the phone opens.
     */
    @Test
    public void bookACab() {
        PackageInfo uber = new PackageInfo();
        uber.packageName = "com.ubercab";
        shadowOf(landing().getPackageManager()).installPackage(uber);
        ShareBottomSheet more = openMore();
        more.binding.firstLayout.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), CabPickerSheet.class) != null);
        CabPickerSheet cabs = BookingJobs.find(landing.getSupportFragmentManager(), CabPickerSheet.class);

        // each tile names its service, with its own picture
        assertEquals("Uber | Ola", cabs.binding.fourthText.getText() + " | " + cabs.binding.secondText.getText());
        assertNotEquals(shadowOf(cabs.binding.thirdImage.getDrawable()).getCreatedFromResId(), shadowOf(cabs.binding.secondImage.getDrawable()).getCreatedFromResId());
        BookingJobs.runFor(200);
        CoreHost.touch(cabs.binding.thirdImage);
        BookingJobs.runFor(200);
        Intent ride = BookingJobs.nextStarted(landing);
        assertEquals(Intent.ACTION_VIEW, ride.getAction());
        assertTrue(ride.getDataString(), ride.getDataString().startsWith("uber://?action=setPickup&dropoff[latitude]=12.9719&dropoff[longitude]=77.6412"));

        shadowOf(landing.getApplication()).checkActivities(true); // a link no app on the phone opens closes the app
        CoreHost.touch(cabs.binding.secondImage);
        CoreHost.touch(cabs.binding.secondText);
        BookingJobs.runFor(200);
        assertNull(BookingJobs.nextStarted(landing));
    }

    private LandingActivity landing() {
        if (landing == null) landing = BookingJobs.landing();
        return landing;
    }

    /** The drawer's reservations, then "more" on the booking. */
    private ShareBottomSheet openMore() {
        landing();
        BookingJobs.tapDrawerItem(landing, 1);
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter() != null
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter().getItemCount() == 1);
        RecyclerView list = ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView;
        View more = BookingJobs.row(list, 0).findViewById(R.id.more_layout);
        assertEquals("More", ((TextView) more.findViewById(R.id.more)).getText().toString()); // the row's "more" shows its word
        more.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), ShareBottomSheet.class) != null);
        return BookingJobs.find(landing.getSupportFragmentManager(), ShareBottomSheet.class);
    }
}
