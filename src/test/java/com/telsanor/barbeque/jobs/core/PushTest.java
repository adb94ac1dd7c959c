package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.main.PushNotificationMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import stubs.server.StubBackend;

/** Jobs 72 and 73: pushes from the messaging service (job 74, the push token: jobs.internals.PushTokenSyncJobTest). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Jobs 72, 73: a push becomes a notification; tapping it opens home's notification list with it, whether the
     * tap starts home or reaches the home that still runs.
     */
    @Test
    public void pushIsShownAndListed() throws Exception {
        inBackground();
        Intent tap = pushTap("Table ready", "Your table is ready");
        assertEquals(LandingActivity.class.getName(), tap.getComponent().getClassName());

        ActivityController<LandingActivity> running = Robolectric.buildActivity(LandingActivity.class, tap).setup();
        LandingActivity landing = running.get();
        View list = landing.findViewById(R.id.landingFragmentContainer);
        CoreHost.runUntil(() -> texts(list).contains("Table ready"));
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer) + "\n" + texts(list),
                texts(list).contains("Table ready"));

        // Back home; the next push's tap reaches the home that still runs.
        landing.onBackPressed();
        CoreHost.runUntil(() -> !texts(list).contains("Table ready"));
        running.newIntent(pushTap("Order out", "Your order is on its way"));
        CoreHost.runUntil(() -> texts(list).contains("Order out"));
        assertTrue(texts(list), texts(list).contains("Order out"));
    }

    /** Job 72: a push whose picture is a path on the server, not a web address, is still shown (without the picture). */
    @Test
    public void pushWithAPicturePathIsShown() {
        inBackground();
        Intent tap = pushTap("Weekend offer", "20% off on grills", "/static/offer.jpg");
        assertEquals(LandingActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** The app's process is in the background: the device shows a push as a notification. */
    private static void inBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.pkgList = new String[]{process.processName};
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setProcesses(Collections.singletonList(process));
    }

    private static Intent pushTap(String title, String body) {
        return pushTap(title, body, null);
    }

    /** The push arrives from the server; the tap on the notification the device then shows. */
    private static Intent pushTap(String title, String body, String image) {
        Bundle push = new Bundle();
        if (image != null) push.putString("image", image);
        push.putString("from", "1234567890");
        push.putString("title", title);
        push.putString("body", body);
        push.putString("channel", "booking");
        Robolectric.setupService(PushNotificationMessagingService.class).onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertFalse("the device shows a notification", shadowOf(manager).getAllNotifications().isEmpty());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
