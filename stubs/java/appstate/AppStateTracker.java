// Stand-in for the MoEngage SDK's app-state observer (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it. With no MoEngage service to report app opens
// and closes to, it keeps the application it was started for and tells the push module when the app
// comes to the front (a screen starts while none was started).
package appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import firebasepush.SdkLifecycle;

public final class AppStateTracker {
    public static Application application;
    private static int started;
    private static boolean foreground;

    private AppStateTracker() {
    }

    public static synchronized void init(Application app) {
        application = app;
        started = 0;
        foreground = false;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                opened(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                opened(activity);
                started++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started <= 0) {
                    started = 0;
                    foreground = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void opened(Activity activity) {
        if (!foreground) {
            foreground = true;
            SdkLifecycle.Companion.getInstance().onAppOpen(activity.getApplication());
        }
    }
}
