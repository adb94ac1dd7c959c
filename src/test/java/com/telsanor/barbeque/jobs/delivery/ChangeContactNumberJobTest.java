/*
 * Checks that the cart's contact sheet replaces the ordering-for name and number. The user
 * registered by DeliveryJobs.startLoggedIn fills a one-dish cart, taps the ordering-for row, types
 * a new number and name and saves; the cart line and DeliveryCartHolder's static mobile and name
 * must then hold them.
 */
package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.DeliveryCartHolder;
import delivery.cart.ChangeNumberBottomSheet;
import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/** Job 47: the cart's contact sheet takes another name and number for the order and the cart shows the number. */
@RunWith(RobolectricTestRunner.class)
public class ChangeContactNumberJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        // These statics outlive the test, so clearing them keeps the next test from starting with
        // this test's contact.
        DeliveryCartHolder.mobile = "";
        DeliveryCartHolder.name = "";
        backend.stop();
    }

    @Test
    public void changeContactNumber() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        assertEquals("Ravi Rao, " + DeliveryJobs.MOBILE, cart.binding.deliveryText.getText().toString()); // ordering for: the profile's name and number
        cart.binding.amountText.performClick(); // "ordering for"
        // waitFor runs the app's clock until the sheet's view exists.
        DeliveryJobs.waitFor(() -> sheet(landing) != null);
        ChangeNumberBottomSheet contact = sheet(landing);
        contact.binding.firstEdit.setText("9812345678");
        contact.binding.secondEdit.setText("Meera Rao");
        contact.binding.errorText.performClick(); // save
        // Saving dismisses the sheet, and sheet returns null once its view is gone; the cart line
        // is checked only after that.
        DeliveryJobs.waitFor(() -> sheet(landing) == null);

        assertEquals("Meera Rao, 9812345678", cart.binding.deliveryText.getText().toString()); // the ordering-for line (name_number)
        assertEquals("9812345678", DeliveryCartHolder.mobile);
        assertEquals("Meera Rao", DeliveryCartHolder.name);
    }

    /**
     * Searches all of the landing's fragments, not the landing container, and skips any sheet
     * whose view is null.
     */
    private static ChangeNumberBottomSheet sheet(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangeNumberBottomSheet && f.getView() != null) return (ChangeNumberBottomSheet) f;
        }
        return null;
    }
}
