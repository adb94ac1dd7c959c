package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import com.google.android.material.chip.Chip;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.help.LandingFragmentFour;
import stubs.server.StubBackend;

/** Job 68: help and support lists the FAQ; a tapped tag narrows it to that tag's questions. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportJobTest {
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
    public void helpAndSupport() throws Exception {
        LandingActivity landing = HomeJobsSupport.landing();
        HomeJobsSupport.tapDrawerItem(landing, 9);
        HomeJobsSupport.waitFor(() -> HomeJobsSupport.shown(landing) instanceof LandingFragmentFour
                && ((LandingFragmentFour) HomeJobsSupport.shown(landing)).getQaItems().size() == 4);
        LandingFragmentFour help = (LandingFragmentFour) HomeJobsSupport.shown(landing);
        assertEquals(3, help.binding.chipGroup.getChildCount());

        Chip delivery = (Chip) help.binding.chipGroup.getChildAt(1);
        delivery.performClick();
        HomeJobsSupport.waitFor(() -> help.getFilteredQaItems().size() == 1);
        assertEquals("How far do you deliver?", help.getFilteredQaItems().get(0).getQ());
        assertEquals(1, help.binding.listView.getAdapter().getItemCount());
    }
}
