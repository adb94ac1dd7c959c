package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;

import delivery.home.DeliveryHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.server.StubBackend;

/** Jobs 12, 14 and 15: the main shell opens on the reservation home, switches tabs, opens the drawer. */
@RunWith(RobolectricTestRunner.class)
public class LandingShellTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tabsAndDrawer() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer) instanceof LandingFragment);
        assertEquals("reservation", landing.getCurrentTab());

        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_delivery);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer) instanceof DeliveryHomeFragment);
        assertEquals("ubq_home", landing.getCurrentTab());

        landing.handleTopBarClick();
        assertTrue(landing.binding.getRoot().isDrawerOpen(androidx.core.view.GravityCompat.START));
    }
}
