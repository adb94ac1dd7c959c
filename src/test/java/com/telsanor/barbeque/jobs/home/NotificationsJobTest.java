/*
 * Opens the notifications screen from the top bar's bell twice. The first time the stored list has
 * been emptied, and the test expects the empty-state text. Then one promotion notification is
 * added to NotificationStore and the bell is tapped again, expecting one row. Tapping that row
 * must start PromotionDetailActivity with the notification's promotion id.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity;
import com.telsanor.barbeque.model.NotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.notification.PushNotificationFragment;
import app.session.NotificationStore;

/**
 * Job 20: the bell opens the stored notifications, saying so when there are none; a tap on a promotion
 * notification's row opens that promotion's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest extends HomeJobsSupport {
    public NotificationsJobTest() {
        super(GUEST);
    }

    @Test
    public void notifications() throws Exception {
        // The stored list lives as long as the process; start this user's list empty.
        com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications.saveNotifications(new java.util.ArrayList());
        // Built after the store is emptied, so the first visit reads an empty list.
        LandingActivity landing = landing();
        landing.getTopBarFragment().requireView().findViewById(R.id.imageNotificationMenu).performClick();
        // The view must exist as well, since the lookups below call requireView.
        waitFor(() -> shown(landing) instanceof PushNotificationFragment && shown(landing).getView() != null);
        TextView none = shown(landing).requireView().findViewById(R.id.no_notification);
        waitFor(none::isShown);
        assertEquals("No new notifications", none.getText().toString());
        // The back button leaves the screen, so the next bell tap shows it again and it reads the
        // store with the added entry.
        shown(landing).requireView().findViewById(R.id.imageBackButton).performClick();

        // a notification comes in (the push handler stores it so)
        NotificationStore.getInstance().addNotification(
                new NotificationModel("Lunch treat", "15% off", null, "", "promotion", "1", null, "0", null, false, "0"));
        landing.getTopBarFragment().requireView().findViewById(R.id.imageNotificationMenu).performClick();
        // The adapter is set after the fragment shows, so its presence marks a filled list.
        waitFor(() -> shown(landing) instanceof PushNotificationFragment
                && list(landing).getAdapter() != null);

        // laidOut creates the rows, so position 0 has a view holder to tap.
        RecyclerView list = laidOut(list(landing));
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_item), "Lunch treat");

        Intent started = nextStarted(landing);
        assertEquals(PromotionDetailActivity.class.getName(), started.getComponent().getClassName());
        // The "1" given to NotificationModel after the "promotion" type comes back here as the
        // promotionId extra.
        assertEquals("1", started.getStringExtra("promotionId"));
    }

    /**
     * Looked up on each call, so it always reads the fragment shown at that moment, not one from
     * an earlier visit.
     */
    private static RecyclerView list(LandingActivity landing) {
        return shown(landing).requireView().findViewById(R.id.recycler_notification);
    }
}
