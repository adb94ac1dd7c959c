package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import app.booking.ui.BookingHistoryFragment2;
import stubs.server.StubBackend;

/**
 * Job 60: the drawer's happiness-card history lists the user's card with its terms, and gifting it sends it to a friend's
 * number; the list then shows the card as gifted.
 */
@RunWith(RobolectricTestRunner.class)
public class HappinessCardGiftJobTest {
    private static final String MOBILE = "9876500060";
    private static final String FRIEND = "9876500160";
    private StubBackend backend;
    private String card;
    private BookingHistoryFragment2 history;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        String token = BenefitsJobs.loggedInAtOutlet(backend, MOBILE, "Neha Shah");
        card = BenefitsJobs.boughtCard(backend, MOBILE, token, 501);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void happinessCardHistoryAndGift() {
        AlertDialog form = giftForm();
        ((EditText) form.findViewById(R.id.user_phone_number)).setText(FRIEND);
        ((EditText) form.findViewById(R.id.enteredEmailEditText)).setText("friend@mail.example");
        ((EditText) form.findViewById(R.id.enteredNameEditText)).setText("Vikram");
        form.findViewById(R.id.giftButton).performClick();

        BenefitsJobs.waitFor(() -> !form.isShowing());
        assertFalse(form.isShowing());
        assertEquals("Gifted", backend.vouchersOf(MOBILE).get(0).get("status").getAsString());
        List<JsonObject> received = backend.vouchersOf(FRIEND);
        assertEquals(card, received.get(0).get("bar_code").getAsString());
        assertEquals("RECEIVED", received.get(0).get("gift_type").getAsString());
        // the reloaded list shows the card as gifted, to whom
        BenefitsJobs.waitFor(() -> "Gifted to Vikram".equals(rowText(R.id.voucherGiftedText)));
        assertEquals("Gifted", rowText(R.id.voucher_validity));
    }

    private String rowText(int id) {
        View row = BenefitsJobs.laidOut(history.binding.recyclerView).getChildAt(0);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A number too short for its country stops the gift at the form: its error shows, the card stays the user's. */
    @Test
    public void happinessCardGiftRefusesShortNumber() {
        AlertDialog form = giftForm();
        ((EditText) form.findViewById(R.id.user_phone_number)).setText("98765");
        ((EditText) form.findViewById(R.id.enteredEmailEditText)).setText("friend@mail.example");
        ((EditText) form.findViewById(R.id.enteredNameEditText)).setText("Vikram");
        form.findViewById(R.id.giftButton).performClick();
        BenefitsJobs.waitFor(() -> false, 500);

        assertEquals(View.VISIBLE, form.findViewById(R.id.error_field_number).getVisibility());
        assertEquals("Please enter a valid number for this country code.", ((TextView) form.findViewById(R.id.error_field_number)).getText().toString());
        assertEquals("Active", backend.vouchersOf(MOBILE).get(0).get("status").getAsString());
        assertTrue(backend.vouchersOf(FRIEND).isEmpty());
    }

    /** The card list has asked the server for the page after its last one and got an empty page: it loads no more. */
    private static boolean lastPageLoaded(androidx.paging.PagedList<?> cards) {
        try {
            java.lang.reflect.Field append = cards.getClass().getDeclaredField("mAppendWorkerState");
            append.setAccessible(true);
            return append.getInt(cards) == 2; // DONE_FETCHING
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drawer item 2 (happiness cards): the user's card listed from the server, its gift button tapped. */
    private AlertDialog giftForm() {
        LandingActivity landing = BenefitsJobs.landing();
        landing.hamburgerFragment.clickListener(2);
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BenefitsJobs.shown(landing)).getTermsAdapter() != null
                && ((BookingHistoryFragment2) BenefitsJobs.shown(landing)).getTermsAdapter().getItemCount() > 0);
        history = (BookingHistoryFragment2) BenefitsJobs.shown(landing);
        RecyclerView list = BenefitsJobs.laidOut(history.binding.recyclerView);
        BenefitsJobs.waitFor(() -> lastPageLoaded(history.getTermsAdapter().getCurrentList()) && history.getTermsAdapter().termsList != null); // and the terms came
        assertEquals(1, BenefitsJobs.laidOut(history.binding.recyclerView).getChildCount()); // the one card, once
        assertEquals(card, ((TextView) list.getChildAt(0).findViewById(R.id.voucher_transaction_id)).getText().toString());
        assertEquals("Valid till " + backend.vouchersOf(MOBILE).get(0).get("validity").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.voucher_validity)).getText().toString());

        list.getChildAt(0).findViewById(R.id.voucher_terms_conditions).performClick(); // the row's terms
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Vouchers are valid until the date shown", shadowOf(terms).getMessage().toString());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        list.getChildAt(0).findViewById(R.id.voucherGiftButton).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }
}
