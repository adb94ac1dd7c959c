package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;

import delivery.home.DeliveryHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

/** Job 16: the city and outlet choice of a logged-in user, on the home and on the delivery tab. */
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
        landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Fragment shown() {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }

    private String lastVisited() {
        return backend.user(PHONE).has("last_visited_branch") ? backend.user(PHONE).get("last_visited_branch").getAsString() : "";
    }

    /**
     * Job 16: the home's location opens the sheet of nearby cities (asking once for the city); a city, then an outlet: the home shows it,
     * the server saves it, and the delivery tab shows it too. A pick on the delivery tab shows that outlet with
     * its menu there, and the home follows.
     */
    @Test
    public void chooseCityAndOutlet() {
        CoreHost.runUntil(() -> shown() instanceof LandingFragment && shown().isResumed() && CoreHost.brandChosen());
        ((LandingFragment) shown()).binding.currentLocation.performClick();
        // The city step asks for the city once, and shows no outlet row (a pencil by no city) before one is chosen.
        CoreHost.runUntil(() -> landing.locationFragment.isAdded() && landing.locationFragment.getLocationAdapter() != null);
        android.view.View sheet = landing.locationFragment.requireView();
        assertEquals(1, java.util.Collections.frequency(CoreHost.texts(sheet), "Select your city"));
        assertFalse(sheet.findViewById(R.id.change_image).isShown());
        CoreHost.pickOutlet(landing, "Bengaluru", "Grill House Koramangala");
        CoreHost.runUntil(() -> shown() instanceof LandingFragment && shown().isResumed()
                && "Grill House Koramangala".contentEquals(((LandingFragment) shown()).binding.branchName.getText()));
        assertEquals("Grill House Koramangala", ((LandingFragment) shown()).binding.branchName.getText().toString());
        CoreHost.runUntil(() -> lastVisited().equals("102"));
        assertEquals("102", lastVisited());

        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_delivery);
        CoreHost.runUntil(() -> shown() instanceof DeliveryHomeFragment && shown().isResumed());
        DeliveryHomeFragment delivery = (DeliveryHomeFragment) shown();
        assertEquals("Grill House Koramangala", delivery.binding.rowBinding.restaurantLocation.getText().toString());
        delivery.binding.rowBinding.restaurantLocation.performClick();
        CoreHost.pickOutlet(landing, "Bengaluru", "Grill House Indiranagar");
        CoreHost.runUntil(() -> !delivery.getViewModel().getMenuAdapter().getItems().isEmpty() && lastVisited().equals("101"));
        assertEquals(delivery, shown());
        assertEquals("Grill House Indiranagar", delivery.binding.rowBinding.restaurantLocation.getText().toString());
        assertFalse(delivery.getViewModel().getMenuAdapter().getItems().isEmpty());
        assertEquals("101", lastVisited());

        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_reservation);
        CoreHost.runUntil(() -> shown() instanceof LandingFragment && shown().isResumed());
        assertEquals("Grill House Indiranagar", ((LandingFragment) shown()).binding.branchName.getText().toString());

        // The home's Kebab Box tile opens that brand's delivery; back on the home, its location sheet lists Kebab Box's outlets.
        LandingFragment home = (LandingFragment) shown();
        CoreHost.runUntil(() -> home.binding.brandRecyclerView.getAdapter() != null);
        androidx.recyclerview.widget.RecyclerView tiles = home.binding.brandRecyclerView;
        tiles.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        tiles.layout(0, 0, 1080, 1920);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (CoreHost.texts(tiles.getChildAt(i)).contains("Kebab Box")) tiles.getChildAt(i).findViewById(R.id.imgBrandLogo).performClick();
        }
        CoreHost.runUntil(() -> shown() instanceof DeliveryHomeFragment && shown().isResumed());
        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_reservation);
        CoreHost.runUntil(() -> shown() instanceof LandingFragment && shown().isResumed());
        ((LandingFragment) shown()).binding.currentLocation.performClick();
        CoreHost.pickOutlet(landing, "Hyderabad", "Kebab Box Banjara Hills");
        CoreHost.runUntil(() -> shown() instanceof LandingFragment && "Kebab Box Banjara Hills".contentEquals(((LandingFragment) shown()).binding.branchName.getText()));
        assertEquals("Kebab Box Banjara Hills", ((LandingFragment) shown()).binding.branchName.getText().toString());
    }
}
