// Stand-in for the MoEngage push SDK's token value (com.moengage:moe-push-firebase, not served by the
// registry), under the name the app's code gives it: a device's push token.
package token;

public final class PushToken {
    public final Object token;

    public PushToken(String token) {
        this.token = token;
    }
}
