package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 41: the delivery tab shows outlet 101's catalogue (sections in the server's order; the Menu button opens the sections list), its limited offer, the delivery / take-away check boxes further down the scroll and no running-order panel while no order runs; How it works opens its dialog; the veg toggle keeps the veg dishes. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryHomeJobTest {
    private StubBackend backend;
    /** What OkHttp's default logger writes (off Android it writes through java.util.logging). */
    private final Logger okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient");
    private final List<String> okHttpLog = new CopyOnWriteArrayList<>();
    private final Handler okHttpLogHandler = new Handler() {
        @Override public void publish(LogRecord record) { okHttpLog.add(record.getMessage()); }
        @Override public void flush() { }
        @Override public void close() { }
    };

    @Before
    public void setUp() {
        okHttpLogger.addHandler(okHttpLogHandler);
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        okHttpLogger.removeHandler(okHttpLogHandler);
    }

    @Test
    public void deliveryHome() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.waitFor(() -> !home.getViewModel().getMenuAdapter().getItems().isEmpty());
        assertFalse(okHttpLog.stream().anyMatch(line -> line.contains("Paneer Tikka"))); // the catalogue's reply is not written to the log

        List<String> sections = List.of("Grills", "Meal Boxes", "Drinks");
        List<String> menu = DeliveryJobs.texts(DeliveryJobs.laidOut(home.binding.leftList));
        assertEquals(sections, menu.stream().filter(sections::contains).collect(Collectors.toList())); // the sections in the server's order
        assertTrue(menu.contains("Paneer Tikka"));
        assertEquals(3, home.getViewModel().getCategoryAdapter().categories.size());
        RecyclerView boxes = DeliveryJobs.laidOut(((delivery.home.BaseItemViewHolder) DeliveryJobs.laidOut(home.binding.leftList).findViewHolderForAdapterPosition(4)).binding.recyclerView);
        assertEquals(boxes.getWidth(), boxes.getChildAt(0).getWidth()); // the Meal Boxes card spans its list
        assertFalse(home.binding.topList.isShown()); // the sections list opens from the Menu button
        home.binding.sectionLayout.performClick(); // Menu
        DeliveryJobs.waitFor(() -> home.binding.topList.isShown() && DeliveryJobs.texts(DeliveryJobs.laidOut(home.binding.topList)).contains("Grills"));
        assertEquals(sections, DeliveryJobs.texts(home.binding.topList)); // the sections list names every section
        assertTrue(DeliveryJobs.texts(DeliveryJobs.laidOut(home.binding.bottomList)).contains("Grill Box")); // the limited offer
        assertFalse(DeliveryJobs.texts(home.binding.bottomList).contains("")); // its card shows no blank line
        // the card: its dish, what it holds, the offer, its price and Add (no - + stepper while the dish is not in the cart)
        assertEquals(List.of("Grill Box", "A main, a side and a dessert", "Limited offer", "399", "Add"), DeliveryJobs.texts(home.binding.bottomList));
        assertTrue(home.binding.rowBinding.restaurantLocation.getText().toString().contains("Grill House Indiranagar"));
        assertEquals("Delivery", home.binding.rowBinding.deliveryButton.getText().toString()); // the delivery / take-away check boxes
        assertEquals("Takeaway", home.binding.rowBinding.takeAwayButton.getText().toString());
        View scroll = home.requireView().findViewById(com.telsanor.barbeque.R.id.nestedScrollView);
        scroll.scrollTo(0, ((View) home.binding.rowBinding.deliveryButton.getParent()).getTop()); // the user scrolls down to them
        DeliveryJobs.waitFor(() -> home.binding.rowBinding.takeAwayButton.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(DeliveryJobs.shownIn(scroll, home.binding.rowBinding.deliveryButton) && DeliveryJobs.shownIn(scroll, home.binding.rowBinding.takeAwayButton));
        assertEquals(View.GONE, home.binding.panelLayout.getVisibility()); // no running order: no running-order panel
        assertTrue(DeliveryJobs.shownIn(scroll, home.binding.subtitleText));
        home.binding.subtitleText.performClick(); // How it works
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, delivery.cart.HowItWorksBottomSheet.class) != null && DeliveryJobs.sheet(landing, delivery.cart.HowItWorksBottomSheet.class).binding.textView.isShown());
        delivery.cart.HowItWorksBottomSheet howItWorks = DeliveryJobs.sheet(landing, delivery.cart.HowItWorksBottomSheet.class);
        assertTrue(howItWorks.binding.textView.getText().toString().startsWith("How scheduled delivery works at ")); // its dialog
        howItWorks.dismiss();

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
