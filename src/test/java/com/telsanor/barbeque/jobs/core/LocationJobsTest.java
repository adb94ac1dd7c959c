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

/** Job 16: the brand, city and outlet choice of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {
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

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the row of a sheet's list that shows text. */
    private static void tapRow(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.location_recyclerText);
            if (label != null && text.contentEquals(label.getText())) {
                label.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Job 16: a brand tile on home, then on the home tab the location opens the sheet: city, outlet; the pick is saved here and on the server. */
    @Test
    public void chooseBrandCityAndOutlet() {
        CoreHost.runUntil(() -> landing.getLandingFragment() != null
                && landing.getLandingFragment().binding.brandRecyclerView.getAdapter() != null);
        RecyclerView brands = laidOut(landing.getLandingFragment().binding.brandRecyclerView);
        ((app.booking.ui.BrandAdapter.BrandViewHolder) brands.findViewHolderForAdapterPosition(1)).binding.thumbnail.performClick();
        CoreHost.runUntil(() -> "ubq_home".equals(landing.getCurrentTab()));
        assertEquals("Grill House", AppSession.instance.brand.getName());

        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_reservation);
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
