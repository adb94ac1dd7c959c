package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 41: the delivery tab shows outlet 101's catalogue (sections in the server's order) its limited offer, and no running-order panel while no order runs. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryHomeJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void deliveryHome() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.waitFor(() -> !home.getViewModel().getRecommendHandler().getItems().isEmpty());

        List<String> headers = new ArrayList<>();
        for (StickyImpl row : home.getViewModel().getRecommendHandler().getItems()) if (row.type() == StickyImpl.HEADER) headers.add(row.headerTitle());
        assertEquals(List.of("Grills", "Meal Boxes", "Drinks"), headers);
        assertEquals(3, home.getViewModel().getItemHandler().categories.size());
        assertEquals(1, home.binding.bottomList.getAdapter().getItemCount()); // the limited offer: Grill Box
        assertTrue(home.binding.rowBinding.restaurantLocation.getText().toString().contains("Grill House Indiranagar"));
        assertEquals(View.GONE, home.binding.panelLayout.getVisibility()); // no running order: no running-order panel
    }
}
