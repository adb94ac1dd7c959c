/*
 * Drives the bulk enquiry form end to end under Robolectric, against a stub backend that is
 * started with a logged-in user before the test and stopped after it. The test opens the form from
 * the delivery home and checks the prefilled user summary. It then opens the edit fields, fills
 * them with the name left blank, confirms a date in the Material date picker and ticks the terms
 * box. Finally it checks that submit is enabled only once a name is typed, submits, and reads the
 * enquiry the backend recorded.
 */
package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.datepicker.MaterialDatePicker;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;

import app.adapters.BulkEnquiryFragment;
import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/**
 * Job 56: "enquire" on the delivery home opens the bulk order form (one tap on its date opens the picker), whose submit
 * sends the enquiry to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkEnquiryJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void bulkEnquiry() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        home.binding.sectionTitle.performClick();
        // The form is used only once its view model holds the server's question response, which
        // the later feedback_question_id check relies on.
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof BulkEnquiryFragment
                && ((BulkEnquiryFragment) DeliveryJobs.shown(landing)).viewModel.questionResponse.getValue() != null);
        BulkEnquiryFragment form = (BulkEnquiryFragment) DeliveryJobs.shown(landing);
        android.view.View view = form.requireView();
        // The summary texts come back in view order: name, email, the Edit link, then the mobile
        // number.
        assertEquals(java.util.List.of("Ravi Rao", "ravi.rao@mail.example", "Edit", DeliveryJobs.MOBILE), DeliveryJobs.texts(view.findViewById(R.id.layoutUserDetailsInfo)));
        assertFalse("the edit fields wait for Edit", view.findViewById(R.id.editTextName).isShown());
        view.findViewById(R.id.txtEditUserDetails).performClick();
        assertFalse("Edit folds the summary away", view.findViewById(R.id.layoutUserDetailsInfo).isShown());
        assertTrue("and opens the edit fields", view.findViewById(R.id.editTextName).isShown());
        ((EditText) view.findViewById(R.id.editTextName)).setText("");
        ((EditText) view.findViewById(R.id.editTextNumber)).setText(DeliveryJobs.MOBILE);
        ((EditText) view.findViewById(R.id.editTextEmail)).setText("ravi.rao@mail.example");
        ((EditText) view.findViewById(R.id.editTextComments)).setText("Forty guests, office party");
        android.view.View date = view.findViewById(R.id.txtinputDate);  // one tap on the date opens the picker
        CoreHost.touch(date);
        // The picker is looked up by the fragment tag "tag" in the form's parent fragment manager,
        // and the wait lasts until it is attached.
        DeliveryJobs.waitFor(() -> form.getParentFragmentManager().findFragmentByTag("tag") instanceof MaterialDatePicker);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) form.getParentFragmentManager().findFragmentByTag("tag");
        // Confirming without touching the calendar keeps the day the picker opened on, which the
        // delivery_date check later expects to be today.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        DeliveryJobs.waitFor(() -> !picker.isAdded());
        view.findViewById(R.id.termsCheckBox).performClick();
        // A condition that never holds just lets the given time pass, so the UI can settle after
        // the terms tick before submit is checked.
        DeliveryJobs.waitFor(() -> false, 100);
        // The name was cleared above, so this shows the name is required even with every other
        // field filled and the terms ticked.
        assertFalse("Submit with no name", view.findViewById(R.id.btnSubmit).isEnabled());
        ((EditText) view.findViewById(R.id.editTextName)).setText("Ravi Rao");
        DeliveryJobs.waitFor(() -> view.findViewById(R.id.btnSubmit).isEnabled());
        view.findViewById(R.id.btnSubmit).performClick();
        // Both conditions are needed: the backend has stored the enquiry, and the form has left
        // the screen.
        DeliveryJobs.waitFor(() -> !backend.feedback().isEmpty() && !(DeliveryJobs.shown(landing) instanceof BulkEnquiryFragment));

        JsonObject enquiry = backend.feedback().get(0);
        assertEquals("BULK_ENQUIRY", enquiry.get("kind").getAsString());
        assertEquals(3, enquiry.get("feedback_question_id").getAsInt()); // the bulk question the server gave
        assertEquals("Forty guests, office party", enquiry.get("feedback_message").getAsString());
        assertEquals(DeliveryJobs.MOBILE, enquiry.get("user_phone").getAsString());
        // Today is taken in UTC because the Material date picker's selection is a UTC day.
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), enquiry.get("delivery_date").getAsString());
        assertEquals("101", enquiry.get("branch_id").getAsString());
        assertTrue(DeliveryJobs.shown(landing) instanceof DeliveryHomeFragment); // the form closed on success
    }
}
