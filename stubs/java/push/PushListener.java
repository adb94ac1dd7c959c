// Stand-in for the MoEngage push SDK's token listener (com.moengage:moe-push-firebase, not served by
// the registry), under the name the app's code gives it.
package push;

import token.PushToken;

public interface PushListener {
    void onNewToken(PushToken token);
}
