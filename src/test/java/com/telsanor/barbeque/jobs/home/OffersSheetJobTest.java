/*
 * Drives the landing screen, which the shared home-jobs base sets up at an outlet, through the
 * drawer's promotions entry. It waits for the offers sheet to be attached with its list bound,
 * then checks the header and the single promotion row, and checks that tapping the row's image
 * starts the promotion detail with that promotion's id. The sheet is looked up again from the
 * drawer fragment's child fragments on each call, since it arrives after the tap rather than at
 * once.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.OfferBottomSheet;
import app.booking.ui.PromoViewHolder;

/** Job 18: the drawer's promotions item opens the offers sheet with the server's promotions; a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class OffersSheetJobTest extends HomeJobsSupport {
    public OffersSheetJobTest() {
        super(AT_OUTLET);
    }

    @Test
    public void offersSheet() throws Exception {
        LandingActivity landing = landing();
        tapDrawerItem(landing, 6);
        // Both conditions are needed because the sheet can be attached before its adapter is set,
        // and the item count below would then fail on a null adapter.
        waitFor(() -> sheet(landing) != null && sheet(landing).bottomSheetRecycler.getAdapter() != null);

        OfferBottomSheet sheet = sheet(landing);
        RecyclerView list = laidOut(sheet.bottomSheetRecycler);
        assertEquals("Promotions and offers", ((android.widget.TextView) sheet.requireView().findViewById(R.id.bottomsheet_header_tv)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // isShown is false when the view or any ancestor is hidden, so this fails only if the row
        // shows its validity line.
        assertFalse("no empty validity line", list.getChildAt(0).findViewById(R.id.promo_valid).isShown());
        ((PromoViewHolder) list.findViewHolderForAdapterPosition(0)).promoImage.performClick();

        Intent opened = nextStarted(landing);
        assertEquals(PromotionDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("promotionId"));
    }

    /**
     * Returns null until a sheet is both added and has a view, so waitFor can poll it without
     * hitting a half-built fragment.
     */
    private static OfferBottomSheet sheet(LandingActivity landing) {
        for (androidx.fragment.app.Fragment f : landing.hamburgerFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof OfferBottomSheet && ((OfferBottomSheet) f).isAdded() && f.getView() != null) return (OfferBottomSheet) f;
        }
        return null;
    }
}
