package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import delivery.cart.AddressListFragment;
import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/** Job 50 (the cart's address list): the user adds an address on the map (saved with the form's Confirm and proceed), or picks one saved earlier; the order goes to it. A place out of the outlet's reach is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressJobTest {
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
    public void addAddressForTheOrder() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        cart.binding.editIcon.performClick(); // deliver to: choose an address
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof AddressListFragment);
        android.widget.TextView add = ((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().titleText;
        assertEquals("Add an address", add.getText().toString());
        add.performClick();
        java.util.ArrayList<android.view.View> confirm = new java.util.ArrayList<>();
        DeliveryJobs.filledMapForm(landing, "4B").requireView().findViewsWithText(confirm, "Confirm and proceed", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(confirm.toString(), confirm.size() == 1 && com.telsanor.barbeque.jobs.core.CoreHost.shows(confirm.get(0)));
        confirm.get(0).performClick(); // the form's own save, below it
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment
                && backend.deliveryCart(DeliveryJobs.MOBILE).has("address_id"));

        JsonObject saved = DeliveryJobs.savedAddresses(backend).get(0).getAsJsonObject();
        assertEquals("4B", saved.get("flat_no").getAsString());
        assertEquals(saved.get("address_id").getAsString(), backend.deliveryCart(DeliveryJobs.MOBILE).get("address_id").getAsString());
    }

    /** A place the outlet does not deliver to (Whitefield, 11 km from Indiranagar's 8 km reach) is refused with words that say so, and not saved. */
    @Test
    public void addressOutOfReachIsRefused() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.cartWithOneGrill(backend, landing).binding.editIcon.performClick(); // deliver to: choose an address
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof AddressListFragment);
        ((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().titleText.performClick(); // Add an address
        DeliveryJobs.filledMapForm(landing, 12.9698, 77.7500, "Whitefield", "7").binding.headerTextView.performClick(); // save
        DeliveryJobs.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("Our outlet does not deliver to this address. Please choose another one.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, DeliveryJobs.savedAddresses(backend).size());
    }

    /** An address saved earlier is listed in the cart's address list (its back arrow returns to the cart); tapping it makes it the order's address, which the cart then shows. */
    @Test
    public void pickSavedAddressForTheOrder() {
        DeliveryJobs.post(backend, "delivery/add-address", "{\"customer_id\":\"" + DeliveryJobs.MOBILE + "\",\"address\":\"12 Lake Road, Indiranagar\","
                + "\"latitude\":\"12.9716\",\"longitude\":\"77.6410\",\"tag_type\":\"HOME\",\"flat_no\":\"4B\"}", DeliveryJobs.token);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        cart.binding.editIcon.performClick(); // deliver to: choose an address
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof AddressListFragment
                && ((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().recyclerTop.getAdapter().getItemCount() > 0);
        RecyclerView saved = DeliveryJobs.laidOut(((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().recyclerTop);
        java.util.List<String> row = DeliveryJobs.texts(saved);
        assertTrue(row.toString(), row.contains("HOME") && row.stream().anyMatch(t -> t.startsWith("4B, 12 Lake Road, Indiranagar")));
        ((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().iconView.performClick(); // the back arrow: back to the cart
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment
                && ((DeliveryCartFragment) DeliveryJobs.shown(landing)).viewModel.cartResponse != null);
        ((DeliveryCartFragment) DeliveryJobs.shown(landing)).binding.editIcon.performClick(); // and the list again
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof AddressListFragment
                && ((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().recyclerTop.getAdapter().getItemCount() > 0);
        saved = DeliveryJobs.laidOut(((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().recyclerTop);
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment
                && backend.deliveryCart(DeliveryJobs.MOBILE).has("address_id"));

        assertEquals(DeliveryJobs.savedAddresses(backend).get(0).getAsJsonObject().get("address_id").getAsString(),
                backend.deliveryCart(DeliveryJobs.MOBILE).get("address_id").getAsString());
        DeliveryCartFragment back = (DeliveryCartFragment) DeliveryJobs.shown(landing);
        DeliveryJobs.waitFor(() -> back.viewModel.cartResponse != null && back.viewModel.cartResponse.getData().getDelivery_address() != null
                && !back.viewModel.cartResponse.getData().getDelivery_address().isEmpty());
        assertEquals("4B, 12 Lake Road, Indiranagar", back.binding.totalText.getText().toString()); // the cart's delivery line: the address picked, with its flat
    }
}
