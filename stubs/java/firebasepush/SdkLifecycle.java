// Stand-in for the MoEngage push SDK's Firebase helper (com.moengage:moe-push-firebase, not served by
// the registry), under the name the app's code gives it: one shared instance.
package firebasepush;

public final class SdkLifecycle {
    public static final Companion Companion = new Companion();
    private static SdkLifecycle instance;

    private SdkLifecycle() {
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
