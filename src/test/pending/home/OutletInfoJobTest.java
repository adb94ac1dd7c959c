package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity;
import com.telsanor.barbeque.model.Branche;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.AppSession;
import stubs.server.StubBackend;

/** Job 67: with an outlet chosen, the drawer's Outlet info item shows that outlet from the server. */
@RunWith(RobolectricTestRunner.class)
public class OutletInfoJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void drawerOutletInfoShowsTheChosenOutlet() throws Exception {
        Branche outlet = new Branche("101", "Grill House Indiranagar", "1.2", "12.9719", "77.6412", "1", null);
        AppSession.getInstance().setSelectedBranch(outlet);
        AppSession.getInstance().setBranch(outlet);

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.hamburgerFragment.clickListener(5);
        Intent opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(OutletInfoActivity.class.getName(), opened.getComponent().getClassName());

        OutletInfoActivity info = Robolectric.buildActivity(OutletInfoActivity.class, opened).setup().get();
        HomeJobsSupport.waitFor(() -> info.binding.outletName.getText().length() > 0);
        assertEquals("Grill House Indiranagar", info.binding.outletName.getText().toString());
        assertEquals("12:00 - 15:30", info.binding.outletLunchTime.getText().toString());
    }
}
