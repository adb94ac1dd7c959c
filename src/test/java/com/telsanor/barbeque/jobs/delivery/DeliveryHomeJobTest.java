package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 41: the delivery tab shows outlet 101's catalogue (sections in the server's order) and its limited offer; the veg toggle keeps the veg dishes. */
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

        home.binding.toggleSwitch.performClick(); // veg only
        DeliveryJobs.waitFor(() -> grills(home).equals(List.of("Paneer Tikka")));
        assertEquals(List.of("Paneer Tikka"), grills(home)); // of the veg and non-veg grills
    }

    /** The dishes the menu's Grills sections (its picture rows) show. */
    private static List<String> grills(DeliveryHomeFragment home) {
        RecyclerView menu = DeliveryJobs.laidOut(home.binding.leftList);
        List<String> names = new ArrayList<>();
        for (int row = 1; row <= 2; row++) {
            RecyclerView dishes = DeliveryJobs.laidOut(((delivery.home.ItemViewHolder) menu.findViewHolderForAdapterPosition(row)).binding.recyclerView);
            for (int i = 0; i < dishes.getChildCount(); i++) {
                names.add(((delivery.home.RecommendedAdapter.ViewHolder) dishes.getChildViewHolder(dishes.getChildAt(i))).binding.nameText.getText().toString());
            }
        }
        return names;
    }
}
