package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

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

import app.booking.ui.CouponsFragment;
import app.phone.input.TermsBottomSheet;
import app.ui.coupons.CouponAdapter;
import stubs.server.StubBackend;

/** Job 59: the home header's vouchers counter opens My benefits on its coupons tab; a coupon's terms link shows the terms. */
@RunWith(RobolectricTestRunner.class)
public class MyBenefitsJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BenefitsJobs.loggedInAtOutlet(backend, "9876500059", "Ravi Nair");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void myBenefitsTabs() {
        LandingActivity landing = BenefitsJobs.landing();
        LandingFragment home = (LandingFragment) BenefitsJobs.shown(landing);
        BenefitsJobs.waitFor(() -> home.viewModel.getCouponResponse().getValue() != null);
        home.binding.profileHeader.vouchersButton.performClick();

        Intent opened = BenefitsJobs.nextStarted(landing);
        assertEquals(MyBenefitsActivity.class.getName(), opened.getComponent().getClassName());
        MyBenefitsActivity screen = Robolectric.buildActivity(MyBenefitsActivity.class, opened).setup().get();
        BenefitsJobs.waitFor(() -> coupons(screen) != null && coupons(screen).getView() != null);
        assertEquals(3, screen.binding.tabs.getTabCount());
        assertEquals("Coupons", screen.binding.tabs.getTabAt(0).getText().toString());
        assertEquals("Smiles", screen.binding.tabs.getTabAt(1).getText().toString());
        assertEquals("Vouchers", screen.binding.tabs.getTabAt(2).getText().toString());
        CouponsFragment coupons = coupons(screen);
        // the four coupons of the stand-in server's offer list
        assertEquals(4, BenefitsJobs.laidOut(coupons.binding.recyclerView).getAdapter().getItemCount());

        ((CouponAdapter.CouponViewHolder) coupons.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.textFour.performClick();
        BenefitsJobs.waitFor(() -> terms(screen) != null);
        assertTrue(terms(screen).termsText.contains("Codes can't be combined"));
    }

    private static CouponsFragment coupons(MyBenefitsActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponsFragment) return (CouponsFragment) f;
        }
        return null;
    }

    private static TermsBottomSheet terms(MyBenefitsActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TermsBottomSheet) return (TermsBottomSheet) f;
        }
        return null;
    }
}
