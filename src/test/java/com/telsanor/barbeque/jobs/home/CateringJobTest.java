package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.CateringActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.booking.ui.BrandAdapter;

/** Job 19: the home's catering tile opens the enquiry form; a filled form reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class CateringJobTest extends HomeJobsSupport {
    public CateringJobTest() {
        super(LOGGED_IN | AT_OUTLET);
    }

    @Test
    public void cateringEnquiry() throws Exception {
        LandingActivity landing = landing();
        LandingFragment home = (LandingFragment) shown(landing);
        waitFor(() -> home.binding.brandRecyclerView.getAdapter() != null
                && observers.UserSession.Companion.getUserProfile() != null);
        RecyclerView tiles = laidOut(home.binding.brandRecyclerView);
        int last = tiles.getAdapter().getItemCount() - 1;
        ((BrandAdapter.BrandViewHolder) tiles.findViewHolderForAdapterPosition(last)).binding.thumbnail.performClick();

        Intent opened = nextStarted(landing);
        assertEquals(CateringActivity.class.getName(), opened.getComponent().getClassName());
        CateringActivity form = Robolectric.buildActivity(CateringActivity.class, opened).setup().get();
        form.binding.addressInput.setText("25");
        form.binding.nameInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.binding.autocompleteInput.setText("Bengaluru");
        form.binding.emailInput.setText("Veg and non-veg counters");
        waitFor(() -> form.binding.actionButton.isEnabled());
        form.binding.actionButton.performClick();
        waitFor(() -> lead() != null);

        JsonObject lead = lead();
        assertEquals("25", lead.get("num_of_pax").getAsString());
        assertEquals(mobile, lead.get("guest_contact").getAsString());
        assertTrue(lead.get("event_datetime").getAsString().startsWith("24/12/2026"));
    }

    private JsonObject lead() {
        for (JsonObject f : backend.feedback()) if ("CATERING".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
