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

/** Job 44: the cart bar of the delivery home opens the cart with the added dish and the server's bill; its back arrow returns to the delivery home. */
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
        assertEquals("Paneer Tikka", ((delivery.cart.BillDetailsAdapter.ItemHolder) items.findViewHolderForAdapterPosition(0)).binding.subtitleText.getText().toString());
        List<String> bill = DeliveryJobs.texts(DeliveryJobs.laidOut(DeliveryJobs.listOf(cart.requireView(), cart.viewModel.cartHelper)));
        assertTrue(bill.toString(), bill.containsAll(List.of("Item Total", "₹249"))); // the server's bill line for one Paneer Tikka
        List<String> shown = DeliveryJobs.texts(cart.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Delivery", "Takeaway", "Apply coupon", "Redeem smiles", "Change", "Select time", "Pay")));
        assertEquals("Smiles", cart.binding.serviceText.getText().toString()); // the smiles line, which opens the coupon screen
        assertEquals("Redeem all smiles", cart.binding.supportText.getText().toString());
        assertEquals("Delivery", cart.binding.discountText.getText().toString()); // the mode and address row, which goes back
        assertEquals("Change", cart.binding.totalText.getText().toString()); // no delivery address chosen yet

        cart.binding.closeButton.performClick(); // the back arrow
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.home.DeliveryHomeFragment);
        assertFalse(landing.isFinishing());
    }
}
