package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapters.LoyaltyPointsFragment;
import app.adapters.RedeemAdapter;
import app.adapters.RedeemSmilesBottomSheet;
import stubs.server.StubBackend;

/** Job 62: the smiles screen's coupon card opens the redeem sheet; part of the smiles become a coupon on the server, shown with its labels. */
@RunWith(RobolectricTestRunner.class)
public class RedeemSmilesJobTest {
    private static final String MOBILE = "9876500062";
    private StubBackend backend;
    private String token;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        token = BenefitsJobs.loggedInAtOutlet(backend, MOBILE, "Ritu Das");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void redeemSmilesAsCoupon() {
        LandingActivity landing = BenefitsJobs.landing();
        landing.binding.getHeader().performClick();
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof LoyaltyPointsFragment
                && ((LoyaltyPointsFragment) BenefitsJobs.shown(landing)).mPointsViewModel.pendingCount == 100);
        LoyaltyPointsFragment smiles = (LoyaltyPointsFragment) BenefitsJobs.shown(landing);
        RecyclerView cards = smiles.getBinding().redeemRecycler;
        cards.scrollToPosition(2); // the user swipes to the third card
        TextView redeemNow = ((RedeemAdapter.RedeemViewHolder) BenefitsJobs.laidOut(cards).findViewHolderForAdapterPosition(2)).binding.titleText;
        BenefitsJobs.waitFor(redeemNow::hasOnClickListeners); // the card's binding has run
        assertEquals("Redeem now", redeemNow.getText().toString());
        redeemNow.performClick();
        BenefitsJobs.waitFor(() -> sheet(landing) != null);
        RedeemSmilesBottomSheet sheet = sheet(landing);
        assertEquals("100", sheet.binding.genderView.getText().toString()); // the balance it starts from
        assertEquals("Redeem all smiles", sheet.binding.labelView.getText().toString());
        assertEquals("Redeem part of the smiles", sheet.binding.saveView.getText().toString());
        assertEquals("Redeem", sheet.binding.titleView.getText().toString());

        sheet.binding.saveView.performClick(); // redeem part of them
        BenefitsJobs.waitFor(() -> sheet.binding.container.getVisibility() == View.VISIBLE);
        assertEquals("Apply", sheet.binding.phoneView.getText().toString());
        sheet.binding.nameInput.setText("40");
        sheet.binding.phoneView.performClick(); // apply
        BenefitsJobs.waitFor(() -> sheet.viewModel.selectedSmiles == 40);
        sheet.binding.titleView.performClick(); // redeem
        BenefitsJobs.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog coupon = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(coupon.isShowing());
        JsonObject made = backend.vouchersOf(MOBILE).get(0);
        assertEquals("Smiles coupon", made.get("title").getAsString());
        assertEquals(40, made.get("denomination").getAsInt());
        // each value under its label: the coupon's worth, the smiles it used, its validity and code
        assertEquals(List.of("Coupon value", "\u20b940", "Smiles used", "40", "Valid till", made.get("validity").getAsString(),
                "Coupon code", made.get("bar_code").getAsString(), "Close"), texts(coupon.findViewById(R.id.close).getRootView()));
        assertEquals(60, BenefitsJobs.call(backend, "GET", "customer-loyalty-points", null, token).get("available_points").getAsInt());
    }

    /** The screen turns while the redeem sheet is open (the activity is made again): the sheet still starts from the user's balance. */
    @Test
    public void redeemSheetKeepsBalanceOnTurn() {
        openSheet(BenefitsJobs.landing());

        BenefitsJobs.shell.recreate();
        LandingActivity turned = BenefitsJobs.shell.get();
        BenefitsJobs.waitFor(() -> sheet(turned) != null);
        assertEquals("100", sheet(turned).binding.genderView.getText().toString());
    }

    /** Part of a smile (12.5, within the balance) is refused with the toast; the sheet stays on the amount step. */
    @Test
    public void partOfASmileIsRefused() {
        RedeemSmilesBottomSheet sheet = openSheet(BenefitsJobs.landing());
        sheet.binding.saveView.performClick(); // redeem part of them
        BenefitsJobs.waitFor(() -> sheet.binding.container.getVisibility() == View.VISIBLE);
        sheet.binding.nameInput.setText("12.5");
        sheet.binding.phoneView.performClick(); // apply
        BenefitsJobs.waitFor(() -> ShadowToast.showedToast("Enter value less than or equal to available smiles"));
        assertEquals(View.VISIBLE, sheet.binding.container.getVisibility());
    }

    /** The smiles screen's coupon card (the third), its Redeem now tapped: the redeem sheet. */
    private static RedeemSmilesBottomSheet openSheet(LandingActivity landing) {
        landing.binding.getHeader().performClick();
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(landing) instanceof LoyaltyPointsFragment
                && ((LoyaltyPointsFragment) BenefitsJobs.shown(landing)).mPointsViewModel.pendingCount == 100);
        RecyclerView cards = ((LoyaltyPointsFragment) BenefitsJobs.shown(landing)).getBinding().redeemRecycler;
        cards.scrollToPosition(2);
        TextView redeemNow = ((RedeemAdapter.RedeemViewHolder) BenefitsJobs.laidOut(cards).findViewHolderForAdapterPosition(2)).binding.titleText;
        BenefitsJobs.waitFor(redeemNow::hasOnClickListeners);
        redeemNow.performClick();
        BenefitsJobs.waitFor(() -> sheet(landing) != null);
        return sheet(landing);
    }

    /** The texts a view shows, in the order they stand. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static RedeemSmilesBottomSheet sheet(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedeemSmilesBottomSheet && f.getView() != null) return (RedeemSmilesBottomSheet) f;
        }
        return null;
    }
}
