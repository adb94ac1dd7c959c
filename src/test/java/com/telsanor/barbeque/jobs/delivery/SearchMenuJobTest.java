/*
 * Exercises the delivery home's search sheet against a stub backend that is started logged in
 * before each test and stopped after it. One test types a word, checks which dishes are listed and
 * what their rows show, then adds the first dish and checks the backend cart and the row's count.
 * The other opens a found dish's picture and checks that only the add-to-cart sheet appears. Both
 * find the search sheet through the private sheet helper.
 */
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

import delivery.home.DeliveryHomeFragment;
import delivery.home.SearchBottomSheetFragment;
import stubs.server.StubBackend;

/** Job 43: the delivery home's search finds the menu's dishes whose names hold the typed text. */
@RunWith(RobolectricTestRunner.class)
public class SearchMenuJobTest {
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
    public void searchMenu() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        home.binding.searchButton.performClick();
        DeliveryJobs.waitFor(() -> sheet(landing) != null);
        SearchBottomSheetFragment search = sheet(landing);
        androidx.recyclerview.widget.RecyclerView boxes = DeliveryJobs.laidOut(search.binding.addressList);
        // Compares the first child's width with the list's width after layout, so a card narrower
        // than the list fails.
        assertEquals(boxes.getWidth(), boxes.getChildAt(0).getWidth()); // the box card spans the list the sheet opens on
        search.binding.addressInput.setText("tikka");
        // The list can be visible with rows before the matching dishes arrive, so a second wait
        // for a known name follows.
        DeliveryJobs.waitFor(() -> search.binding.suggestionList.getVisibility() == View.VISIBLE
                && DeliveryJobs.laidOut(search.binding.suggestionList).getAdapter().getItemCount() > 0);

        DeliveryJobs.waitFor(() -> DeliveryJobs.texts(search.binding.suggestionList).contains("Chicken Tikka"));

        // Exactly two matches: any other dish whose name held "tikka" would make this fail.
        assertEquals(2, search.binding.suggestionList.getAdapter().getItemCount());
        assertTrue(DeliveryJobs.texts(search.binding.suggestionList).containsAll(java.util.List.of("Paneer Tikka", "Chicken Tikka")));
        assertFalse(DeliveryJobs.texts(search.binding.suggestionList).contains("Customizable")); // both are plain dishes
        // Reads the price from the first laid-out child, which is the row at adapter position 0.
        assertEquals("₹249", ((android.widget.TextView) search.binding.suggestionList.getChildAt(0).findViewById(com.telsanor.barbeque.R.id.price)).getText().toString());

        // Paneer Tikka's Add, with no count beside it until the dish is in the cart
        delivery.home.SearchItemAdapter.ViewHolder row = (delivery.home.SearchItemAdapter.ViewHolder) search.binding.suggestionList.findViewHolderForAdapterPosition(0);
        // The row's texts serve as the failure message, so a failure shows what the row held.
        assertFalse(DeliveryJobs.texts(row.itemView).toString(), DeliveryJobs.texts(row.itemView).contains("+"));
        row.binding.addButton.performClick();
        // deliveryCart can be null before any cart exists for the number, so the null check comes
        // first; the wait ends once the cart holds one item.
        DeliveryJobs.waitFor(() -> backend.deliveryCart(DeliveryJobs.MOBILE) != null && backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").size() == 1);
        assertEquals(1, backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The row's own count must read 1, matching the quantity the backend cart holds.
        assertEquals("1", row.binding.ratingView.quantityText.getText().toString());
    }

    /** A found dish's picture opens that dish's one sheet, with no second sheet over it. */
    @Test
    public void dishPictureOpensOneSheet() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.deliveryHome(landing).binding.searchButton.performClick();
        DeliveryJobs.waitFor(() -> sheet(landing) != null);
        SearchBottomSheetFragment search = sheet(landing);
        search.binding.addressInput.setText("paneer");
        DeliveryJobs.waitFor(() -> DeliveryJobs.texts(search.binding.suggestionList).contains("Paneer Tikka"));
        ((delivery.home.SearchItemAdapter.ViewHolder) DeliveryJobs.laidOut(search.binding.suggestionList).findViewHolderForAdapterPosition(0)).binding.thumbImage.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, delivery.home.AddToCartBottomSheet.class) != null);
        // A pause after the first sheet appears, giving any second sheet time to show before the
        // check below that none did.
        DeliveryJobs.waitFor(() -> false, 300);
        assertTrue(DeliveryJobs.texts(DeliveryJobs.sheet(landing, delivery.home.AddToCartBottomSheet.class).requireView()).contains("Paneer Tikka"));
        assertEquals(null, DeliveryJobs.sheet(landing, com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment.class));
    }

    /**
     * Returns the first search sheet that has a view, or null while none has been drawn.
     */
    private static SearchBottomSheetFragment sheet(LandingActivity landing) {
        for (androidx.fragment.app.Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchBottomSheetFragment && f.getView() != null) return (SearchBottomSheetFragment) f;
        }
        return null;
    }
}
