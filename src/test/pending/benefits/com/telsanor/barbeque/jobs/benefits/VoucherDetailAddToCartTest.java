package com.telsanor.barbeque.jobs.benefits;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 58: a guest opens a happiness card from the home screen and adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class VoucherDetailAddToCartTest {
    private static final String MOBILE = "9876500058";
    private StubBackend backend;

    @Before
    public void startServer() {
        backend = StubBackend.start();
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    private VoucherDetailActivity openCard(String voucherId) throws InterruptedException {
        // as the home screen's voucher row starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoucherDetailActivity.class)
                .putExtra("voucherId", voucherId);
        VoucherDetailActivity screen = Robolectric.buildActivity(VoucherDetailActivity.class, intent).setup().get();
        BenefitsSession.runUntil(() -> screen.binding.detailsLayout.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void addingTheCardPutsOneInTheCartAndShowsItsCount() throws Exception {
        BenefitsSession.signUp(backend, MOBILE, "Asha Rao");
        VoucherDetailActivity screen = openCard("501");
        assertEquals("Happiness Card 1000", screen.binding.voucherNameText.getText().toString());

        screen.binding.addButton.performClick();
        BenefitsSession.runUntil(() -> screen.binding.viewCartButton.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.binding.addButton.getVisibility());
        assertEquals("1", ((TextView) screen.binding.cartCounter.quantityText).getText().toString());
        JsonObject line = backend.voucherCart(MOBILE).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(501, line.get("product_id").getAsInt());
        assertEquals(1, line.get("quantity").getAsInt());
    }

    @Test
    public void addingWithoutASessionHandsBackToTheLoginSheet() throws Exception {
        VoucherDetailActivity screen = openCard("502");

        screen.binding.addButton.performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertFalse(shadow.getResultIntent().getBooleanExtra("Navigating_back_from", true));
    }
}
