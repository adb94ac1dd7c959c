// Stand-in for the MoEngage SDK's app-state observer (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it. With no MoEngage service to report app opens
// and closes to, it only keeps the application it was started for.
package appstate;

import android.app.Application;

public final class AppStateTracker {
    public static Application application;

    private AppStateTracker() {
    }

    public static synchronized void init(Application app) {
        application = app;
    }
}
