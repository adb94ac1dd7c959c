/*
 * Wraps a core object and looks up the registered instance from the default FirebaseApp.
 */
package crashlytics;

import com.google.firebase.FirebaseApp;

import lb.d0_2;

public final class CrashlyticsComponent {
    public final d0_2 core;

    public CrashlyticsComponent(d0_2 core) {
        this.core = core;
    }

    public static CrashlyticsComponent get() {
        CrashlyticsComponent instance = FirebaseApp.getInstance().get(CrashlyticsComponent.class);
        // A lookup that finds no registered instance fails at once with a descriptive
        // NullPointerException instead of returning null.
        if (instance == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present.");
        }
        return instance;
    }
}
