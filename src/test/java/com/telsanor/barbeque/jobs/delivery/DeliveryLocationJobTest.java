package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.session.AppSession;
import delivery.DeliveryAddressSearchFragment;
import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/**
 * Job 51: the top bar's address opens the location search; its "Use current location" row opens the location sheet;
 * the place picked becomes the delivery location and the cart opens for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FilterOnWorkerThread.class)
public class DeliveryLocationJobTest {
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
    public void searchLocation() {
        LandingActivity landing = DeliveryJobs.landing();
        landing.getTopBarFragment().requireView().findViewById(R.id.topBarLinear).performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryAddressSearchFragment);
        DeliveryAddressSearchFragment search = (DeliveryAddressSearchFragment) DeliveryJobs.shown(landing);
        // The row that holds the words, with a size, takes the user's tap.
        View row = (View) search.requireView().findViewById(R.id.use_current_location).getParent();
        assertTrue(CoreHost.shows(row) && DeliveryJobs.texts(row).containsAll(java.util.List.of("Use current location", "Using GPS")));
        row.performClick();
        DeliveryJobs.waitFor(() -> landing.locationFragment.isAdded());
        landing.locationFragment.dismiss();
        EditText input = search.requireView().findViewById(R.id.addressEditText);
        input.setText("Koramangala");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        DeliveryJobs.waitFor(() -> search.mAutoCompleteAdapter.getItemCount() > 0);
        RecyclerView places = DeliveryJobs.laidOut(search.requireView().findViewById(R.id.addressList));
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment);

        assertEquals(12.9352, AppSession.instance.getLatitude(), 1e-6);
        assertEquals(77.6245, AppSession.instance.getLongitude(), 1e-6);
    }

    /** The user types part of a place and presses back before the search's one-second pause is over: the home stays. */
    @Test
    public void backWhileTyping() {
        LandingActivity landing = DeliveryJobs.landing();
        landing.getTopBarFragment().requireView().findViewById(R.id.topBarLinear).performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryAddressSearchFragment);
        DeliveryAddressSearchFragment search = (DeliveryAddressSearchFragment) DeliveryJobs.shown(landing);
        ((EditText) search.requireView().findViewById(R.id.addressEditText)).setText("Kora");
        landing.onBackPressed(); // the phone's back key
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof LandingFragment);
        DeliveryJobs.waitFor(() -> false, 2000); // the pause ends after the search screen has gone

        assertTrue(DeliveryJobs.shown(landing) instanceof LandingFragment);
    }
}
