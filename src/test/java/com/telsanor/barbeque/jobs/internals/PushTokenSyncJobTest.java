package com.telsanor.barbeque.jobs.internals;

import static org.junit.Assert.assertEquals;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.main.PushNotificationMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubBackend;

/**
 * Job 74 from home's start: Landing's push-token handler registers the device's token once per mode
 * (guest, then the logged-in user), and again when the device renewed its token while the app was away.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenSyncJobTest {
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
    public void tokenIsRegisteredAsGuestThenForTheUserThenAgainWhenItChanges() {
        CoreHost.deviceToken("device-token-1");
        Robolectric.setupService(PushNotificationMessagingService.class).onNewToken("device-token-1");
        ActivityController<LandingActivity> guest = Robolectric.buildActivity(LandingActivity.class).setup();
        CoreHost.runUntil(() -> backend.pushTokens().containsKey("device-token-1"));
        assertEquals("", backend.pushTokens().get("device-token-1"));

        CoreHost.signedUp(backend, "9876543210", "Asha Rao");
        CoreHost.loggedIn(backend, "9876543210");
        String customer = backend.user("9876543210").get("customer_id").getAsString();
        ActivityController<LandingActivity> user = Robolectric.buildActivity(LandingActivity.class).setup();
        CoreHost.runUntil(() -> customer.equals(backend.pushTokens().get("device-token-1")));
        assertEquals(customer, backend.pushTokens().get("device-token-1"));

        // The user leaves the app; Firebase renews the device's token and tells the app's messaging
        // service; the user comes back to home.
        guest.pause().stop();
        user.pause().stop();
        CoreHost.deviceToken("device-token-2");
        Robolectric.setupService(PushNotificationMessagingService.class).onNewToken("device-token-2");
        Robolectric.buildActivity(LandingActivity.class).setup();
        CoreHost.runUntil(() -> backend.pushTokens().containsKey("device-token-2"));
        assertEquals(customer, backend.pushTokens().get("device-token-2"));
    }
}
