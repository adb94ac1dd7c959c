package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.benefits.BenefitsJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import delivery.cart.CouponVoucherListFragment;
import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/** Job 45: a coupon code typed on the cart's coupon screen, or a listed coupon's Apply, is applied to the order and the cart's bill shows it, and the applied coupon's row with its Remove, which takes it off again; a wrong code's dialog tells why; the voucher row opens that screen for vouchers. */
@RunWith(RobolectricTestRunner.class)
public class CartCouponJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
        // a Chicken Tikka the user put in the cart earlier, so the order reaches the coupon's minimum
        DeliveryJobs.post(backend, "delivery/cart-item", "{\"branch_id\":\"101\",\"customer_id\":\"" + DeliveryJobs.MOBILE
                + "\",\"item_id\":\"I102\",\"quantity\":\"1\",\"item_detail_id\":0,\"item_details\":[]}", DeliveryJobs.token);
    }

    @After
    public void tearDown() {
        com.razorpay.Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    @Test
    public void applyCoupon() {
        LandingActivity landing = DeliveryJobs.landing();
        CouponVoucherListFragment coupons = couponScreen(landing);
        coupons.getBinding().searchInput.setText("DELIVERY50");
        coupons.getBinding().searchButton.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment && discount((DeliveryCartFragment) DeliveryJobs.shown(landing)) != null);

        JsonObject tender = backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").get(0).getAsJsonObject();
        assertEquals("COUPON", tender.get("tender_key").getAsString());
        assertEquals("DELIVERY50", tender.get("barcode").getAsString());
        DeliveryCartFragment cart = (DeliveryCartFragment) DeliveryJobs.shown(landing);
        assertEquals("-50.0", discount(cart));

        // the applied coupon's row, with its Remove
        DeliveryJobs.waitFor(() -> appliedRow(cart) != null);
        delivery.cart.OfferTenderAdapter.TenderViewHolder row = appliedRow(cart);
        assertTrue(DeliveryJobs.texts(row.itemView).toString(), DeliveryJobs.texts(row.itemView).contains("DELIVERY50"));
        assertTrue(row.binding.titleView.isShown());
        assertEquals("Remove", row.binding.titleView.getText().toString());
        row.binding.titleView.performClick(); // Remove
        DeliveryJobs.waitFor(() -> discount(cart) == null && appliedRow(cart) == null);

        assertEquals(0, backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").size());
        JsonObject charged = DeliveryJobs.post(backend, "delivery/get-cart-details", "{\"branch_id\":\"101\",\"customer_id\":\"" + DeliveryJobs.MOBILE + "\"}", DeliveryJobs.token);
        String total = charged.getAsJsonObject("data").get("final_break_up").getAsString();
        assertEquals(landing.getString(R.string.formatted_rupee_symbol_string, total), cart.binding.refundText.getText().toString()); // the bill's total, as the stand-in charges
    }

    @Test
    public void applyListedCoupon() {
        LandingActivity landing = DeliveryJobs.landing();
        CouponVoucherListFragment coupons = couponScreen(landing);
        androidx.recyclerview.widget.RecyclerView list = DeliveryJobs.laidOut(DeliveryJobs.listOf(coupons.requireView(), coupons.viewModel.couponAdapter));
        DeliveryJobs.waitFor(() -> listed(list, "DELIVERY50") != null);
        delivery.cart.CouponAdapter.CouponViewHolder row = listed(list, "DELIVERY50"); // under the "Available coupons" heading
        assertTrue(DeliveryJobs.texts(row.itemView).toString(), row.binding.textTitle.isShown());
        assertEquals("Apply", row.binding.textTitle.getText().toString());
        row.binding.textTitle.performClick(); // Apply
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment && discount((DeliveryCartFragment) DeliveryJobs.shown(landing)) != null);

        assertEquals("DELIVERY50", backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").get(0).getAsJsonObject().get("barcode").getAsString());
        assertEquals("-50.0", discount((DeliveryCartFragment) DeliveryJobs.shown(landing)));
    }

    @Test
    public void wrongCodeShowsTheReason() {
        LandingActivity landing = DeliveryJobs.landing();
        CouponVoucherListFragment coupons = couponScreen(landing);
        coupons.getBinding().searchInput.setText("NOSUCHCODE");
        coupons.getBinding().searchButton.performClick();
        DeliveryJobs.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(landing.getString(R.string.invalid_coupon), dialog.getTitle().toString());
        assertEquals("Invalid code NOSUCHCODE", dialog.getMessage().toString());
        assertEquals(0, backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").size());
    }

    @Test
    public void voucherRowListsVouchers() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        assertEquals("Apply voucher", ((android.widget.TextView) cart.requireView().findViewById(R.id.apply_voucher_text)).getText().toString());
        CouponVoucherListFragment vouchers = DeliveryJobs.codeScreen(landing, cart.binding.footerBar); // the voucher row opens the coupon screen
        // the screen for vouchers: the user has no happiness card, and the delivery coupons are not offered here
        assertEquals("No happiness cards", vouchers.getBinding().emptyText.getText().toString());
        assertTrue(vouchers.getBinding().emptyText.isShown());
        assertFalse(vouchers.getBinding().resultsList.isShown());

        landing.onBackPressed(); // back to the cart, which does not open the screen again
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment && DeliveryJobs.shown(landing).isResumed());
        DeliveryJobs.waitFor(() -> false, 1000);
        assertTrue("the cart stays", DeliveryJobs.shown(landing) instanceof DeliveryCartFragment);
    }

    /** A Happiness Card bought earlier: the voucher row lists it with its description, which its View details shows too; its Apply takes its worth off the bill, and the server charges that bill. */
    @Test
    public void applyBoughtHappinessCard() {
        String card = BenefitsJobs.boughtCard(backend, DeliveryJobs.MOBILE, DeliveryJobs.token, 501);
        // two Grill Boxes put in the cart earlier too, so the order passes the card's worth
        DeliveryJobs.post(backend, "delivery/cart-item", "{\"branch_id\":\"101\",\"customer_id\":\"" + DeliveryJobs.MOBILE
                + "\",\"item_id\":\"I201\",\"quantity\":\"2\",\"item_detail_id\":0,\"item_details\":[]}", DeliveryJobs.token);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        assertEquals("1434.3", DeliveryJobs.billRow(cart, "Grand Total")); // 1346 of dishes and 20 of packing, taxed
        CouponVoucherListFragment vouchers = DeliveryJobs.codeScreen(landing, cart.binding.footerBar); // the voucher row
        androidx.recyclerview.widget.RecyclerView list = DeliveryJobs.laidOut(DeliveryJobs.listOf(vouchers.requireView(), vouchers.viewModel.couponAdapter));
        DeliveryJobs.waitFor(() -> listed(list, card) != null);
        delivery.cart.CouponAdapter.CouponViewHolder row = listed(list, card);
        assertEquals(java.util.List.of("Happiness Card 1000", "Worth 1000 at any outlet", "View details", card, "Apply"), DeliveryJobs.texts(row.itemView));
        row.binding.textDiscount.performClick(); // View details
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, delivery.cart.CouponVoucherDetailSheet.class) != null);
        delivery.cart.CouponVoucherDetailSheet details = DeliveryJobs.sheet(landing, delivery.cart.CouponVoucherDetailSheet.class);
        assertEquals("Worth 1000 at any outlet", details.binding.minimumView.getText().toString());
        details.requireDialog().onBackPressed(); // the back key closes the details
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, delivery.cart.CouponVoucherDetailSheet.class) == null);
        row.binding.textTitle.performClick(); // Apply
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment && discount((DeliveryCartFragment) DeliveryJobs.shown(landing)) != null);

        DeliveryCartFragment applied = (DeliveryCartFragment) DeliveryJobs.shown(landing);
        assertEquals("-1000.0", discount(applied));
        assertEquals("384.3", DeliveryJobs.billRow(applied, "Grand Total"));
        JsonObject tender = backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").get(0).getAsJsonObject();
        assertEquals("VOUCHER", tender.get("tender_key").getAsString());
        assertEquals(card, tender.get("barcode").getAsString());

        DeliveryJobs.takeawayAtFirstTime(landing, applied);
        String shown = DeliveryJobs.billRow(applied, "Grand Total");
        JsonObject order = DeliveryJobs.paidThroughUpiApp(landing, applied);
        assertEquals(shown, String.valueOf(order.getAsJsonObject("bill").get("total").getAsDouble())); // the server charges the bill the cart shows
        assertEquals("Redeemed", backend.vouchersOf(DeliveryJobs.MOBILE).get(0).get("status").getAsString());
    }

    /** A coupon the user made of 40 smiles earlier: the coupon screen lists it with its description, which its View details shows too. */
    @Test
    public void smilesCouponShowsItsDescription() {
        JsonObject made = DeliveryJobs.post(backend, "customer-loyalty-points/convert-to-coupon", "{\"points\":40}", DeliveryJobs.token);
        String code = made.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("vouchers").get(0).getAsJsonObject().get("bar_code").getAsString();
        LandingActivity landing = DeliveryJobs.landing();
        CouponVoucherListFragment coupons = couponScreen(landing);
        androidx.recyclerview.widget.RecyclerView list = DeliveryJobs.laidOut(DeliveryJobs.listOf(coupons.requireView(), coupons.viewModel.couponAdapter));
        DeliveryJobs.waitFor(() -> listed(list, code) != null);
        assertEquals(java.util.List.of("Smiles coupon", "Worth 40", "View details", code, "Apply"), DeliveryJobs.texts(listed(list, code).itemView));
        listed(list, code).binding.textDiscount.performClick(); // View details
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, delivery.cart.CouponVoucherDetailSheet.class) != null);
        assertEquals("Worth 40", DeliveryJobs.sheet(landing, delivery.cart.CouponVoucherDetailSheet.class).binding.minimumView.getText().toString());
    }

    /** The cart with a Paneer Tikka added from the delivery home, then its coupon screen once the codes are listed. */
    private CouponVoucherListFragment couponScreen(LandingActivity landing) {
        return DeliveryJobs.codeScreen(landing, DeliveryJobs.cartWithOneGrill(backend, landing).binding.feesText); // apply coupon
    }

    /** The coupon list's row that shows this code, once bound. */
    private static delivery.cart.CouponAdapter.CouponViewHolder listed(androidx.recyclerview.widget.RecyclerView list, String code) {
        DeliveryJobs.laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            delivery.cart.CouponAdapter.CouponViewHolder row = (delivery.cart.CouponAdapter.CouponViewHolder) list.findViewHolderForAdapterPosition(i);
            if (row != null && row.binding.textCode.getText().toString().equals(code)) return row;
        }
        return null;
    }

    /** The cart's row of an applied coupon, once laid out, or null. */
    private static delivery.cart.OfferTenderAdapter.TenderViewHolder appliedRow(DeliveryCartFragment cart) {
        return (delivery.cart.OfferTenderAdapter.TenderViewHolder) DeliveryJobs.laidOut(cart.binding.addonsRecycler).findViewHolderForAdapterPosition(0);
    }

    /** The discount row of the bill the cart shows, once there is one. */
    private static String discount(DeliveryCartFragment cart) {
        return DeliveryJobs.billRow(cart, "Discount");
    }
}
