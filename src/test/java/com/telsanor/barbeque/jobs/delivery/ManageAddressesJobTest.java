package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.home.AddressListAdapter;
import delivery.home.ManageAddressFragment;
import stubs.server.StubBackend;

/** Job 50: the drawer's addresses item lists the delivery addresses the user saved on the server, each with its flat number and tag; an address added there joins the list; the back arrow returns to the home. */
@RunWith(RobolectricTestRunner.class)
public class ManageAddressesJobTest {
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
    public void manageAddresses() {
        DeliveryJobs.post(backend, "delivery/add-address", "{\"customer_id\":\"" + DeliveryJobs.MOBILE + "\",\"address\":\"12 Lake Road, Indiranagar\","
                + "\"latitude\":\"12.9716\",\"longitude\":\"77.6410\",\"tag_type\":\"HOME\",\"flat_no\":\"4B\"}", DeliveryJobs.token);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.tapDrawerItem(landing, 4);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof ManageAddressFragment
                && ((ManageAddressFragment) DeliveryJobs.shown(landing)).viewModel.addressAdapter.getItemCount() > 0);
        ManageAddressFragment addresses = (ManageAddressFragment) DeliveryJobs.shown(landing);

        java.util.List<String> rows = DeliveryJobs.texts(DeliveryJobs.laidOut(DeliveryJobs.listOf(addresses.requireView(), addresses.viewModel.addressAdapter)));

        assertEquals("Add an address", addresses.getBinding().titleView.getText().toString()); // the add control
        assertEquals(1, addresses.viewModel.addressAdapter.getItemCount());
        assertTrue(rows.toString(), rows.contains("HOME") && rows.stream().anyMatch(t -> t.startsWith("4B, 12 Lake Road, Indiranagar\n")));
        assertTrue(rows.toString(), rows.contains("40m")); // how far it is from the outlet picked (no cart yet)

        // a second address, added here on the map form (which has no tag choice): its row shows its flat and a tag line
        addresses.getBinding().titleView.performClick();
        DeliveryJobs.saveOnMapForm(landing, "12A");
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof ManageAddressFragment
                && ((ManageAddressFragment) DeliveryJobs.shown(landing)).viewModel.addressAdapter.getItemCount() == 2);
        ManageAddressFragment both = (ManageAddressFragment) DeliveryJobs.shown(landing);
        AddressListAdapter.AddressViewHolder added = (AddressListAdapter.AddressViewHolder) DeliveryJobs.laidOut(
                DeliveryJobs.listOf(both.requireView(), both.viewModel.addressAdapter)).findViewHolderForAdapterPosition(0);
        assertTrue(added.binding.titleText.getText().toString(), added.binding.titleText.getText().toString().startsWith("12A, "));
        assertEquals("OTHER", added.binding.valueText.getText().toString());

        both.getBinding().icon.performClick(); // the back arrow
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof com.telsanor.barbeque.activity.home.LandingFragment);
        assertFalse(landing.isFinishing());
    }

    /** Two saved addresses, each deleted in turn from the first row's menu: both are gone from the server and the list. */
    @Test
    public void deleteBothAddresses() {
        ManageAddressFragment addresses = twoAddressesListed();

        deleteFirstRow(addresses);
        DeliveryJobs.waitFor(() -> addresses.viewModel.addressAdapter.getItemCount() == 1);
        deleteFirstRow(addresses);
        DeliveryJobs.waitFor(() -> false, 3000);

        assertEquals(0, DeliveryJobs.savedAddresses(backend).size());
        assertEquals(0, addresses.viewModel.addressAdapter.getItemCount());
    }

    /** An address deleted, then the other one's edit form left with the back key: the list shows again, not held under the loading dialog. */
    @Test
    public void backFromEditAfterDelete() {
        ManageAddressFragment addresses = twoAddressesListed();
        LandingActivity landing = (LandingActivity) addresses.requireActivity();
        deleteFirstRow(addresses);
        DeliveryJobs.waitFor(() -> addresses.viewModel.addressAdapter.getItemCount() == 1);

        tapFirstRowMenu(addresses, com.telsanor.barbeque.R.id.edit);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.cart.AddAddressFragment);
        landing.onBackPressed(); // the phone's back key
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) == addresses && addresses.getView() != null);
        DeliveryJobs.waitFor(() -> false, 1000);

        assertFalse(addresses.getProgressDialog().isShowing());
    }

    /** Two addresses saved on the server, then Manage addresses from the drawer: the list once it shows both. */
    private ManageAddressFragment twoAddressesListed() {
        DeliveryJobs.post(backend, "delivery/add-address", "{\"customer_id\":\"" + DeliveryJobs.MOBILE + "\",\"address\":\"12 Lake Road, Indiranagar\","
                + "\"latitude\":\"12.9716\",\"longitude\":\"77.6410\",\"tag_type\":\"HOME\",\"flat_no\":\"4B\"}", DeliveryJobs.token);
        DeliveryJobs.post(backend, "delivery/add-address", "{\"customer_id\":\"" + DeliveryJobs.MOBILE + "\",\"address\":\"3 Old Airport Road, HAL\","
                + "\"latitude\":\"12.9716\",\"longitude\":\"77.6700\",\"tag_type\":\"WORK\",\"flat_no\":\"2\"}", DeliveryJobs.token);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.tapDrawerItem(landing, 4);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof ManageAddressFragment
                && ((ManageAddressFragment) DeliveryJobs.shown(landing)).viewModel.addressAdapter.getItemCount() == 2);
        return (ManageAddressFragment) DeliveryJobs.shown(landing);
    }

    private static void deleteFirstRow(ManageAddressFragment addresses) {
        tapFirstRowMenu(addresses, com.telsanor.barbeque.R.id.delete);
    }

    private static void tapFirstRowMenu(ManageAddressFragment addresses, int item) {
        AddressListAdapter.AddressViewHolder row = (AddressListAdapter.AddressViewHolder) DeliveryJobs.laidOut(
                DeliveryJobs.listOf(addresses.requireView(), addresses.viewModel.addressAdapter)).findViewHolderForAdapterPosition(0);
        row.binding.detailText.performClick(); // the row's menu
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }
}
