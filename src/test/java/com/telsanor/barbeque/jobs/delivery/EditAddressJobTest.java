package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.PopupMenu;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import delivery.cart.AddAddressFragment;
import delivery.home.AddressListAdapter;
import delivery.home.ManageAddressFragment;
import stubs.server.StubBackend;

/**
 * Job 50's edit form, opened from Manage addresses: the change is saved on the server and the list under the form shows
 * it, one back from there goes home. The map
 * pin is geocoded into the address fields; where the geocoder finds no place (a pin far from any), the form asks the
 * user to move the marker (and the point goes to the crash log).
 */
@RunWith(RobolectricTestRunner.class)
public class EditAddressJobTest {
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
    public void editFromManageAddresses() {
        AddAddressFragment form = editForm(DeliveryJobs.landing(), "12 Lake Road", "12.9716", "77.6410");
        LandingActivity landing = (LandingActivity) form.requireActivity();
        DeliveryJobs.mapSettlesAt(form, 12.9716, 77.6410);
        DeliveryJobs.waitFor(() -> form.binding.captionTextView.getText().length() > 0 && !form.binding.captionTextView.getText().toString().startsWith("Move"));
        form.binding.lastNameEditText.setText("Near the lake"); // landmark
        form.binding.headerTextView.performClick(); // update
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof ManageAddressFragment && firstRow((ManageAddressFragment) DeliveryJobs.shown(landing)).contains("Near the lake"));
        ManageAddressFragment addresses = (ManageAddressFragment) DeliveryJobs.shown(landing);

        assertEquals("Near the lake", DeliveryJobs.savedAddresses(backend).get(0).getAsJsonObject().get("landmark").getAsString());
        assertTrue(firstRow(addresses), firstRow(addresses).startsWith("7, ")); // the flat number leads the address
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // no "Update failed"
        addresses.getBinding().icon.performClick(); // one back from the list the update returned to: the home, not the edit form again
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof com.telsanor.barbeque.activity.home.LandingFragment);
    }

    private static String firstRow(ManageAddressFragment addresses) {
        AddressListAdapter.AddressViewHolder row = (AddressListAdapter.AddressViewHolder) DeliveryJobs.laidOut(
                DeliveryJobs.listOf(addresses.requireView(), addresses.viewModel.addressAdapter)).findViewHolderForAdapterPosition(0);
        return row == null ? "" : row.binding.titleText.getText().toString();
    }

    @Test
    public void pinWithNoPlaceAsksToMoveTheMarker() {
        AddAddressFragment form = editForm(DeliveryJobs.landing(), "7 Ridge Road", "13.9", "79.2");
        DeliveryJobs.mapSettlesAt(form, 13.9, 79.2);
        DeliveryJobs.waitFor(() -> "Move marker to fetch address".contentEquals(form.binding.captionTextView.getText()));

        assertEquals("Move marker to fetch address", form.binding.captionTextView.getText().toString());
        assertEquals("Move marker to fetch address", form.binding.errorTextView.getText().toString());
    }

    /** An address saved earlier, then Manage addresses from the drawer, the row's menu, edit: the form once shown. */
    private AddAddressFragment editForm(LandingActivity landing, String address, String lat, String lng) {
        DeliveryJobs.post(backend, "delivery/add-address", "{\"customer_id\":\"" + DeliveryJobs.MOBILE + "\",\"address\":\"" + address + "\","
                + "\"latitude\":\"" + lat + "\",\"longitude\":\"" + lng + "\",\"tag_type\":\"HOME\",\"flat_no\":\"7\"}", DeliveryJobs.token);
        DeliveryJobs.tapDrawerItem(landing, 4);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof ManageAddressFragment
                && ((ManageAddressFragment) DeliveryJobs.shown(landing)).viewModel.addressAdapter.getItemCount() > 0);
        ManageAddressFragment addresses = (ManageAddressFragment) DeliveryJobs.shown(landing);
        AddressListAdapter.AddressViewHolder row = (AddressListAdapter.AddressViewHolder) DeliveryJobs.laidOut(
                DeliveryJobs.listOf(addresses.requireView(), addresses.viewModel.addressAdapter)).findViewHolderForAdapterPosition(0);
        row.binding.detailText.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.edit, 0);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof AddAddressFragment);
        return (AddAddressFragment) DeliveryJobs.shown(landing);
    }
}
