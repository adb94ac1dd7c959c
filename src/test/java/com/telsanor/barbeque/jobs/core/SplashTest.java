package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.login.SplashActivity;

import app.flow.UnsafeDeviceFragment;
import app.viewmodel.AppLaunchCallsKt;
import app.viewmodel.AppLaunchViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubBackend;

/** Jobs 1 and 2: the launch screen's block on an unsafe device, and its route to login or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Job 2: a threat report of the security SDK puts the unsafe-device screen up, and the start goes no further; its link opens the address it names. */
    @Test
    public void securityThreatBlocksTheStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The SDK's session broadcast (app.security.IntentDispatcher), on the action MainApplication listens to.
        String action = strings.ObfuscatedStrings.decrypt(strings.ObfuscatedStrings.fromHex("B81E8FBDB4C437DAA3E4AD"));
        LocalBroadcastManager.getInstance(splash).sendBroadcast(new Intent(action));
        CoreHost.runUntil(() -> false);

        assertTrue(splash.getNavigationBlocked());
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.splashFragmentContainer)
                instanceof UnsafeDeviceFragment);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Its link opens the address its words name.
        android.widget.TextView words = splash.findViewById(R.id.to_order_text);
        android.text.Spanned text = (android.text.Spanned) words.getText();
        android.text.style.ClickableSpan link = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0];
        link.onClick(words);
        assertEquals("https://" + text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)),
                shadowOf(splash).getNextStartedActivity().getDataString());
    }

    /** Job 1: a first start asks for login (and counts the prompt); after three prompts, or once logged in, home. */
    @Test
    public void routeToLoginOrHome() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AppLaunchViewModel first = new AppLaunchViewModel();
        AppLaunchCallsKt.fetchUserSession(first);
        assertEquals(Boolean.TRUE, first.shouldNavigateHome.getValue());
        assertEquals(Boolean.FALSE, first.isLoading.getValue());
        assertEquals(1, prefs.getInt("signup_orlog_in_count", 0));

        prefs.edit().putInt("signup_orlog_in_count", 3).commit();
        AppLaunchViewModel guest = new AppLaunchViewModel();
        AppLaunchCallsKt.fetchUserSession(guest);
        assertEquals(Boolean.TRUE, guest.isLoading.getValue());

        prefs.edit().putInt("signup_orlog_in_count", 0).putBoolean("log_in_status", true).commit();
        AppLaunchViewModel user = new AppLaunchViewModel();
        AppLaunchCallsKt.fetchUserSession(user);
        assertEquals(Boolean.TRUE, user.isLoading.getValue());
    }
}
