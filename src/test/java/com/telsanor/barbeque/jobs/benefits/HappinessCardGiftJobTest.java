package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import app.booking.ui.BookingHistoryFragment2;
import app.phone.input.VouchersFragment;
import stubs.server.StubBackend;

/**
 * Job 60: the drawer's happiness-card history lists the user's card with its terms, and gifting it sends it to a friend's
 * number; the list then shows the card as gifted. On both gift forms (the drawer's list, a My benefits row) "Select from
 * contacts" and its icon open the contacts picker, and the contact picked fills the number and name.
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

    /** A user with no reservations: the drawer's happiness cards show the card list, not the reservations' "no bookings" text. */
    @Test
    public void happinessCardsShowForAUserWithNoReservations() {
        openCards();
        BenefitsJobs.waitFor(() -> false, 500); // the reservations' answer (none) comes in as well
        assertTrue(CoreHost.shows(BenefitsJobs.laidOut(history.binding.recyclerView)));
        assertEquals("", history.binding.textView.getText().toString()); // no "no bookings" line over the cards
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

    /** Drawer's happiness cards: the gift form's contacts fill the number and name. */
    @Test
    public void happinessCardGiftFromContacts() {
        AlertDialog form = giftForm();
        assertPickedContactFills(history.requireActivity(), form);
    }

    /** My benefits, vouchers tab: a card row's Gift button opens the same form, whose contacts fill the number and name. */
    @Test
    public void myBenefitsGiftFromContacts() {
        LandingActivity landing = BenefitsJobs.landing();
        LandingFragment home = (LandingFragment) BenefitsJobs.shown(landing);
        BenefitsJobs.waitFor(() -> home.viewModel.getCouponResponse().getValue() != null);
        home.binding.profileHeader.membershipButton.performClick(); // the Vouchers counter
        MyBenefitsActivity screen = Robolectric.buildActivity(MyBenefitsActivity.class, BenefitsJobs.nextStarted(landing)).setup().get();
        BenefitsJobs.waitFor(() -> MyBenefitsJobTest.shown(screen, VouchersFragment.class) != null);
        RecyclerView cards = BenefitsJobs.laidOut(MyBenefitsJobTest.shown(screen, VouchersFragment.class).requireView().findViewById(R.id.recyVouchers));
        BenefitsJobs.waitFor(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).findViewById(R.id.btnGiftTo).performClick();
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertPickedContactFills(screen, form);
    }

    /**
     * The user allows the contacts; the icon opens the picker (the user backs out of it), then "Select from contacts" opens
     * it and the user picks Vikram: his number and name fill the form.
     */
    private static void assertPickedContactFills(Activity host, AlertDialog form) {
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        form.findViewById(R.id.select_contacts_image).performClick();
        shadowOf(host).receiveResult(picker(host), Activity.RESULT_CANCELED, null);
        form.findViewById(R.id.select_from_contacts).performClick();
        shadowOf(host).receiveResult(picker(host), Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        BenefitsJobs.waitFor(() -> ((EditText) form.findViewById(R.id.user_phone_number)).length() > 0);
        assertEquals(FRIEND, ((EditText) form.findViewById(R.id.user_phone_number)).getText().toString());
        assertEquals("Vikram", ((EditText) form.findViewById(R.id.enteredNameEditText)).getText().toString());
    }

    /** The contacts picker the form started for its result (the host also lists plain starts, e.g. of its own screen). */
    private static Intent picker(Activity host) {
        BenefitsJobs.waitFor(() -> {
            while (shadowOf(host).peekNextStartedActivityForResult() != null && shadowOf(host).peekNextStartedActivityForResult().requestCode < 0) {
                shadowOf(host).getNextStartedActivityForResult();
            }
            return shadowOf(host).peekNextStartedActivityForResult() != null;
        });
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        return pick;
    }

    /** The device's contacts: Vikram (contact 7) with his number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if (args != null && "7".equals(args[0])) phones.addRow(new Object[]{FRIEND});
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER});
            if ("7".equals(uri.getLastPathSegment())) contact.addRow(new Object[]{"7", "Vikram", "1"});
            return contact;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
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

    /** Drawer item 2 (happiness cards): the screen that lists the user's cards, once a card is listed. */
    private void openCards() {
        LandingActivity landing = BenefitsJobs.landing();
        landing.hamburgerFragment.clickListener(2);
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BenefitsJobs.shown(landing)).getTermsAdapter() != null
                && ((BookingHistoryFragment2) BenefitsJobs.shown(landing)).getTermsAdapter().getItemCount() > 0);
        history = (BookingHistoryFragment2) BenefitsJobs.shown(landing);
    }

    /** Drawer item 2 (happiness cards): the user's card listed from the server, its gift button tapped. */
    private AlertDialog giftForm() {
        openCards();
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
