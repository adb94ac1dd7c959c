package com.telsanor.barbeque.jobs.internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.RemoteConfigSettings;
import com.telsanor.barbeque.main.MainApplication;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.notify.TaskResultHandler;
import app.session.SessionPreferences;
import stubs.server.StubBackend;

/**
 * Landing's handlers (pending until LandingActivity, MainApplication and LandingViewModel2 are in the
 * build): the remote-config read of "shouldForceUpdate" and the push-token sync (job 74).
 * Needs: StubBackend.pushTokens() (device token -> customer id or "").
 */
@RunWith(RobolectricTestRunner.class)
public class LandingRemoteConfigAndTokenTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void guestTokenIsSentOnceAndAgainOnlyWhenItChanges() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        new TaskResultHandler(2, landing, null).onComplete(Tasks.forResult("device-token-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("device-token-1", SessionPreferences.getToken(app));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("notification_api_called_guest", false));
        assertTrue(backend.pushTokens().containsKey("device-token-1"));

        // The same token again is not re-sent; a changed one is stored and sent.
        backend.pushTokens().clear();
        new TaskResultHandler(2, landing, "device-token-1").onComplete(Tasks.forResult("device-token-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(backend.pushTokens().containsKey("device-token-1"));
        new TaskResultHandler(2, landing, "device-token-1").onComplete(Tasks.forResult("device-token-2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("device-token-2", SessionPreferences.getToken(app));
        assertTrue(backend.pushTokens().containsKey("device-token-2"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void forceUpdateFlagThatIsNoBooleanIsRejected() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        RemoteConfigSettings.INSTANCE.invoke(settings);
        remoteConfig.setConfigSettingsAsync(settings.build());
        remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap("shouldForceUpdate", "maybe"));
        new TaskResultHandler(1, remoteConfig, landing).onComplete(Tasks.forResult(Boolean.TRUE));
    }
}
