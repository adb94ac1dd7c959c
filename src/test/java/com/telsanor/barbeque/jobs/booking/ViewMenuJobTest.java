package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.booking.MenuImagesActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.outletinfo.OutletInfoFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.StubBackend;

/** Job 26: "View menu" on the booking sheet opens the outlet's menu pictures. */
@RunWith(RobolectricTestRunner.class)
public class ViewMenuJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BookingJobs.loggedInAtOutlet(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void viewMenu() {
        LandingActivity landing = BookingJobs.landing();
        LandingFragment home = (LandingFragment) BookingJobs.shown(landing);
        home.requireView().findViewById(R.id.tomorrow).performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class) != null
                && BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class).viewModel.getOutletInfo() != null);
        BookLandingSheet sheet = BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class);

        sheet.requireView().findViewById(R.id.txtViewMenu).performClick();
        BookingJobs.runFor(200);
        Intent next = BookingJobs.nextStarted(landing);
        assertEquals(MenuImagesActivity.class.getName(), next.getComponent().getClassName());
        List<String> images = next.getStringArrayListExtra("IMAGES_LIST");
        assertEquals(1, images.size());
        assertEquals(backend.baseUrl() + "/static/menu-101.jpg", images.get(0));
        MenuImagesActivity menu = Robolectric.buildActivity(MenuImagesActivity.class, next).setup().get();
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.fragment_layout) instanceof OutletInfoFragment);
    }
}
