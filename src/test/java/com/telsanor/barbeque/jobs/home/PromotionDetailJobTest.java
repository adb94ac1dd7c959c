/*
 * Starts home as a guest, checks the unpersonalised labels and picks an outlet. It then lays out
 * the promotions pager by hand and clicks its promotion, which must start the detail activity. The
 * detail is built from that intent, its title and timings are checked, and its Reserve button must
 * finish it and open the booking sheet on home with today selected. Whether today still has slots
 * depends on the wall clock, so the test accepts either listed slots or the no-slot toast.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;


/** Job 17: a promotion tapped on a guest's home carousel opens its detail from the server; its Reserve now opens the booking on home. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailJobTest extends HomeJobsSupport {
    public PromotionDetailJobTest() {
        super(GUEST);
    }

    @Test
    public void promotionDetail() throws Exception {
        LandingActivity landing = landing();
        LandingFragment guestHome = (LandingFragment) shown(landing);
        assertEquals("Vouchers for you", guestHome.binding.vouchersForYouText.getText().toString()); // no name, no outlet yet
        assertEquals("Select a location", guestHome.binding.branchNameText.getText().toString());
        pickOutlet(landing);
        // The fragment is fetched again after picking an outlet instead of reusing guestHome, so
        // the checks below use whatever fragment the container holds now.
        LandingFragment home = (LandingFragment) shown(landing);
        waitFor(() -> home.getPromotionAdapter() != null);
        ViewPager pager = home.binding.promotionsPager;
        // Robolectric does not lay out views on its own; measuring exactly 1080 by 600 and laying
        // out gives the pager a page with a promotion view to click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        pager.findViewById(R.id.promotionLayout).performClick();

        Intent opened = nextStarted(landing);
        assertEquals(PromotionDetailActivity.class.getName(), opened.getComponent().getClassName());
        leaveHome();
        PromotionDetailActivity screen = Robolectric.buildActivity(PromotionDetailActivity.class, opened).setup().get();
        waitFor(() -> screen.binding.title.getText().length() > 0);
        assertEquals("Weekday Lunch Treat", screen.binding.title.getText().toString());
        assertTrue(screen.binding.timings.getText().toString().contains("Mon-Fri: 12:00 - 15:30"));

        boolean slotsLeft = LocalTime.now().isBefore(LocalTime.of(21, 0)); // the server's last slot of the day starts at 9 PM
        screen.binding.reserveButton.performClick();
        // Reserve finishes the detail screen, so the booking sheet has to be looked for among
        // home's child fragments.
        assertTrue(screen.isFinishing());
        backHome();
        // Both branches poll for the sheet first, since it is added to home after the detail
        // finishes rather than at once.
        if (slotsLeft) {
            waitFor(() -> sheet(home) != null && sheet(home).binding.primaryView.timeSlotsRecycler.getAdapter().getItemCount() > 0);
            assertTrue(sheet(home).binding.primaryView.timeSlotsRecycler.getAdapter().getItemCount() > 0); // today's slots listed
        } else {
            waitFor(() -> sheet(home) != null && ShadowToast.showedToast("No slot available"));
            assertTrue(ShadowToast.showedToast("No slot available"));                            // none left today
        }
        assertTrue(sheet(home).binding.primaryView.radioOne.isChecked());                    // the booking for today
    }

    /**
     * Any attached booking sheet with a view counts; null means it is not shown yet, which the
     * waits above poll on.
     */
    private static BookLandingSheet sheet(LandingFragment home) {
        for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof BookLandingSheet && f.getView() != null) return (BookLandingSheet) f;
        }
        return null;
    }
}
