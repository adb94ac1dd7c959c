package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity;
import com.telsanor.barbeque.model.NotificationModel;
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.notification.LandingFragmentFive;
import stubs.server.StubBackend;

/** Job 20: the bell's notification list; tapping a promotion notification opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void promotionNotificationOpensThePromotionDetail() throws Exception {
        ArrayList<NotificationModel> stored = new ArrayList<>();
        stored.add(new NotificationModel("Lunch treat", "15% off", null, "", "promotion", "1", null, "0", null, false, "0"));
        SharedPreferencesForNotifications.saveNotifications(stored);

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.onNotificationMenuClicked();
        HomeJobsSupport.waitFor(() -> HomeJobsSupport.shown(landing) instanceof LandingFragmentFive
                && listOf(landing).getAdapter() != null);

        RecyclerView list = listOf(landing);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.telsanor.barbeque.R.id.notification_item).performClick();

        Intent started = shadowOf(landing).getNextStartedActivity();
        assertEquals(PromotionDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("promotionId"));
    }

    private static RecyclerView listOf(LandingActivity landing) {
        return HomeJobsSupport.shown(landing).requireView().findViewById(com.telsanor.barbeque.R.id.recycler_notification);
    }
}
