package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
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
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.booking.ui.CouponsFragment;
import app.databinding.ComposeCardBinding;
import app.databinding.ListHeaderBinding;
import app.phone.input.LoyaltyFragment;
import app.phone.input.TermsBottomSheet;
import app.phone.input.VoucherGiftingFragment;
import app.phone.input.VouchersFragment;
import app.ui.coupons.CouponAdapter;
import stubs.server.StubBackend;

/**
 * Job 59: each home header counter shows with its word in the button that opens its tab; the coupons counter opens
 * My benefits on its coupons tab; a coupon's terms link shows the terms;
 * on the vouchers tab each of the user's happiness cards (bought and received) shows whole in its own row as the user
 * scrolls, and a tap on a card opens its detail in the window.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBenefitsJobTest {
    private static final String MOBILE = "9876500059";
    private StubBackend backend;
    private String card;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        String token = BenefitsJobs.loggedInAtOutlet(backend, MOBILE, "Ravi Nair");
        card = BenefitsJobs.boughtCard(backend, MOBILE, token, 501);
        BenefitsJobs.boughtCard(backend, MOBILE, token, 502);
        String[] friends = {"Anil Kumar", "Bela Das", "Chitra Rao", "Dev Menon", "Esha Pai"};
        for (int i = 0; i < friends.length; i++) BenefitsJobs.giftedBy(backend, "987650159" + i, friends[i], 501 + i % 2, MOBILE);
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
        // each counter stands, with its word, in the button that opens its own tab
        String points = backend.user(MOBILE).get("bbq_points").getAsString();
        BenefitsJobs.waitFor(() -> points.contentEquals(home.binding.profileHeader.pointsCount.getText()));
        assertEquals(List.of(String.valueOf(backend.vouchersOf(MOBILE).size()), "Vouchers"), CoreHost.texts(home.binding.profileHeader.membershipButton));
        assertEquals(List.of(points, "Smiles"), CoreHost.texts(home.binding.profileHeader.feedbackButton));
        assertEquals(List.of("4", "Coupons"), CoreHost.texts(home.binding.profileHeader.vouchersButton));
        home.binding.profileHeader.vouchersButton.performClick();

        Intent opened = BenefitsJobs.nextStarted(landing);
        assertEquals(MyBenefitsActivity.class.getName(), opened.getComponent().getClassName());
        MyBenefitsActivity screen = Robolectric.buildActivity(MyBenefitsActivity.class, opened).setup().get();
        BenefitsJobs.waitFor(() -> coupons(screen) != null && coupons(screen).getView() != null);
        assertEquals(3, screen.binding.tabs.getTabCount());
        assertEquals("Coupons", screen.binding.tabs.getTabAt(0).getText().toString());
        assertEquals("Smiles", screen.binding.tabs.getTabAt(1).getText().toString());
        assertEquals("Vouchers", screen.binding.tabs.getTabAt(2).getText().toString());
        assertEquals(0, screen.binding.tabs.getSelectedTabPosition());
        CouponsFragment coupons = coupons(screen);
        // the four coupons of the stand-in server's offer list
        assertEquals(4, BenefitsJobs.laidOut(coupons.binding.recyclerView).getAdapter().getItemCount());

        ((CouponAdapter.CouponViewHolder) coupons.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.textFour.performClick();
        BenefitsJobs.waitFor(() -> terms(screen) != null);
        assertTrue(terms(screen).getTermsText().contains("Codes can't be combined"));
        terms(screen).dismiss();

        screen.binding.tabs.getTabAt(2).select();
        BenefitsJobs.waitFor(() -> shown(screen, VouchersFragment.class) != null);
        RecyclerView cards = shown(screen, VouchersFragment.class).requireView().findViewById(R.id.recyVouchers);
        List<JsonObject> mine = backend.vouchersOf(MOBILE); // two bought, five gifts
        for (int i = mine.size() - 1; i >= 0; i--) { // the user scrolls to the last card and back up: each row whole, with its own card
            View row = row(cards, i);
            JsonObject v = mine.get(i);
            String from = v.get("gift_received").getAsString();
            assertEquals(List.of(v.get("title").getAsString(), "\u20b9" + v.get("denomination").getAsString(), "Terms and conditions",
                    from.isEmpty() ? "Gift" : " Gift received from \n" + from, "Expires on : " + v.get("validity").getAsString()), CoreHost.texts(row));
            assertTrue(BenefitsJobs.whole(row));
        }
        TextView title = row(cards, 0).findViewById(R.id.txtDescription);
        BenefitsJobs.tap(title); // the user taps the card where its title shows
        BenefitsJobs.waitFor(() -> shown(screen, VoucherGiftingFragment.class) != null);
        ComposeCardBinding detail = shown(screen, VoucherGiftingFragment.class).binding;
        assertEquals("Voucher code", detail.extraText.getText().toString());
        assertEquals(card, detail.titleText.getText().toString());
        BenefitsJobs.waitFor(() -> BenefitsJobs.whole(detail.titleText)); // the card's code shows in the window
        assertEquals("Codes can't be combined", detail.counterText.getText().toString());
        assertTrue(detail.counterText.isShown());
        assertFalse(detail.badgeText.isShown()); // no gift lines for a card nobody gifted

        BenefitsJobs.tap(detail.leadingIcon); // the detail's back arrow: the list shows again
        BenefitsJobs.waitFor(() -> shown(screen, VoucherGiftingFragment.class) == null);
        assertTrue(BenefitsJobs.whole(row(cards, 0).findViewById(R.id.txtDescription)));

        // with a card's detail open again, the Coupons tab shows the coupons, not the detail over them
        BenefitsJobs.tap(row(cards, 0).findViewById(R.id.txtDescription));
        BenefitsJobs.waitFor(() -> shown(screen, VoucherGiftingFragment.class) != null);
        View detailView = shown(screen, VoucherGiftingFragment.class).requireView();
        screen.binding.tabs.getTabAt(0).select();
        BenefitsJobs.waitFor(() -> shown(screen, CouponsFragment.class) != null && !CoreHost.shows(detailView));
        assertTrue(BenefitsJobs.whole(BenefitsJobs.laidOut(shown(screen, CouponsFragment.class).binding.recyclerView).getChildAt(0)));
        // the Smiles tab: each count under its word
        screen.binding.tabs.getTabAt(1).select();
        BenefitsJobs.waitFor(() -> shown(screen, LoyaltyFragment.class) != null && shown(screen, LoyaltyFragment.class).binding.countText.length() > 0);
        ListHeaderBinding counts = shown(screen, LoyaltyFragment.class).binding;
        assertEquals(List.of("Available smiles", counts.countText.getText().toString(), "Smiles earned", counts.subtitleText.getText().toString(),
                "Smiles redeemed", "0", "Smiles expired", "0"), CoreHost.texts(counts.getRoot()).subList(0, 8));
    }

    /** The phone turns while a coupon's terms show: the sheet shows them again. */
    @Test
    public void termsStayWhenThePhoneTurns() {
        LandingActivity landing = BenefitsJobs.landing();
        LandingFragment home = (LandingFragment) BenefitsJobs.shown(landing);
        BenefitsJobs.waitFor(() -> home.viewModel.getCouponResponse().getValue() != null);
        home.binding.profileHeader.vouchersButton.performClick();
        ActivityController<MyBenefitsActivity> screen = Robolectric.buildActivity(MyBenefitsActivity.class, BenefitsJobs.nextStarted(landing)).setup();
        BenefitsJobs.waitFor(() -> coupons(screen.get()) != null && coupons(screen.get()).getView() != null);
        RecyclerView list = BenefitsJobs.laidOut(coupons(screen.get()).binding.recyclerView);
        ((CouponAdapter.CouponViewHolder) list.findViewHolderForAdapterPosition(0)).binding.textFour.performClick();
        BenefitsJobs.waitFor(() -> terms(screen.get()) != null);
        screen.recreate();
        BenefitsJobs.waitFor(() -> terms(screen.get()) != null && terms(screen.get()).binding != null);
        assertTrue(terms(screen.get()).binding.labelText.getText().toString().contains("Codes can't be combined"));
    }

    /** The list scrolled until card i shows, laid out in the window. */
    private static View row(RecyclerView cards, int i) {
        cards.scrollToPosition(i);
        BenefitsJobs.waitFor(() -> !cards.isLayoutRequested() && cards.findViewHolderForAdapterPosition(i) != null);
        return cards.findViewHolderForAdapterPosition(i).itemView;
    }

    static <T extends Fragment> T shown(MyBenefitsActivity screen, Class<T> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.isResumed() && f.getView() != null) return kind.cast(f);
        }
        return null;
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
