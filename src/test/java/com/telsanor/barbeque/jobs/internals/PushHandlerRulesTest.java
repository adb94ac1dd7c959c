/*
 * Runs the push messaging service in Robolectric against a fresh stub backend. One test marks the
 * app's process as foreground and feeds the service 51 pushes. It then checks that each push goes
 * out as a local broadcast, that none is posted as a notification, and that the stored list keeps
 * only the newest 50. The other test logs a user in, hands the service a new device token and
 * starts landing, then waits until the backend maps that token to the user's customer id.
 */
package com.telsanor.barbeque.jobs.internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.main.PushNotificationMessagingService;
import com.telsanor.barbeque.model.NotificationModel;
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubBackend;

/**
 * The push handlers' own rules (jobs 72-74; the background push and the guest token are
 * core's PushTest): a push that arrives while the app is open, the stored list's limit, and the
 * token of a logged-in user's device.
 */
@RunWith(RobolectricTestRunner.class)
public class PushHandlerRulesTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a message from a Bundle of data keys. Title and body differ per push so the stored
     * order can be checked, and each push uses the booking channel.
     */
    private static RemoteMessage push(String title) {
        Bundle push = new Bundle();
        push.putString("from", "1234567890");
        push.putString("title", title);
        push.putString("body", title + " body");
        push.putString("channel", "booking");
        return new RemoteMessage(push);
    }

    @Test
    public void pushWhileTheAppIsOpenIsBroadcastNotNotifiedAndTheListKeepsTheLatestFifty() {
        // Registers one running process named after the package with foreground importance, so the
        // activity manager reports the app as open.
        ActivityManager.RunningAppProcessInfo open = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[]{app.getPackageName()});
        open.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(open));
        List<NotificationModel> broadcast = new ArrayList<>();
        // Collects each broadcast's message extra in arrival order; the receiver has to be
        // registered before any push is handled.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.add(intent.getParcelableExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
        PushNotificationMessagingService service = Robolectric.setupService(PushNotificationMessagingService.class);

        // 51 is one more than the 50 stored entries asserted below, so exactly one entry must be
        // dropped.
        for (int i = 1; i <= 51; i++) {
            service.onMessageReceived(push("Offer " + i));
        }
        // Idling the main looper delivers the queued broadcasts before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(51, broadcast.size());
        assertEquals("Offer 51", broadcast.get(50).getTitle());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        List<?> stored = SharedPreferencesForNotifications.loadNotifications();
        assertEquals(50, stored.size());
        // With 51 pushes and 50 kept, Offer 1 is gone: index 0 holds Offer 2 and index 49 holds
        // Offer 51.
        assertEquals("Offer 2", ((NotificationModel) stored.get(0)).getTitle());
        assertEquals("Offer 51", ((NotificationModel) stored.get(49)).getTitle());
    }

    @Test
    public void loggedInDevicesTokenIsRegisteredForTheUser() {
        CoreHost.signedUp(backend, "9876543210", "Asha Rao");
        CoreHost.loggedIn(backend, "9876543210");
        // The same token is given to the test host and to the service's onNewToken before landing
        // starts.
        CoreHost.deviceToken("device-token-2");
        Robolectric.setupService(PushNotificationMessagingService.class).onNewToken("device-token-2");

        Robolectric.buildActivity(LandingActivity.class).setup();
        // The wait polls until the backend holds the token, which happens some time after landing
        // is set up.
        CoreHost.runUntil(() -> backend.pushTokens().containsKey("device-token-2"));

        // The token must map to the customer id in this user's backend record.
        assertEquals(backend.user("9876543210").get("customer_id").getAsString(), backend.pushTokens().get("device-token-2"));
    }
}
