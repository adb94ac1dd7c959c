package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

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

/**
 * Job 19: the home's catering tile opens the enquiry form; the user scrolls to each field and to Submit, and the
 * filled form reaches the server.
 */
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
        reach(form.binding.addressInput).setText("25");
        reach(form.binding.nameInput).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reach(form.binding.autocompleteInput).setText("Bengaluru");
        reach(form.binding.emailInput).setText("Veg and non-veg counters");
        waitFor(() -> form.binding.actionButton.isEnabled());
        reach(form.binding.actionButton).performClick();
        waitFor(() -> lead() != null);

        JsonObject lead = lead();
        assertEquals("25", lead.get("num_of_pax").getAsString());
        assertEquals(mobile, lead.get("guest_contact").getAsString());
        assertTrue(lead.get("event_datetime").getAsString().startsWith("24/12/2026"));
    }

    /** Scrolls the form to a field as a user does; the field then shows on the screen at its full size. */
    private static <T extends View> T reach(T field) {
        field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue("the form can't show " + field, field.isShown() && field.getHeight() > 0
                && field.getGlobalVisibleRect(seen) && seen.height() == field.getHeight());
        return field;
    }

    private JsonObject lead() {
        for (JsonObject f : backend.feedback()) if ("CATERING".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
