package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.about.AboutFragment;
import stubs.server.StubBackend;

/** Job 69: the drawer's About item shows the server's about entries. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {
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
    public void drawerAboutListsTheServersEntries() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.hamburgerFragment.clickListener(10);
        HomeJobsSupport.waitFor(() -> HomeJobsSupport.shown(landing) instanceof AboutFragment
                && ((AboutFragment) HomeJobsSupport.shown(landing)).getAboutUsList().size() == 2);

        AboutFragment about = (AboutFragment) HomeJobsSupport.shown(landing);
        assertEquals("Our story", about.getAboutUsList().get(0).getField_title());
        RecyclerView list = about.getBinding().aboutusList;
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
