package com.telsanor.barbeque.jobs.benefits;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity;
import com.telsanor.barbeque.model.VoucherCouponResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking.ui.CouponsFragment;
import app.phone.input.TermsBottomSheet;
import stubs.server.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 59: from the home header's coupon counter a guest opens My benefits and reads the coupons' terms. */
@RunWith(RobolectricTestRunner.class)
public class MyBenefitsTabsTest {
    private StubBackend backend;

    @Before
    public void startServer() {
        backend = StubBackend.start();
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    @Test
    public void theCouponsTabListsTheGuestsCouponsAndShowsTheirTerms() throws Exception {
        String token = BenefitsSession.signUp(backend, "9876500059", "Ravi Nair");
        // what the home screen loaded (POST voucher/voucher-coupon-list) and hands to the screen
        VoucherCouponResponse response = new Gson().fromJson(
                BenefitsSession.call(backend, "POST", "/api/v1/voucher/voucher-coupon-list", "{}", token), VoucherCouponResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBenefitsActivity.class)
                .putExtra("VoucherCouponData", response.getData())
                .putExtra("TermsAndCondition", response.getTermsConditions())
                .putExtra("TabPosition", 0);
        MyBenefitsActivity screen = Robolectric.buildActivity(MyBenefitsActivity.class, intent).setup().get();
        BenefitsSession.runUntil(() -> screen.getSupportFragmentManager().getFragments().size() > 0);

        assertEquals(3, screen.binding.tabs.getTabCount());
        CouponsFragment coupons = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponsFragment) coupons = (CouponsFragment) f;
        }
        RecyclerView list = coupons.binding.recyclerView;
        assertEquals(response.getData().getCouponsLists().size(), list.getAdapter().getItemCount());
        assertEquals(View.GONE, coupons.binding.messageText.getVisibility());

        coupons.showTermsCondition("Minimum bill 500");
        BenefitsSession.runUntil(() -> false);

        boolean termsShown = false;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            termsShown |= f instanceof TermsBottomSheet && ((TermsBottomSheet) f).termsText.contains("Codes can't be combined");
        }
        assertTrue(termsShown);
    }
}
