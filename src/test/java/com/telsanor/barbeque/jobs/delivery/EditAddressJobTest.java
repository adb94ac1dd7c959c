package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import android.widget.PopupMenu;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Proxy;

import delivery.cart.AddAddressFragment;
import delivery.home.AddressListAdapter;
import delivery.home.ManageAddressFragment;
import stubs.server.StubBackend;

/**
 * Job 50's edit form: the map pin is geocoded into the address fields; where the geocoder finds no place
 * (a pin far from any), the form asks the user to move the marker (and the point goes to the crash log).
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
    public void pinWithNoPlaceAsksToMoveTheMarker() {
        DeliveryJobs.post(backend, "delivery/add-address", "{\"customer_id\":\"" + DeliveryJobs.MOBILE + "\",\"address\":\"7 Ridge Road\","
                + "\"latitude\":\"13.9\",\"longitude\":\"79.2\",\"tag_type\":\"HOME\",\"flat_no\":\"7\"}", DeliveryJobs.token);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.tapDrawerItem(landing, 4);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof ManageAddressFragment
                && ((ManageAddressFragment) DeliveryJobs.shown(landing)).viewModel.repository.getItemCount() > 0);
        ManageAddressFragment addresses = (ManageAddressFragment) DeliveryJobs.shown(landing);
        AddressListAdapter.AddressViewHolder row = (AddressListAdapter.AddressViewHolder) DeliveryJobs.laidOut(
                DeliveryJobs.listOf(addresses.requireView(), addresses.viewModel.repository)).findViewHolderForAdapterPosition(0);
        row.binding.detailText.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.edit, 0);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof AddAddressFragment);
        AddAddressFragment form = (AddAddressFragment) DeliveryJobs.shown(landing);

        // The device's map (Play services): ready, centred on the saved pin, then the camera settles.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (p, m, a) -> ObjectWrapper.wrap(m.getName())));
        form.onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (p, m, a) -> m.getName().equals("getCameraPosition")
                        ? CameraPosition.fromLatLngZoom(new LatLng(13.9, 79.2), 17f) : null)));
        form.onCameraIdle();
        DeliveryJobs.waitFor(() -> "Move marker to fetch address".contentEquals(form.binding.captionTextView.getText()));

        assertEquals("Move marker to fetch address", form.binding.captionTextView.getText().toString());
        assertEquals("Move marker to fetch address", form.binding.errorTextView.getText().toString());
    }
}
