package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Job 67: with an outlet chosen, the drawer's Outlet info item shows that outlet from the server; the strip at the top
 * says what its tap does, and the tap opens the outlet sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class OutletInfoJobTest extends HomeJobsSupport {
    public OutletInfoJobTest() {
        super(AT_OUTLET);
    }

    @Test
    public void outletInfo() throws Exception {
        LandingActivity landing = landing();
        tapDrawerItem(landing, 5);
        Intent opened = nextStarted(landing);
        assertEquals(OutletInfoActivity.class.getName(), opened.getComponent().getClassName());

        OutletInfoActivity info = Robolectric.buildActivity(OutletInfoActivity.class, opened).setup().get();
        waitFor(() -> info.binding.outletName.getText().length() > 0);
        assertEquals("Grill House Indiranagar", info.binding.outletName.getText().toString());
        assertEquals("12:00 - 15:30", info.binding.outletLunchTime.getText().toString());
        assertEquals("+918000000101", info.binding.outletPhone.getText().toString());
        assertEquals("Promotions and offers", info.binding.promotionOfferText.getText().toString());
        tap(info.binding.locationSelectorLayoutOutletInfo, "Change outlet");
        waitFor(() -> info.locationFragment.isAdded());
    }
}
