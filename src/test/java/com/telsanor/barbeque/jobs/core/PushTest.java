package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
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

    /** Jobs 72, 73: a push becomes a notification; tapping it opens home's notification list with it. */
    @Test
    public void pushIsShownAndListed() throws Exception {
        // The app's process is in the background: the device shows the push as a notification.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.pkgList = new String[]{process.processName};
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setProcesses(Collections.singletonList(process));
        Bundle push = new Bundle();
        push.putString("from", "1234567890");
        push.putString("title", "Table ready");
        push.putString("body", "Your table is ready");
        push.putString("channel", "booking");
        Robolectric.setupService(PushNotificationMessagingService.class).onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LandingActivity.class.getName(), tap.getComponent().getClassName());

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, tap).setup().get();
        View list = landing.findViewById(R.id.landingFragmentContainer);
        CoreHost.runUntil(() -> texts(list).contains("Table ready"));
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer) + "\n" + texts(list),
                texts(list).contains("Table ready"));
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
