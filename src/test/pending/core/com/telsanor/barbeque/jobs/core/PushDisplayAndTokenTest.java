package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubBackend;

/** Jobs 73 and 74: a push is stored for the notification list; a new token re-opens the sync. */
@RunWith(RobolectricTestRunner.class)
public class PushDisplayAndTokenTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pushIsStoredAndNewTokenResetsTheSentFlags() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.onResult(new RemoteMessage.Builder("sender@fcm").addData("title", "Table ready")
                .addData("body", "Your table is ready").addData("channel", "booking").build());
        assertEquals("Table ready", SharedPreferencesForNotifications.loadNotifications().get(0).getTitle());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notification_api_called_login", true).commit();
        app.onNewToken(new token.PushToken("new-device-token"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("notification_api_called_login", true));
    }
}
