package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.razorpay.Razorpay;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.NumberFormat;
import java.util.Locale;

import app.booking.ui.VoucherCouponBottomSheet;
import app.flow.BookingResultFragment;
import cart.MyCartBottomSheet;
import stubs.server.StubBackend;

/** Job 57: the voucher cart shows the happiness cards in it; quantities change the total, and checkout pays for them. */
@RunWith(RobolectricTestRunner.class)
public class VoucherCartJobTest {
    private static final String MOBILE = "9876500057";
    private StubBackend backend;
    private LandingActivity landing;
    private String token;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        token = BenefitsJobs.loggedInWithEmail(backend, MOBILE, "Kabir Shah", "kabir.shah@mail.example");
        ResolveInfo upiApp = new ResolveInfo(); // one UPI app on the phone
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.Pay";
        upiApp.nonLocalizedLabel = "Example UPI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upiApp);
        landing = BenefitsJobs.landing();
    }

    @After
    public void tearDown() {
        Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    @Test
    public void voucherCartCheckout() {
        MyCartBottomSheet cart = openCart();
        RecyclerView rows = BenefitsJobs.laidOut(cart.binding.cartRecycler);
        rows.getChildAt(0).findViewById(R.id.imagePlus).performClick();
        BenefitsJobs.waitFor(() -> quantityOnServer() == 2 && cart.binding.textSubTotalPrice.getText().toString().equals("2,000"));
        assertEquals("2", ((TextView) BenefitsJobs.laidOut(cart.binding.cartRecycler).getChildAt(0).findViewById(R.id.textVoucherCount)).getText().toString());
        assertEquals(java.util.List.of("Total", "2,360"), CoreHost.texts((View) cart.binding.textCartTotal.getParent())); // with CGST and SGST at 9% each
        // the sheet shows the totals and their terms under the cards: the total is what the server will charge
        assertTrue(CoreHost.shows(cart.binding.textSubTotalPrice) && CoreHost.shows(cart.binding.textCartTotal) && CoreHost.shows(cart.binding.textTerms));
        BottomSheetBehavior.from((View) cart.requireView().getParent()).setState(BottomSheetBehavior.STATE_EXPANDED); // the user drags the sheet up
        NestedScrollView content = (NestedScrollView) cart.binding.rootLayout;
        content.scrollBy(0, content.getChildAt(0).getHeight()); // and scrolls to its foot
        BenefitsJobs.waitFor(() -> BenefitsJobs.whole(cart.binding.textCartTotal) && BenefitsJobs.whole(cart.binding.textTerms));
        double payable = BenefitsJobs.call(backend, "GET", "cart", null, token).get("payable").getAsDouble();
        assertEquals(NumberFormat.getNumberInstance(Locale.getDefault()).format(payable), cart.binding.textCartTotal.getText().toString());

        Razorpay.setNextPaymentPaid(true);
        pay(cart);
        BenefitsJobs.waitFor(() -> !backend.vouchersOf(MOBILE).isEmpty()
                && landing.getSupportFragmentManager().findFragmentById(R.id.intermediateContainer) instanceof BookingResultFragment);
        assertEquals(2, backend.vouchersOf(MOBILE).size());
        assertEquals("Happiness Card 1000", backend.vouchersOf(MOBILE).get(0).get("title").getAsString());
        assertNull(backend.voucherCart(MOBILE));

        // the result screen takes the user back to the home
        Intent[] started = new Intent[1]; // the screens it started: the payment screen, then the home
        BenefitsJobs.waitFor(() -> isHome(started[0]) || isHome(started[0] = BenefitsJobs.nextStarted(landing)));
        Intent next = started[0];
        assertTrue(next.getBooleanExtra("cart", false));
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class, next).setup().get();
        BenefitsJobs.waitFor(() -> BenefitsJobs.shown(home) != null && BenefitsJobs.shown(home).getView() != null);
        assertTrue(BenefitsJobs.shown(home) instanceof LandingFragment);
    }

    /** An unpaid checkout tells the user the transaction was cancelled; nothing is bought and the top bar reopens the kept cart. */
    @Test
    public void unpaidVoucherCartCheckout() {
        MyCartBottomSheet cart = openCart();
        pay(cart);
        BenefitsJobs.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(landing.getString(R.string.transaction_cancelled), shadowOf(failed).getTitle().toString());
        assertTrue(backend.vouchersOf(MOBILE).isEmpty());
        assertEquals(1, quantityOnServer());

        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        cart.dismiss(); // closed; the top bar's cart icon opens the kept cart again
        View cartIcon = landing.getTopBarFragment().requireView().findViewById(R.id.voucher_cart);
        BenefitsJobs.waitFor(() -> sheet() == null && cartIcon.getVisibility() == View.VISIBLE);
        cartIcon.performClick();
        BenefitsJobs.waitFor(() -> sheet() != null && sheet().getCartAdapter() != null && sheet().getCartAdapter().getItemCount() == 1);
    }

    /** On a phone set to German (dots between thousands, a comma before the paise) the checkout asks the cart's total, not ten times it. */
    @Test
    public void germanPhoneCheckoutAsksTheCartTotal() {
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MyCartBottomSheet cart = openCart();
            double payable = BenefitsJobs.call(backend, "GET", "cart", null, token).get("payable").getAsDouble();
            BenefitsJobs.waitFor(() -> NumberFormat.getNumberInstance().format(payable).equals(cart.binding.textCartTotal.getText().toString()));
            cart.binding.buttonProceedToPayment.performClick();
            BenefitsJobs.waitFor(() -> shadowOf(landing).peekNextStartedActivityForResult() != null);
            CustomPaymentActivity checkout = Robolectric.buildActivity(CustomPaymentActivity.class,
                    shadowOf(landing).getNextStartedActivityForResult().intent).setup().get();
            RecyclerView apps = checkout.binding.recyUpiApps;
            BenefitsJobs.waitFor(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0 && CoreHost.orderReady(checkout));
            BenefitsJobs.laidOut(apps).findViewHolderForAdapterPosition(0).itemView.performClick();
            BenefitsJobs.waitFor(() -> false, 200);
            TextView pay = BenefitsJobs.laidOut(apps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPay);
            assertEquals("Pay ₹" + (long) payable, pay.getText().toString());
        } finally {
            Locale.setDefault(phone);
        }
    }

    /** Minus on the only card at quantity one takes it off the server's cart, and the emptied cart closes. */
    @Test
    public void removeLastCardFromCart() {
        MyCartBottomSheet cart = openCart();
        BenefitsJobs.laidOut(cart.binding.cartRecycler).getChildAt(0).findViewById(R.id.imageMinus).performClick();
        BenefitsJobs.waitFor(() -> quantityOnServer() == 0 && sheet() == null);
        assertTrue(backend.voucherCart(MOBILE).getAsJsonArray("items").isEmpty());
    }

    /** The cart's coupon row: the server's coupon for buying cards, judged on the cart it holds, comes off the total. */
    @Test
    public void couponOnTheCart() {
        MyCartBottomSheet cart = openCart();
        TextView add = cart.binding.couponLayout.binding.addCouponView;
        assertEquals("Add", add.getText().toString());
        // the cart's rows span it: "Add" stands clear of the coupon label, the smiles label shows, with Apply and no Remove yet
        assertTrue(CoreHost.addClearOfLabel(cart.binding.couponLayout) && CoreHost.shows(cart.binding.layoutPoint.findViewById(R.id.labelPoints)));
        BenefitsJobs.waitFor(() -> CoreHost.shows(cart.binding.layoutPoint.findViewById(R.id.addPoint)));
        assertFalse(CoreHost.shows(cart.binding.layoutPoint.findViewById(R.id.removePoint)));
        add.performClick();
        BenefitsJobs.waitFor(() -> coupons(cart) != null && coupons(cart).getCouponAdapter() != null);
        RecyclerView list = BenefitsJobs.laidOut(coupons(cart).singleColumnLayout.activityRecyclerviewNsv);
        assertEquals("100 off happiness cards", ((TextView) list.getChildAt(0).findViewById(R.id.voucher_header)).getText().toString());
        View apply = list.getChildAt(0).findViewById(R.id.add_btn);
        assertEquals(View.VISIBLE, apply.getVisibility()); // the card of 1000 (1,180 with taxes) meets the coupon's minimum
        apply.performClick();

        BenefitsJobs.waitFor(() -> cart.binding.couponLayout.isApplied);
        assertEquals("1,080", cart.binding.textCartTotal.getText().toString());
    }

    private static VoucherCouponBottomSheet coupons(MyCartBottomSheet cart) {
        Fragment f = cart.getChildFragmentManager().findFragmentByTag(VoucherCouponBottomSheet.class.getName());
        return f != null && f.getView() != null ? (VoucherCouponBottomSheet) f : null;
    }

    /** Buy on the home screen's first happiness card puts one in the cart and opens the cart. */
    private MyCartBottomSheet openCart() {
        LandingFragment home = (LandingFragment) BenefitsJobs.shown(landing);
        BenefitsJobs.waitFor(() -> home.getVoucherAdapter() != null && home.getVoucherAdapter().getItemCount() > 0);
        BenefitsJobs.laidOut(home.binding.vouchersList).getChildAt(0).findViewById(R.id.buy_now).performClick();
        BenefitsJobs.waitFor(() -> sheet() != null && sheet().getCartAdapter() != null && sheet().getCartAdapter().getItemCount() == 1);
        return sheet();
    }

    /** Proceed to payment, pay with the phone's UPI app, and hand the payment screen's answer back to the cart. */
    private void pay(MyCartBottomSheet cart) {
        cart.binding.buttonProceedToPayment.performClick();
        BenefitsJobs.waitFor(() -> shadowOf(landing).peekNextStartedActivityForResult() != null);
        Intent payment = shadowOf(landing).getNextStartedActivityForResult().intent;
        CustomPaymentActivity checkout = Robolectric.buildActivity(CustomPaymentActivity.class, payment).setup().get();
        RecyclerView apps = checkout.binding.recyUpiApps;
        BenefitsJobs.waitFor(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0 && CoreHost.orderReady(checkout));
        View app = BenefitsJobs.laidOut(apps).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Select", ((TextView) app.findViewById(R.id.radio_btn)).getText().toString());
        app.performClick();
        BenefitsJobs.waitFor(() -> false, 200);
        BenefitsJobs.laidOut(apps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPay).performClick();
        BenefitsJobs.waitFor(checkout::isFinishing);
        shadowOf(landing).receiveResult(payment, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
    }

    private static boolean isHome(Intent started) {
        return started != null && started.getComponent().getClassName().equals(LandingActivity.class.getName());
    }

    private MyCartBottomSheet sheet() {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCartBottomSheet && f.getView() != null) return (MyCartBottomSheet) f;
        }
        return null;
    }

    private int quantityOnServer() {
        JsonObject cart = backend.voucherCart(MOBILE);
        return cart == null || cart.getAsJsonArray("items").isEmpty() ? 0
                : cart.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt();
    }
}
