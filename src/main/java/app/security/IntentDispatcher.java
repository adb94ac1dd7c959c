/*
 * Turns check outcomes into local broadcasts. dispatch decides from the state whether to send, and
 * sendIntent puts the reason as a string extra on a fixed action and sends it through
 * LocalBroadcastManager, so only receivers inside the same process get it. It also exposes the
 * result provider from which checks read the tamper flag.
 */
package app.security;

import android.content.Context;
import android.content.Intent;

import text.CoroutineLauncher;

public final class IntentDispatcher implements Environment2 {

    public final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster;
    public final ChecksModule.CheckResultProvider callback;

    static {
        androidx.lifecycle.n_2.n("B81E8FBDB4C437DAA3E4AD", "A59CAF4211378B25E1");
    }

    public IntentDispatcher(Context context, ChecksModule.CheckResultProvider provider) {
        // getInstance returns the single manager for the app process, so every dispatcher shares
        // one broadcast channel.
        this.broadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
        this.callback = provider;
    }

    // State 0 is ignored, state 1 (or no state) broadcasts the reason.
    public final void dispatch(Integer state, String reason) {
        if (state == null) {
            sendIntent(reason);
            return;
        }
        switch (state) {
            case 0:
                break;
            case 1:
                sendIntent(reason);
                break;
            // Any state other than 0 or 1 sends nothing.
            default:
                androidx.lifecycle.n_2.n("8A2DA68BA3C63BC3", "B96EE5F8694FDFE7E6DA8BFB3CF5A080B0EB3FA4C415");
        }
    }

    public final void sendIntent(String reason) {
        Intent intent = new Intent(CoroutineLauncher.p(CoroutineLauncher.I("B81E8FBDB4C437DAA3E4AD")));
        intent.putExtra(CoroutineLauncher.p(CoroutineLauncher.I("A59CAF4211378B25E1")), reason);
        this.broadcaster.sendBroadcast(intent);
    }
}
