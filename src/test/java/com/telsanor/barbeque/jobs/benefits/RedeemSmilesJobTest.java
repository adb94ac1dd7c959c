package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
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

import app.adapters.LoyaltyPointsFragment;
import app.adapters.RedeemAdapter;
import app.adapters.RedeemSmilesBottomSheet;
import stubs.server.StubBackend;

/** Job 62: the smiles screen's coupon card opens the redeem sheet; part of the smiles become a coupon on the server. */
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
        RecyclerView cards = BenefitsJobs.laidOut(smiles.getBinding().redeemRecycler);
        ((RedeemAdapter.RedeemViewHolder) cards.findViewHolderForAdapterPosition(2)).binding.titleText.performClick(); // "Redeem now"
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
        assertEquals(made.get("bar_code").getAsString(), // the coupon's code, shown to the user
                ((TextView) coupon.findViewById(R.id.redeemed_response_layout_binding_2)).getText().toString());
        assertEquals(60, BenefitsJobs.call(backend, "GET", "customer-loyalty-points", null, token).get("available_points").getAsInt());
    }

    private static RedeemSmilesBottomSheet sheet(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedeemSmilesBottomSheet && f.getView() != null) return (RedeemSmilesBottomSheet) f;
        }
        return null;
    }
}
