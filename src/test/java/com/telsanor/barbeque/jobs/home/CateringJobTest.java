package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.telsanor.barbeque.jobs.core.CoreHost.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
 * Job 19: the home's catering tile opens the enquiry form; the user scrolls to each field and to Submit (one tap opens
 * the date picker or the city panel, whose X closes it, and whose search lists the places Places finds), and the filled
 * form reaches the server.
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
        type(reach(form.binding.addressInput), "about sixty");          // the count takes digits only
        type(form.binding.addressInput, "12345678901234567890");       // and no more than a count holds
        assertEquals("123456789012345678", form.binding.addressInput.getText().toString());
        form.binding.addressInput.selectAll();
        type(form.binding.addressInput, "25");
        assertEquals("25", form.binding.addressInput.getText().toString());
        touch(reach(form.binding.nameInput));                           // one tap opens the date picker
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        touch(reach(form.binding.autocompleteInput));                   // one tap opens the city panel
        assertTrue(form.binding.constraintContainer.isShown());
        form.binding.imageLeft.performClick();                          // its X closes it
        assertFalse(form.binding.constraintContainer.isShown());
        touch(reach(form.binding.autocompleteInput));
        type(reach(form.binding.phoneInput), "Hyder");                 // a typed city lists Places' answers
        waitFor(() -> form.binding.itemsRecycler.getAdapter().getItemCount() == 2);
        tap(laidOut(form.binding.itemsRecycler).getChildAt(0), "Banjara Hills, Hyderabad, Telangana 500034, India");
        assertEquals("Banjara Hills, Hyderabad, Telangana 500034, India", form.binding.autocompleteInput.getText().toString());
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

    /** Keys pressed on the keyboard the field asks for, as it hands them to the field. */
    private static void type(TextView field, String keys) {
        field.onCreateInputConnection(new EditorInfo()).commitText(keys, 1);
    }

    private JsonObject lead() {
        for (JsonObject f : backend.feedback()) if ("CATERING".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
