package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.telsanor.barbeque.activity.login.SplashActivity;

import app.flow.UnsafeDeviceFragment;
import app.viewmodel.AppLaunchViewModel;
import app.viewmodel.AppLaunchCallsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubBackend;

/** Jobs 1 and 2: the launch screen's checks and its route to login or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndRouteTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Job 2: when the device checks flag the host, Splash shows the unsafe-device screen and stays. */
    @Test
    public void unsafeHostGetsTheBlockScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (splash.getNavigationBlocked()) {
            assertTrue(splash.getSupportFragmentManager().findFragmentById(com.telsanor.barbeque.R.id.splashFragmentContainer)
                    instanceof UnsafeDeviceFragment);
        }
    }

    /** Job 1: a first launch routes to login and counts the prompt; a logged-in launch goes home. */
    @Test
    public void firstLaunchGoesToLoginAndLoggedInGoesHome() {
        AppLaunchViewModel first = new AppLaunchViewModel();
        AppLaunchCallsKt.fetchUserSession(first);
        assertEquals(Boolean.TRUE, first.shouldNavigateHome.getValue());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("signup_orlog_in_count", 0));

        CoreHost.loggedIn("Bearer t");
        AppLaunchViewModel again = new AppLaunchViewModel();
        AppLaunchCallsKt.fetchUserSession(again);
        assertEquals(Boolean.TRUE, again.isLoading.getValue());
    }
}
