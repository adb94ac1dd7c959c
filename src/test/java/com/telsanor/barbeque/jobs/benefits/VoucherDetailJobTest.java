/*
 * Robolectric tests that drive a happiness card's detail screen against a stub backend started
 * fresh for each test and stopped after it. Each test builds the home activity and calls
 * openFirstCard, which taps the first card, stores the intent the home started in the shared field
 * opened, and builds the detail screen from that intent. After Add or View cart finishes the
 * detail screen, the test hands its result code and intent back to the home as the reply to
 * opened. A logged-in user gets one cart line on the server and the cart sheet on home; a guest
 * gets the signup sheet and no server cart.
 */
package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.databinding.VoucherDetailBinding;
import app.flow.SignupBottomSheet;
import cart.MyCartBottomSheet;
import stubs.server.StubBackend;

/** Job 58: a happiness card on the home screen opens its detail, Add puts one in the user's cart, and View cart opens the cart on home. */
@RunWith(RobolectricTestRunner.class)
public class VoucherDetailJobTest {
    /**
     * The signed-in test logs in with this number; the guest test reads the server's cart under
     * the same number to show nothing was stored there.
     */
    private static final String MOBILE = "9876500058";
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void voucherDetailAndAddToCart() {
        // The user must be logged in at an outlet before the home activity is built, so its first
        // screen already lists that outlet's cards.
        BenefitsJobs.loggedInAtOutlet(backend, MOBILE, "Asha Rao");
        ActivityController<LandingActivity> home = Robolectric.buildActivity(LandingActivity.class).setup();
        LandingActivity landing = home.get();
        BenefitsJobs.pickOutlet(landing);
        VoucherDetailActivity screen = openFirstCard(landing);
        // Pausing and stopping the home stands for the detail screen covering it;
        // restart().resume() below brings it back, and that is when the cart sheet is expected to
        // open.
        home.pause().stop();
        assertEquals("Happiness Card 1000", screen.binding.voucherNameText.getText().toString());
        // each section of the card says what it is above the server's words
        VoucherDetailBinding.VoucherInfo info = screen.binding.voucherInfo;
        assertEquals(List.of("Timings", "All days", "12:00 - 23:00"), CoreHost.texts(info.timingsLayout));
        assertEquals(List.of("Cancellation policy", "Not refundable."), CoreHost.texts(info.cancellationPolicyLayout));
        // The server's outlet names are joined with a space and a line break between them, with
        // none after the last.
        assertEquals(List.of("Outlets", "Grill House Indiranagar \nGrill House Koramangala \nKebab Box Banjara Hills"), CoreHost.texts(info.branchesLayout));
        assertEquals(List.of("Validity in days", "365"), CoreHost.texts(info.validityLayout));
        assertEquals(List.of("How to use", "Apply the code while booking."), CoreHost.texts(info.howToUseLayout));
        assertEquals(List.of("Terms and conditions", "Valid for one year from purchase."), CoreHost.texts(info.termsLayout));

        screen.binding.addButton.performClick();
        // Add reaches the server before the screen changes, so the test waits for View cart to
        // show; Add is gone once it does.
        BenefitsJobs.waitFor(() -> screen.binding.viewCartButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.addButton.getVisibility());
        assertEquals("1", ((TextView) screen.binding.cartCounter.quantityText).getText().toString());
        // The server holds one line for the card, product 501 at quantity 1, matching the
        // counter's "1".
        JsonObject line = backend.voucherCart(MOBILE).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(501, line.get("product_id").getAsInt());
        assertEquals(1, line.get("quantity").getAsInt());

        screen.binding.viewCartButton.performClick();
        assertTrue(screen.isFinishing());
        // Replies to the intent openFirstCard stored, with the result code and data the finished
        // detail screen set.
        shadowOf(landing).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        home.restart().resume();
        BenefitsJobs.waitFor(() -> cart(landing) != null && cart(landing).getCartAdapter() != null && cart(landing).getCartAdapter().getItemCount() == 1);
    }

    /**
     * Returns the first cart sheet among the home's fragments that has a view, or null, so a sheet
     * that is only added but not yet shown does not count.
     */
    private static MyCartBottomSheet cart(LandingActivity landing) {
        return (MyCartBottomSheet) landing.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCartBottomSheet && f.getView() != null).findFirst().orElse(null);
    }

    /** A guest's Add closes the detail and the home screen asks for a login; nothing reaches a cart. */
    @Test
    public void voucherDetailAsGuestAsksForLogin() {
        // Picks an outlet without logging in, so the user is a guest.
        BenefitsJobs.atOutlet();
        LandingActivity landing = BenefitsJobs.landing();
        VoucherDetailActivity screen = openFirstCard(landing);

        screen.binding.addButton.performClick();
        assertTrue(screen.isFinishing());
        shadowOf(landing).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        BenefitsJobs.waitFor(() -> landing.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignupBottomSheet));
        // A null cart means the server never made a cart for this number.
        assertNull(backend.voucherCart(MOBILE));
    }

    /**
     * Set by openFirstCard and read by each test when it returns the detail screen's result, so
     * openFirstCard must run first.
     */
    private Intent opened;

    /** The first happiness card on the home screen, tapped, its detail loaded from the server. */
    private VoucherDetailActivity openFirstCard(LandingActivity landing) {
        LandingFragment home = (LandingFragment) BenefitsJobs.shown(landing);
        BenefitsJobs.waitFor(() -> home.getVoucherAdapter() != null && home.getVoucherAdapter().getItemCount() > 0);
        // Tapping the card's body opens its detail; the home's buy button is not used here.
        BenefitsJobs.laidOut(home.binding.vouchersList).getChildAt(0).findViewById(R.id.voucherLayout).performClick();

        opened = BenefitsJobs.nextStarted(landing);
        assertEquals(VoucherDetailActivity.class.getName(), opened.getComponent().getClassName());
        VoucherDetailActivity screen = Robolectric.buildActivity(VoucherDetailActivity.class, opened).setup().get();
        // The card's name is filled only after the detail arrives from the server, so a non-empty
        // name shows loading has finished.
        BenefitsJobs.waitFor(() -> screen.binding.voucherNameText.getText().length() > 0);
        return screen;
    }
}
