package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.razorpay.Razorpay;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Function;

import app.databinding.ActivityPaymentBinding;
import app.payment.ui.AddNewCardFragment;
import app.payment.ui.RetryPaymentFragment;
import app.payment.ui.ShowAllBanksFragment;
import app.payment.ui.UpiPaymentFragment;
import observers.UpdateEmailBottomSheet;
import stubs.server.StubBackend;

/**
 * Job 36: the custom checkout (here as the advance screen opens it). A guest whose profile has no e-mail is
 * asked for one before the payment starts; the address is kept for later payments.
 * "Add new UPI ID", "Add new card" and "More banks" each pay through what the user gives or picks there.
 * (Unpaid and paid answers of the checkout: AdvancePaymentJobTest, DiningBillPaymentJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCheckoutJobTest {
    private StubBackend backend;
    /** The checkout of the last opened(). */
    private CustomPaymentActivity checkout;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BookingJobs.loggedInAt(backend, "Grill House Koramangala");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove("temporary_email_id").commit();
        AdvancePaymentJobTest.oneUpiApp();
    }

    @After
    public void tearDown() {
        Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    @Test
    public void checkoutAsksForAnEmailBeforePaying() {
        AdvancePayActivity advance = AdvancePaymentJobTest.advanceScreen();
        Razorpay.setNextPaymentPaid(true);
        CustomPaymentActivity checkout = AdvancePaymentJobTest.payWithUpiApp(advance);
        BookingJobs.runUntil(() -> BookingJobs.find(checkout.getSupportFragmentManager(), UpdateEmailBottomSheet.class) != null);
        UpdateEmailBottomSheet sheet = BookingJobs.find(checkout.getSupportFragmentManager(), UpdateEmailBottomSheet.class);
        assertFalse(checkout.isFinishing());

        sheet.getBinding().emailEditText.setText("asha@mail.example");
        sheet.getBinding().doneBtnUpdateEmail.performClick();
        BookingJobs.runUntil(checkout::isFinishing);
        assertEquals(200, shadowOf(checkout).getResultCode());
        assertEquals("asha@mail.example", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("temporary_email_id", null));
    }

    /** "Add new UPI ID": the sheet asks for the ID; its Proceed pays with it. */
    @Test
    public void newUpiIdPays() {
        UpiPaymentFragment upi = opened(checkout -> checkout.lytAddNewUpi, UpiPaymentFragment.class);
        upi.binding.inputView.setText("asha@okbank");
        assertEquals("asha@okbank", paid(upi.binding.btnProceed).optString("vpa"));
    }

    /** "Add new card": the sheet asks for the card; its Proceed pays with it. */
    @Test
    public void newCardPays() {
        AddNewCardFragment card = opened(checkout -> checkout.lytAddNewCard, AddNewCardFragment.class);
        card.binding.cardNameInput.setText("Asha Rao");
        card.binding.cardNumberInput.setText("4111111111111111");
        card.binding.validThrough.setText("12/" + (java.time.Year.now().getValue() % 100 + 3));
        card.binding.cvvInput.setText("123");
        assertEquals("4111111111111111", paid(card.binding.btnProceed).optString("card[number]"));
    }

    /** "More banks": the list of banks shows; the bank picked there pays. */
    @Test
    public void bankFromMoreBanksPays() {
        RecyclerView banks = opened(checkout -> checkout.txtMoreBanks, ShowAllBanksFragment.class).requireView().findViewById(R.id.recyWallets);
        BookingJobs.runUntil(() -> banks.getChildCount() > 1); // the list shows its banks
        View row = banks.getChildAt(1);
        assertTrue(CoreHost.shows(row));
        String bank = ((TextView) row.findViewById(R.id.bankName)).getText().toString();
        String code = paid(row).optString("bank");
        assertEquals(bank, checkout.paymentViewModel.supportedBanks.getValue().stream()
                .filter(b -> code.equals(b.getBankCode())).findFirst().get().getBankName());
    }

    /** A payment fails for a user with two saved UPI ids: the retry sheet offers them, and still does when the phone turns. */
    @Test
    public void retrySheetStaysWhenThePhoneTurns() {
        JsonArray saved = new JsonArray();
        for (String name : new String[]{"asha", "rao"}) {
            saved.add(JsonParser.parseString("{\"method\":\"upi\",\"token\":\"token_" + name + "\",\"vpa\":{\"username\":\"" + name + "\",\"handle\":\"okbank\"}}"));
        }
        backend.user(BookingJobs.MOBILE).add("saved_tokens", saved);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("temporary_email_id", "asha@mail.example").commit();
        AdvancePayActivity advance = AdvancePaymentJobTest.advanceScreen();
        advance.findViewById(R.id.buttonPay).performClick();
        ActivityController<CustomPaymentActivity> screen = Robolectric.buildActivity(CustomPaymentActivity.class,
                shadowOf(advance).peekNextStartedActivityForResult().intent).setup();
        RecyclerView apps = screen.get().binding.recyUpiApps;
        BookingJobs.runUntil(() -> screen.get().binding.recySavedUPI.getAdapter() != null && apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0);
        BookingJobs.row(apps, 0).performClick();
        BookingJobs.row(apps, 0).findViewById(R.id.btnPay).performClick(); // unpaid
        BookingJobs.runUntil(() -> BookingJobs.find(screen.get().getSupportFragmentManager(), RetryPaymentFragment.class) != null);
        screen.recreate();
        BookingJobs.runUntil(() -> BookingJobs.find(screen.get().getSupportFragmentManager(), RetryPaymentFragment.class) != null);
        assertEquals(2, BookingJobs.find(screen.get().getSupportFragmentManager(), RetryPaymentFragment.class).binding.recySaved.getAdapter().getItemCount());
    }

    /**
     * The advance screen's Pay, with an e-mail kept from an earlier payment: the checkout, once its order is made and
     * its banks listed; then the choice tapped there and the screen or sheet of that kind it opens.
     */
    private <T extends Fragment> T opened(Function<ActivityPaymentBinding, View> choice, Class<T> kind) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("temporary_email_id", "asha@mail.example").commit();
        checkout = AdvancePaymentJobTest.checkout(AdvancePaymentJobTest.advanceScreen());
        BookingJobs.runUntil(() -> CoreHost.orderReady(checkout) && checkout.binding.banksRecyclerView.getAdapter() != null);
        BookingJobs.tap(choice.apply(checkout.binding));
        BookingJobs.runUntil(() -> BookingJobs.find(checkout.getSupportFragmentManager(), kind) != null);
        return BookingJobs.find(checkout.getSupportFragmentManager(), kind);
    }

    /** Taps pay, paid: the checkout ends with the payment made; the payment's options. */
    private JSONObject paid(View pay) {
        Razorpay.setNextPaymentPaid(true);
        BookingJobs.tap(pay);
        BookingJobs.runUntil(checkout::isFinishing);
        assertEquals(200, shadowOf(checkout).getResultCode());
        return checkout.paymentViewModel.paymentOptions.getValue();
    }
}
