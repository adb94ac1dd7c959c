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

import push.PushListener;
import pushregistry.ListenerRegistry;
import stubs.server.StubBackend;
import token.PushToken;

/**
 * Job 74 from home's start: Landing's push-token handler registers the device's token once per mode
 * (guest, then the logged-in user), and again after the push SDK hands on a new token.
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
        Robolectric.buildActivity(LandingActivity.class).setup();
        CoreHost.runUntil(() -> backend.pushTokens().containsKey("device-token-1"));
        assertEquals("", backend.pushTokens().get("device-token-1"));

        CoreHost.signedUp(backend, "9876543210", "Asha Rao");
        CoreHost.loggedIn(backend, "9876543210");
        String customer = backend.user("9876543210").get("customer_id").getAsString();
        Robolectric.buildActivity(LandingActivity.class).setup();
        CoreHost.runUntil(() -> customer.equals(backend.pushTokens().get("device-token-1")));
        assertEquals(customer, backend.pushTokens().get("device-token-1"));

        // Firebase renews the token: its service stores it, the push SDK hands it to its listeners.
        CoreHost.deviceToken("device-token-2");
        Robolectric.setupService(PushNotificationMessagingService.class).onNewToken("device-token-2");
        for (PushListener listener : ListenerRegistry.listeners) listener.onNewToken(new PushToken("device-token-2"));
        Robolectric.buildActivity(LandingActivity.class).setup();
        CoreHost.runUntil(() -> backend.pushTokens().containsKey("device-token-2"));
        assertEquals(customer, backend.pushTokens().get("device-token-2"));
    }
}
