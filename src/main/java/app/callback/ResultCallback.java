package app.callback;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Callback that hands over a received push message as the result.
 */
public interface ResultCallback {
    void onResult(RemoteMessage message);
}
