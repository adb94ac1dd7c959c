/*
 * Two tests of the menus reached from the booking sheet, run against the stub backend with the
 * user logged in at an outlet. viewMenu opens the sheet from the home's tomorrow control, taps
 * View menu, checks that the MenuImagesActivity intent carries one picture URL, then builds that
 * activity from the same intent and checks its pager and page count. buffetMenu opens a buffet
 * row's menu and checks the FoodMenuBottomSheet header, its dish count and names, and the non-veg
 * mark on one dish.
 */
package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.booking.MenuImagesActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.booking.ui.FoodMenuBottomSheet;

import stubs.server.StubBackend;

/** Job 26: "View menu" on the booking sheet opens the outlet's menu pictures; a buffet's menu shows its dishes. */
@RunWith(RobolectricTestRunner.class)
public class ViewMenuJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        // The returned token is not needed; only the stored login state matters here.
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
        // The sheet is attached before its outlet info loads, so the test waits for both before it
        // taps View menu.
        BookingJobs.runUntil(() -> BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class) != null
                && BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class).viewModel.getOutletInfo() != null);
        BookLandingSheet sheet = BookingJobs.find(home.getChildFragmentManager(), BookLandingSheet.class);

        sheet.requireView().findViewById(R.id.txtViewMenu).performClick();
        // Gives the click's work time to run before the started intent is read.
        BookingJobs.runFor(200);
        Intent next = BookingJobs.nextStarted(landing);
        assertEquals(MenuImagesActivity.class.getName(), next.getComponent().getClassName());
        // The picture URLs travel as a string list extra named IMAGES_LIST.
        List<String> images = next.getStringArrayListExtra("IMAGES_LIST");
        assertEquals(1, images.size());
        // The outlet has one menu picture, served from the backend's base URL at
        // "/static/menu-101.jpg".
        assertEquals(backend.baseUrl() + "/static/menu-101.jpg", images.get(0));

        // the menu screen pages through the pictures
        MenuImagesActivity menu = Robolectric.buildActivity(MenuImagesActivity.class, next).setup().get();
        // The activity is built from the same intent the sheet started, so it receives the same
        // picture list.
        BookingJobs.runUntil(() -> menu.findViewById(R.id.txt_page_count) != null);
        assertEquals(1, ((ViewPager) menu.findViewById(R.id.menu_view_pager)).getAdapter().getCount());
        // With one picture the page count reads "1/1": page 1 of 1.
        assertEquals("1/1", ((TextView) menu.findViewById(R.id.txt_page_count)).getText().toString());
    }

    /** Job 26, the buffet menu: a buffet row's menu on the booking sheet opens that buffet's dishes with their veg/non-veg marks. */
    @Test
    public void buffetMenu() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.chooseTomorrowEvening(landing);
        // Row 1 of the sheet's buffet list is the buffet whose menu is named "Non-Veg Buffet"
        // below.
        BookingJobs.row(sheet.binding.secondaryView.recyclerView, 1).findViewById(R.id.imageMenu).performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), FoodMenuBottomSheet.class) != null);
        FoodMenuBottomSheet menu = BookingJobs.find(sheet.getChildFragmentManager(), FoodMenuBottomSheet.class);

        assertEquals("Non-Veg Buffet", menu.menuHeader.getText().toString());
        RecyclerView dishes = menu.menuBottomSheetRecycler;
        // The buffet has three dishes; the next lines check the first two.
        assertEquals(3, dishes.getAdapter().getItemCount());
        assertEquals("Paneer Tikka", ((TextView) BookingJobs.row(dishes, 0).findViewById(R.id.menu_header)).getText().toString());
        assertEquals("Chicken Wings", ((TextView) BookingJobs.row(dishes, 1).findViewById(R.id.menu_header)).getText().toString());
        // getCreatedFromResId gives the resource the drawable was loaded from, so the check names
        // the exact non-veg icon and does not compare bitmaps.
        assertEquals(R.drawable.ic_delivery_icon_non_veg, // the non-veg dish shows the non-veg mark
                shadowOf(((ImageView) BookingJobs.row(dishes, 1).findViewById(R.id.veg_food_indicator)).getDrawable()).getCreatedFromResId());
    }
}
