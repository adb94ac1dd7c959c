package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import app.adapters.LoyaltyPointsFragment;
import app.adapters.RedeemAdapter;
import stubs.server.StubBackend;

/**
 * Job 61: the points in the Landing header open the smiles screen with the user's points and their history from the server,
 * its redeem cards, and its membership and referral rows (their dialogs: the terms in a scroll box above the button, the
 * user's code only in the referral one).
 */
@RunWith(RobolectricTestRunner.class)
public class SmilesHistoryJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BenefitsJobs.loggedInAtOutlet(backend, "9876500061", "Meera Iyer");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void smilesHistory() {
        LandingActivity landing = BenefitsJobs.landing();
        landing.binding.getHeader().performClick();
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof LoyaltyPointsFragment
                && ((LoyaltyPointsFragment) BenefitsJobs.shown(landing)).getHistoryAdapter() != null
                && ((LoyaltyPointsFragment) BenefitsJobs.shown(landing)).getHistoryAdapter().getItemCount() > 0
                && ((LoyaltyPointsFragment) BenefitsJobs.shown(landing)).getBinding().availableSmilesValue.length() > 0);

        LoyaltyPointsFragment smiles = (LoyaltyPointsFragment) BenefitsJobs.shown(landing);
        // each count after its word: the balance, its circles, then the totals
        assertEquals(List.of("Available smiles worth", "\u20b9100.0", "Available smiles", "100", "Smiles redeemed", "0", "Smiles expired", "0",
                "Smiles earned", "100", "Smiles redeemed", "0", "Smiles expired", "0"), CoreHost.texts(smiles.getBinding().parentLayout).subList(1, 15));
        assertEquals(1, smiles.getHistoryAdapter().getItemCount()); // the sign-up's welcome points
        RecyclerView history = BenefitsJobs.laidOut(smiles.getBinding().loyalitypointsRecycler);
        assertEquals("Welcome points", ((TextView) history.getChildAt(0).findViewById(R.id.textDescription)).getText().toString());
        assertEquals("+100 smiles earned", ((TextView) history.getChildAt(0).findViewById(R.id.textPointsInfo)).getText().toString());
        android.view.ViewGroup row = (android.view.ViewGroup) history.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) { // the row holds no text view left blank
            if (row.getChildAt(i) instanceof TextView && row.getChildAt(i).getVisibility() == android.view.View.VISIBLE) {
                assertTrue(((TextView) row.getChildAt(i)).getText().length() > 0);
            }
        }
        assertEquals("Smiles Coins will expire on " + java.time.LocalDate.now().plusDays(365).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) history.getChildAt(0).findViewById(R.id.textExpiryTime)).getText().toString()); // a year from the sign-up
        assertEquals("\u20b9100.0", smiles.getBinding().availableSmilesValue.getText().toString()); // 100 points at 1.0 each
        assertTrue(smiles.getBinding().smilesDescriptionTextview.getText().toString().startsWith("Earn smiles"));

        RecyclerView cards = smiles.getBinding().redeemRecycler;
        for (int i = 0; i < 3; i++) { // the user swipes along the redeem cards: each as wide as the list
            cards.scrollToPosition(i);
            View card = BenefitsJobs.laidOut(cards).findViewHolderForAdapterPosition(i).itemView;
            assertEquals(cards.getWidth(), cards.getLayoutManager().getDecoratedMeasuredWidth(card));
        }

        // the membership row opens the terms; the referral row, the user's code with the terms
        TextView membership = (TextView) smiles.getBinding().member.getChildAt(0);
        assertEquals("Terms and conditions", membership.getText().toString());
        BenefitsJobs.waitFor(() -> smiles.mPointsViewModel.termsAndConditions.getValue() != null); // the server's terms came
        BenefitsJobs.tap(membership);
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(terms.isShowing());
        assertEquals(View.GONE, terms.findViewById(R.id.code_layout).getVisibility());
        String rules = ((TextView) terms.findViewById(R.id.terms_conditions)).getText().toString();
        assertTrue(rules.startsWith("Each friend who signs up"));
        assertEquals(List.of(rules), CoreHost.texts(terms.findViewById(R.id.scroll_terms_conditions))); // the terms in their scroll box
        assertEquals(List.of(rules, "OK"), CoreHost.texts(terms.getWindow().getDecorView())); // then OK, and no code
        terms.dismiss();
        TextView refer = (TextView) smiles.getBinding().linearRefer.getChildAt(0);
        assertEquals("Refer a friend", refer.getText().toString());
        BenefitsJobs.tap(refer);
        AlertDialog referral = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(referral.isShowing());
        String code = backend.user("9876500061").get("referral_code").getAsString();
        assertEquals(List.of(code), CoreHost.texts(referral.findViewById(R.id.code_layout)));
        assertEquals(List.of(code, "Terms and conditions", rules, "Refer friends"), CoreHost.texts(referral.getWindow().getDecorView()));
    }

    /** A user with more than twenty entries (23 friends joined with their code, then the welcome points) scrolls down the history to the last. */
    @Test
    public void historyPastTwenty() {
        String code = backend.user("9876500061").get("referral_code").getAsString();
        List<String> newestFirst = new java.util.ArrayList<>(List.of("Welcome points"));
        for (int i = 1; i <= 23; i++) {
            CoreHost.signedUp(backend, "98765010" + (10 + i), "Friend " + i, code);
            newestFirst.add(0, "Friend joined: Friend " + i);
        }
        LandingActivity landing = BenefitsJobs.landing();
        landing.binding.getHeader().performClick();
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof LoyaltyPointsFragment
                && ((LoyaltyPointsFragment) BenefitsJobs.shown(landing)).getBinding().loyalitypointsRecycler.getChildCount() > 0);
        LoyaltyPointsFragment smiles = (LoyaltyPointsFragment) BenefitsJobs.shown(landing);
        RecyclerView history = smiles.getBinding().loyalitypointsRecycler;
        androidx.core.widget.NestedScrollView screen = (androidx.core.widget.NestedScrollView) smiles.getBinding().parentLayout.getParent();
        BenefitsJobs.waitFor(() -> { // the user scrolls down to the foot of the history, again as more rows come
            screen.scrollBy(0, screen.getChildAt(0).getHeight());
            return history.getChildCount() == newestFirst.size() && BenefitsJobs.whole(history.getChildAt(history.getChildCount() - 1));
        });
        BenefitsJobs.waitFor(() -> false, 1000); // and no more rows come
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) shown.add(((TextView) history.getChildAt(i).findViewById(R.id.textDescription)).getText().toString());
        assertEquals(newestFirst, shown); // every entry once, newest first
    }

    /** The smiles screen's first redeem card ("Reserve now") takes the user back to the home screen to book. */
    @Test
    public void reserveCardReturnsHome() {
        LandingActivity landing = BenefitsJobs.landing();
        landing.binding.getHeader().performClick();
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof LoyaltyPointsFragment);
        LoyaltyPointsFragment smiles = (LoyaltyPointsFragment) BenefitsJobs.shown(landing);
        RecyclerView cards = BenefitsJobs.laidOut(smiles.getBinding().redeemRecycler);
        ((RedeemAdapter.RedeemViewHolder) cards.findViewHolderForAdapterPosition(0)).binding.titleText.performClick();
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof LandingFragment);
    }
}
