package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.model.LstTaxCharge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.cart.CouponVoucherFragment2;
import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/** Job 45: a coupon code typed on the cart's coupon screen is applied to the order and the cart's bill shows it. */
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
        backend.stop();
    }

    @Test
    public void applyCoupon() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        cart.binding.feesText.performClick(); // apply coupon
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof CouponVoucherFragment2
                && ((CouponVoucherFragment2) DeliveryJobs.shown(landing)).viewModel.voucherModel.getValue() != null);
        CouponVoucherFragment2 coupons = (CouponVoucherFragment2) DeliveryJobs.shown(landing);
        coupons.getBinding().searchInput.setText("DELIVERY50");
        coupons.getBinding().searchButton.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment && discount((DeliveryCartFragment) DeliveryJobs.shown(landing)) != null);

        JsonObject tender = backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("tenders").get(0).getAsJsonObject();
        assertEquals("COUPON", tender.get("tender_key").getAsString());
        assertEquals("DELIVERY50", tender.get("barcode").getAsString());
        assertEquals("-50.0", discount((DeliveryCartFragment) DeliveryJobs.shown(landing)));
    }

    /** The discount row of the bill the cart shows, once there is one. */
    private static String discount(DeliveryCartFragment cart) {
        if (cart.viewModel == null || cart.viewModel.cartResponse == null) return null;
        for (LstTaxCharge row : cart.viewModel.cartResponse.getData().getLst_tax_charges()) {
            if (row.getLabel().equals("Discount")) return row.getValue();
        }
        return null;
    }
}
