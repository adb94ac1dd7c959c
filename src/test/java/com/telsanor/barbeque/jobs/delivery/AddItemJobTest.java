package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 42: "add" on a dish of the delivery menu puts it in the user's cart on the server and shows the cart bar; the row's + adds one more, its - takes one off (the last one off the cart); the Drinks rows have their own Add. */
@RunWith(RobolectricTestRunner.class)
public class AddItemJobTest {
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
    public void addItem() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        assertEquals("Add", paneerTikka(home).binding.addButton.getText().toString());
        assertTrue(paneerTikka(home).binding.cardView.getHeight() > 0); // the dish's picture card, which opens the dish
        DeliveryJobs.addFirstGrill(home);
        DeliveryJobs.waitFor(() -> home.binding.bottomLayout.getVisibility() == View.VISIBLE);

        JsonObject line = backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("I101", line.get("item_id").getAsString());
        assertEquals(1, line.get("quantity").getAsInt());
        assertEquals("1 Item | " + landing.getString(com.telsanor.barbeque.R.string.rupee_symbol) + "249", home.binding.footerLabel.getText().toString());

        delivery.home.RecommendedAdapter.ViewHolder dish = paneerTikka(home);
        assertEquals("1", dish.binding.quantityControl.quantityText.getText().toString());
        dish.binding.quantityControl.incrementButton.performClick(); // +
        DeliveryJobs.waitFor(() -> backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt() == 2);
        assertEquals("2", dish.binding.quantityControl.quantityText.getText().toString());
        dish.binding.quantityControl.decrementButton.performClick(); // -
        DeliveryJobs.waitFor(() -> DeliveryJobs.quantity(backend, "I101") == 1);
        DeliveryJobs.waitFor(() -> home.binding.footerLabel.getText().toString().equals("1 Item | " + landing.getString(com.telsanor.barbeque.R.string.rupee_symbol) + "249")); // the cart bar
        dish.binding.quantityControl.decrementButton.performClick(); // - again: none left
        DeliveryJobs.waitFor(() -> DeliveryJobs.quantity(backend, "I101") == 0);
        assertTrue(dish.binding.addButton.isShown());

        // the Drinks row (Fresh Lime Soda): Add, which puts one in the cart
        DeliveryJobs.waitFor(() -> freshLimeSoda(home) != null);
        delivery.home.MenuItemAdapter.MenuItemClickHolder drink = freshLimeSoda(home);
        assertEquals("Add", drink.binding.addButton.getText().toString());
        assertFalse(drink.binding.numberPicker.container.isShown());
        drink.binding.addButton.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.quantity(backend, "I301") == 1);
        assertEquals("1", ((android.widget.TextView) freshLimeSoda(home).binding.numberPicker.quantity).getText().toString());
    }

    /** The row of the Drinks section's first dish (Fresh Lime Soda). */
    private static delivery.home.MenuItemAdapter.MenuItemClickHolder freshLimeSoda(DeliveryHomeFragment home) {
        androidx.recyclerview.widget.RecyclerView menu = DeliveryJobs.laidOut(home.binding.leftList);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (menu.findViewHolderForAdapterPosition(i) instanceof delivery.home.MenuItemRowHolder) {
                delivery.home.MenuItemRowHolder drinks = (delivery.home.MenuItemRowHolder) menu.findViewHolderForAdapterPosition(i);
                return (delivery.home.MenuItemAdapter.MenuItemClickHolder) DeliveryJobs.laidOut(drinks.binding.recyclerView).findViewHolderForAdapterPosition(0);
            }
        }
        return null;
    }

    /** The row of the menu's first dish (Grills: Paneer Tikka). */
    private static delivery.home.RecommendedAdapter.ViewHolder paneerTikka(DeliveryHomeFragment home) {
        delivery.home.ItemViewHolder section = (delivery.home.ItemViewHolder) DeliveryJobs.laidOut(home.binding.leftList).findViewHolderForAdapterPosition(1);
        return (delivery.home.RecommendedAdapter.ViewHolder) DeliveryJobs.laidOut(section.binding.recyclerView).findViewHolderForAdapterPosition(0);
    }
}
