package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import delivery.cart.DeliveryCartFragment;
import delivery.cart.PartialSmilesBottomSheet;
import stubs.server.StubBackend;

/** Job 46: the cart's "redeem part of your smiles" sheet shows the balance and pays the entered points off the bill; the cart shows the applied smiles, and their Remove takes them off; the cart's offers words open the list of offers. */
@RunWith(RobolectricTestRunner.class)
public class PartialSmilesJobTest {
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
    public void partialSmiles() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        PartialSmilesBottomSheet sheet = smilesSheet(landing, cart);
        assertEquals(100, sheet.viewModel.availablePoints.intValue()); // the balance: the sign-up smiles

        assertEquals("Redeem now", sheet.binding.labelView.getText().toString());
        DeliveryJobs.waitFor(() -> sheet.binding.hintView.getText().toString().equals("100 smiles available"));
        sheet.binding.inputField.setText("100"); // the sheet's own value: the whole balance
        sheet.binding.labelView.performClick();
        DeliveryJobs.waitFor(() -> discount(cart) != null);

        JsonArray tenders = backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders");
        JsonObject smiles = tenders.get(0).getAsJsonObject();
        assertEquals("SMILES", smiles.get("tender_key").getAsString());
        assertEquals(100, smiles.get("points").getAsInt());
        DeliveryJobs.waitFor(() -> cart.binding.bannerLayout.isShown());
        assertFalse(cart.binding.notesText.isShown()); // the items stay in the cart
        List<String> bill = DeliveryJobs.bill(cart);
        assertTrue(bill.toString(), bill.containsAll(List.of("Item Total", "₹249", "Discount", "₹-100"))); // the bill takes the smiles off
        assertEquals(List.of("100", "Smiles applied", "Remove"), DeliveryJobs.texts(cart.binding.bannerLayout)); // the applied smiles

        cart.binding.subtotalText.performClick(); // Remove
        DeliveryJobs.waitFor(() -> !cart.binding.bannerLayout.isShown());
        assertEquals(0, backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").size());
        assertNull(discount(cart));
    }

    @Test
    public void offersWordsOpenTheOffers() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        assertEquals("Available offers", cart.binding.supportText.getText().toString());
        delivery.cart.CouponVoucherListFragment offers = DeliveryJobs.codeScreen(landing, cart.binding.supportText);
        androidx.recyclerview.widget.RecyclerView list = DeliveryJobs.laidOut(DeliveryJobs.listOf(offers.requireView(), offers.viewModel.couponAdapter));
        DeliveryJobs.waitFor(() -> DeliveryJobs.texts(DeliveryJobs.laidOut(list)).contains("DELIVERY50"));
        assertNull("no smiles are applied", discount(cart));
        assertEquals(0, backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").size());
    }

    /** An amount typed with more digits than an int holds is refused with the sheet's word, and no smiles go on the bill. */
    @Test
    public void overlongAmountIsRefused() {
        LandingActivity landing = DeliveryJobs.landing();
        PartialSmilesBottomSheet sheet = smilesSheet(landing, DeliveryJobs.cartWithOneGrill(backend, landing));
        sheet.binding.inputField.setText("12345678901");
        sheet.binding.labelView.performClick(); // Redeem now
        DeliveryJobs.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Enter valid smiles value", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());
        assertEquals(0, backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").size());
    }

    /** The cart's "redeem part of the smiles" sheet, once it knows the balance. */
    private static PartialSmilesBottomSheet smilesSheet(LandingActivity landing, DeliveryCartFragment cart) {
        cart.binding.policyText.performClick(); // redeem part of the smiles
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, PartialSmilesBottomSheet.class) != null && DeliveryJobs.sheet(landing, PartialSmilesBottomSheet.class).viewModel.availablePoints != null);
        return DeliveryJobs.sheet(landing, PartialSmilesBottomSheet.class);
    }

    /** The discount row of the bill the cart shows, once there is one. */
    private static String discount(DeliveryCartFragment cart) {
        return DeliveryJobs.billRow(cart, "Discount");
    }
}
