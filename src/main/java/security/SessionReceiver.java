package security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the security SDK's threat broadcasts (app.security.IntentDispatcher sends them with
 * the threat's reason as a string extra) and hands them to the listener: a broadcast with a
 * reason ends the user session, one without stops it.
 */
public final class SessionReceiver extends BroadcastReceiver {
    /** The user-session callbacks the application implements. */
    public interface SessionListener {
        void onUserSessionPause();

        void onUserSessionStart();

        void onUserSessionRestart();

        void onUserSessionResume();

        void onUserSessionTimeout();

        void onUserSessionStop();

        void onUserSessionEnd();

        void onUserSessionExpired();
    }

    private final SessionListener listener;

    public SessionReceiver(SessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        // The same (hidden) extra key IntentDispatcher writes the reason under.
        String reason = intent.getStringExtra(text.CoroutineLauncher.p(text.CoroutineLauncher.I("A5C3951AD859FFF7E7")));
        if (reason != null) {
            listener.onUserSessionEnd();
        } else {
            listener.onUserSessionStop();
        }
    }
}
