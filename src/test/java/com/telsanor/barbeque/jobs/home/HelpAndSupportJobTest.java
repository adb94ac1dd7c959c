package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import com.google.android.material.chip.Chip;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.help.LandingFragmentFour;

/** Job 68: help and support lists the FAQ; a tapped tag narrows it to that tag's questions. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportJobTest extends HomeJobsSupport {
    public HelpAndSupportJobTest() {
        super(GUEST);
    }

    @Test
    public void helpAndSupport() throws Exception {
        LandingActivity landing = landing();
        tapDrawerItem(landing, 9);
        waitFor(() -> shown(landing) instanceof LandingFragmentFour
                && ((LandingFragmentFour) shown(landing)).getQaItems().size() == 4);
        LandingFragmentFour help = (LandingFragmentFour) shown(landing);
        assertEquals(3, help.binding.chipGroup.getChildCount());

        Chip delivery = (Chip) help.binding.chipGroup.getChildAt(1);
        delivery.performClick();
        waitFor(() -> help.getFilteredQaItems().size() == 1);
        assertEquals("How far do you deliver?", help.getFilteredQaItems().get(0).getQ());
        assertEquals(1, help.binding.listView.getAdapter().getItemCount());
    }
}
