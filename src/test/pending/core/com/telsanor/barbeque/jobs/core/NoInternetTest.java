package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.NoInternetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

/** Jobs 4 and 75: a lost connection opens the no-internet screen, which dials support. */
@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {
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
    public void lostConnectionOpensNoInternetAndCallDialsSupport() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.onNetworkChanged(false);
        Intent started = shadowOf(landing).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), started.getComponent().getClassName());

        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class, started).setup().get();
        screen.findViewById(R.id.callSupport).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+910000000000", dial.getDataString());
    }
}
