package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telsanor.barbeque.activity.home.LandingActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/** Job 44: the cart bar of the delivery home opens the cart with the added dish, its price and the server's bill; its back arrow returns to the delivery home; the smiles the order earns are told as such; the row's - empties the cart, which then says so, and its Add some now returns to the home. */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {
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
    public void cart() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);

        List<String> rows = DeliveryJobs.texts(DeliveryJobs.laidOut(DeliveryJobs.listOf(cart.requireView(), cart.viewModel.cartItemAdapter)));
        assertTrue(rows.toString(), rows.containsAll(List.of("Paneer Tikka", "1"))); // one Paneer Tikka
        assertEquals(backend.deliveryCart(DeliveryJobs.MOBILE).get("order_id").getAsString(),
                cart.viewModel.cartResponse.getData().getOrder_id());
        androidx.recyclerview.widget.RecyclerView items = DeliveryJobs.laidOut(DeliveryJobs.listOf(cart.requireView(), cart.viewModel.cartItemAdapter));
        delivery.cart.DeliveryCartItemAdapter.ItemHolder row = (delivery.cart.DeliveryCartItemAdapter.ItemHolder) items.findViewHolderForAdapterPosition(0);
        assertEquals("Paneer Tikka", row.binding.subtitleText.getText().toString());
        assertEquals("₹249", row.binding.ratingText.getText().toString()); // the row's price (item_price)
        assertFalse(cart.binding.notesText.isShown()); // no empty-cart message while the cart has an item
        List<String> bill = DeliveryJobs.bill(cart);
        assertTrue(bill.toString(), bill.containsAll(List.of("Item Total", "₹249"))); // the server's bill line for one Paneer Tikka
        List<String> shown = DeliveryJobs.texts(cart.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Delivery", "Takeaway", "Apply coupon", "Redeem smiles", "Change", "Select time", "Pay")));
        assertEquals("Smiles", cart.binding.serviceText.getText().toString()); // the smiles line, which opens the coupon screen
        assertEquals("Available offers", cart.binding.supportText.getText().toString()); // the offers line, which opens the coupon screen
        assertEquals("Delivery", cart.binding.discountText.getText().toString()); // the mode and address row, which goes back
        assertEquals("Change", cart.binding.totalText.getText().toString()); // no delivery address chosen yet
        // the smiles the order earns (5% of its total), with the words that say what the figure is
        assertEquals(List.of("14", "smiles you earn on this order"), DeliveryJobs.texts((android.view.View) cart.binding.balanceText.getParent()));

        cart.binding.closeButton.performClick(); // the back arrow
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.home.DeliveryHomeFragment);
        assertFalse(landing.isFinishing());
        delivery.home.DeliveryHomeFragment home = (delivery.home.DeliveryHomeFragment) DeliveryJobs.shown(landing);
        DeliveryJobs.waitFor(() -> home.binding.bottomLayout.getVisibility() == android.view.View.VISIBLE);
        home.binding.statusText.performClick(); // the cart bar again
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment
                && ((DeliveryCartFragment) DeliveryJobs.shown(landing)).viewModel.cartResponse != null);
        DeliveryCartFragment again = (DeliveryCartFragment) DeliveryJobs.shown(landing);
        items = DeliveryJobs.laidOut(DeliveryJobs.listOf(again.requireView(), again.viewModel.cartItemAdapter));
        ((delivery.cart.DeliveryCartItemAdapter.ItemHolder) items.findViewHolderForAdapterPosition(0)).binding.priceText.performClick(); // the row's -: the cart is empty
        DeliveryJobs.waitFor(() -> again.binding.notesText.isShown());
        assertEquals("No items in cart", again.binding.notesText.getText().toString());
        assertTrue(backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").isEmpty());
        assertFalse(again.binding.timeText.isShown()); // no Pay for an empty cart

        assertEquals("Add some now", again.binding.actionButton.getText().toString());
        again.binding.actionButton.performClick(); // Add some now: the home tab
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof com.telsanor.barbeque.activity.home.LandingFragment);
        assertTrue(String.valueOf(DeliveryJobs.shown(landing)), DeliveryJobs.shown(landing) instanceof com.telsanor.barbeque.activity.home.LandingFragment);
    }
}
