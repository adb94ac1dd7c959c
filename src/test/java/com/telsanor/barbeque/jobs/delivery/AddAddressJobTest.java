package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.cart.AddAddressFragment;
import delivery.cart.AddressListFragment;
import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/** Job 50 (add): from the cart's address list the user adds an address on the map; the server saves it and the order goes to it. */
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
        ((AddressListFragment) DeliveryJobs.shown(landing)).getBinding().header.performClick(); // add an address
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof AddAddressFragment);
        AddAddressFragment form = (AddAddressFragment) DeliveryJobs.shown(landing);
        DeliveryJobs.mapSettlesAt(form, 12.9716, 77.6410);
        DeliveryJobs.waitFor(() -> form.binding.captionTextView.getText().toString().contains("Indiranagar"));
        form.binding.firstNameEditText.setText("4B"); // flat
        form.binding.headerTextView.performClick(); // save
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment
                && backend.deliveryCart(DeliveryJobs.MOBILE).has("address_id"));

        JsonObject saved = DeliveryJobs.savedAddresses(backend).get(0).getAsJsonObject();
        assertEquals("4B", saved.get("flat_no").getAsString());
        assertEquals(saved.get("address_id").getAsString(), backend.deliveryCart(DeliveryJobs.MOBILE).get("address_id").getAsString());
    }
}
