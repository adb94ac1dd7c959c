/*
 * Checks, with a stub backend started logged in for each test and stopped after it, that the
 * delivery home's safety card lists its three labels in order and that tapping it brings up the
 * safety page with texts from the server. The page helper finds the page among the activity's
 * fragments.
 */
package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.SafetyCheckFragment;
import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 55: the safety card of the delivery home opens the safety and hygiene page with the server's texts. */
@RunWith(RobolectricTestRunner.class)
public class SafetyInfoJobTest {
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
    public void safetyInfo() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        // List equality, so the labels must appear in exactly this order and with no others.
        assertEquals(java.util.List.of("Sanitation", "Temperature checks", "Safe packaging"), DeliveryJobs.texts(home.binding.safetyBannerBinding.safetyCheckLayout));
        home.binding.safetyBannerBinding.safetyCheckLayout.performClick();
        // The page and its binding can exist before the server's texts arrive, so the wait also
        // needs a non-empty value label.
        DeliveryJobs.waitFor(() -> page(landing) != null && page(landing).getBinding() != null
                && page(landing).getBinding().valueLabel.getText().length() > 0);

        assertEquals("Safe dining", page(landing).getBinding().valueLabel.getText().toString());
        assertEquals("First aid", page(landing).getBinding().titleText.getText().toString());
    }

    /**
     * Unlike the sheet helpers, this one does not require a view, so the binding may still be
     * null, which is why the wait checks it.
     */
    private static SafetyCheckFragment page(LandingActivity landing) {
        for (androidx.fragment.app.Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof SafetyCheckFragment) return (SafetyCheckFragment) f;
        }
        return null;
    }
}
