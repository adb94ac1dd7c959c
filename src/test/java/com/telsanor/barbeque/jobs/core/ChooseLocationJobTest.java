package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;

import app.location.LocationBottomSheet;
import app.session.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

/** Job 16: the city and outlet choice of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLocationJobTest {
    private static final String PHONE = "9876543210";
    private StubBackend backend;
    private LandingActivity landing;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        CoreHost.signedUp(backend, PHONE, "Asha");
        CoreHost.loggedIn(backend, PHONE);
        AppSession.instance.selectedBranch = null;
        AppSession.instance.branch = null;
        AppSession.instance.brand = null;
        landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps the row of the sheet's list that shows text, as laid out on a screen. */
    private static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.location_recyclerText);
            if (label != null && text.contentEquals(label.getText())) {
                label.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Job 16: on home, the location opens the sheet of nearby cities; a city, then an outlet: the pick is saved here and on the server. */
    @Test
    public void chooseCityAndOutlet() {
        CoreHost.runUntil(() -> landing.getLandingFragment() != null && landing.getLandingFragment().isResumed());
        LandingFragment home = landing.getLandingFragment();
        home.binding.currentLocation.performClick();
        CoreHost.runUntil(() -> landing.locationFragment.getLocationAdapter() != null);
        LocationBottomSheet sheet = landing.locationFragment;

        tapRow(sheet.location_recyclerView, "Bengaluru");
        CoreHost.runUntil(() -> sheet.getBranchListAdapter() != null);
        tapRow(sheet.location_recyclerView, "Grill House Koramangala");
        CoreHost.runUntil(() -> backend.user(PHONE).has("last_visited_branch") && !sheet.isAdded());

        assertEquals("102", AppSession.instance.selectedBranch.getBranch_id());
        assertEquals("102", backend.user(PHONE).get("last_visited_branch").getAsString());
        assertFalse(sheet.isAdded());
    }
}
