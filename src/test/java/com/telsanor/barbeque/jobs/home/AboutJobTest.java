package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.about.AboutFragment;
import stubs.server.StubBackend;

/** Job 69: the drawer's About item shows the server's about entries. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = HomeJobsSupport.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void about() throws Exception {
        LandingActivity landing = HomeJobsSupport.landing();
        HomeJobsSupport.tapDrawerItem(landing, 10);
        HomeJobsSupport.waitFor(() -> HomeJobsSupport.shown(landing) instanceof AboutFragment
                && ((AboutFragment) HomeJobsSupport.shown(landing)).getBinding().aboutusList.getAdapter() != null);

        AboutFragment about = (AboutFragment) HomeJobsSupport.shown(landing);
        assertEquals(2, about.getBinding().aboutusList.getAdapter().getItemCount());
        assertEquals("Our story", about.getAboutUsList().get(0).getField_title());
    }
}
