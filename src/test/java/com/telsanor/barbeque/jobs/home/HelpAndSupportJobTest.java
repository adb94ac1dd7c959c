/*
 * As a guest, opens help and support from drawer row 9 and waits for its four FAQ entries. It then
 * narrows the list with the second tag chip, expands the single remaining question and follows
 * Contact us to a mail chooser. The checks read the fragment's binding and item lists directly,
 * and nextStarted yields the last intent the activity started.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.help.HelpAndSupportFragment;

/**
 * Job 68: help and support lists the FAQ; a tapped tag narrows it to that tag's questions, and a tapped question
 * opens its answer; Contact us shows the e-mail link, which opens a mail to customer care.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportJobTest extends HomeJobsSupport {
    public HelpAndSupportJobTest() {
        super(GUEST);
    }

    @Test
    public void helpAndSupport() throws Exception {
        LandingActivity landing = landing();
        tapDrawerItem(landing, 9);
        // The questions arrive after the fragment is shown, so the wait covers both the fragment
        // and its item count.
        waitFor(() -> shown(landing) instanceof HelpAndSupportFragment
                && ((HelpAndSupportFragment) shown(landing)).getQaItems().size() == 4);
        HelpAndSupportFragment help = (HelpAndSupportFragment) shown(landing);
        assertEquals(3, help.binding.chipGroup.getChildCount());

        // Chip 1 of 3 is the delivery tag; it leaves exactly one of the four questions.
        Chip delivery = (Chip) help.binding.chipGroup.getChildAt(1);
        delivery.performClick();
        waitFor(() -> help.getFilteredQaItems().size() == 1);
        assertEquals("How far do you deliver?", help.getFilteredQaItems().get(0).getQ());
        // Checks the adapter too, so the list view itself was given the narrowed items, not only
        // the fragment's list.
        assertEquals(1, help.binding.listView.getAdapter().getItemCount());

        // laidOut gives the list its rows; tap then asserts the card shows with a size and holds
        // the question.
        tap(laidOut(help.binding.listView).getChildAt(0).findViewById(R.id.hns_card_view), "How far do you deliver?");
        TextView answer = laidOut(help.binding.listView).getChildAt(0).findViewById(R.id.hns_answer);
        assertTrue(answer.isShown());
        assertEquals("Each outlet delivers within its own radius.", answer.getText().toString());

        tap(help.binding.chipContainer, "Contact us");
        // tap requires the box to have a size, so this waits until the contact section has laid
        // out the e-mail link.
        waitFor(() -> help.binding.includedBinding.emailId.getWidth() > 0);
        tap(help.binding.includedBinding.emailId, "care@dining.example.com");
        Intent chooser = nextStarted(landing);
        // The mail intent travels inside the chooser as EXTRA_INTENT, with the address in its
        // EXTRA_EMAIL array.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertArrayEquals(new String[]{"care@dining.example.com"},
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
