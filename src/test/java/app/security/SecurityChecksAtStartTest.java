package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import security.PinningConfig;
import security.SessionReceiver;

/**
 * Job: the security SDK's checks at application start (MainApplication.onCreate registers a
 * SessionReceiver on the SDK's broadcast and builds SecurityInitializer with the pinning config).
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityChecksAtStartTest {
    private static final String TRUSTED_HASH = "a/Wr5vwzEZKcMjFk8SgwrATiYZMG6yBGD6w+viFk/cY=";

    private final List<String> sessionCalls = new ArrayList<>();
    private Application app;
    private SessionReceiver receiver;

    @Before
    public void setUp() {
        // The SDK keeps process-wide singletons; each test starts it afresh.
        SecurityInitializer.instance = null;
        ChecksModule.instance = null;
        SdkConfig.instance = null;
        AppContextHolder.instance = null;
        app = RuntimeEnvironment.getApplication();
        receiver = new SessionReceiver(new RecordingListener());
        // The action MainApplication registers the receiver for (the same hidden value).
        String action = text.CoroutineLauncher.p(text.CoroutineLauncher.I("B81E8FBDB4C437DAA3E4AD"));
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter(action));
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
    }

    @Test
    public void appNotSignedWithTheTrustedCertificateEndsTheUserSession() {
        new SecurityInitializer(app, new PinningConfig(new String[]{TRUSTED_HASH}, new String[0]));
        shadowOf(Looper.getMainLooper()).idle();

        // The signature check ran and judged the app tampered with (the test app carries no
        // trusted signing certificate).
        CheckRecord signature = (CheckRecord) SdkConfig.instance.cache.entries.get("8DC5AE1FE37C0D6B46D7BC69");
        assertNotNull(signature);
        assertEquals(CheckRecord.Outcome.FAILED, signature.outcome);
        // Its threat broadcast reached the application's session callbacks.
        assertTrue(sessionCalls.toString(), sessionCalls.contains("end"));
    }

    @Test
    public void debuggableAppIsFlaggedAndEndsTheUserSession() {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;

        new SecurityInitializer(app, new PinningConfig(new String[]{TRUSTED_HASH}, new String[0]));
        shadowOf(Looper.getMainLooper()).idle();

        CheckRecord debugger = (CheckRecord) SdkConfig.instance.cache.entries.get("883AA19B96");
        assertEquals(CheckRecord.Outcome.FAILED, debugger.outcome);
        // The verdict is kept in the SDK's flag store, where a later start reads it back.
        FlagStore stored = new FlagStore(new DeviceEnvironment(app));
        assertTrue((stored.bits[Flags.DEBUG.index] & (1 << Flags.DEBUG.bit)) != 0);
        assertTrue(sessionCalls.toString(), sessionCalls.contains("end"));
    }

    private final class RecordingListener implements SessionReceiver.SessionListener {
        @Override public void onUserSessionPause() { sessionCalls.add("pause"); }
        @Override public void onUserSessionStart() { sessionCalls.add("start"); }
        @Override public void onUserSessionRestart() { sessionCalls.add("restart"); }
        @Override public void onUserSessionResume() { sessionCalls.add("resume"); }
        @Override public void onUserSessionTimeout() { sessionCalls.add("timeout"); }
        @Override public void onUserSessionStop() { sessionCalls.add("stop"); }
        @Override public void onUserSessionEnd() { sessionCalls.add("end"); }
        @Override public void onUserSessionExpired() { sessionCalls.add("expired"); }
    }
}
