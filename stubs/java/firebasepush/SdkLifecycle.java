// Stand-in for the MoEngage push SDK's Firebase helper (com.moengage:moe-push-firebase, not served by
// the registry), under the name the app's code gives it: one shared instance. When the app comes to
// the front it asks Firebase Messaging for the device's push token; a token that differs from the one
// it last handed on goes to every registered token listener (pushregistry.ListenerRegistry).
package firebasepush;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import push.PushListener;
import pushregistry.ListenerRegistry;
import token.PushToken;

public final class SdkLifecycle {
    public static final Companion Companion = new Companion();
    private static SdkLifecycle instance;

    private SdkLifecycle() {
    }

    /** The app came to the front: a changed device token is handed to the token listeners. */
    public void onAppOpen(Context context) {
        // Without a started Firebase there is no device token to read.
        if (FirebaseApp.getApps(context).isEmpty()) return;
        SharedPreferences store = context.getSharedPreferences("push_sdk_token", Context.MODE_PRIVATE);
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            if (token == null || token.isEmpty() || token.equals(store.getString("token", null))) return;
            store.edit().putString("token", token).apply();
            for (PushListener listener : ListenerRegistry.listeners) listener.onNewToken(new PushToken(token));
        });
    }

    public static final class Companion {
        public synchronized SdkLifecycle getInstance() {
            if (instance == null) {
                instance = new SdkLifecycle();
            }
            return instance;
        }
    }
}
