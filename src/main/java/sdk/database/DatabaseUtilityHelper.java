/*
 * Keeps a context and SDK instance for database upkeep. Its one operation rescales a stored last
 * in-app shown time in place, through storage looked up from both.
 */
package sdk.database;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import core.AnalyticsClient;

import prefs.PreferenceStorage;

import storage.StorageProvider;

public final class DatabaseUtilityHelper {
    public final Context context;
    public final AnalyticsClient sdkInstance;

    public DatabaseUtilityHelper(Context context, AnalyticsClient sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    /**
     * Each call divides again, so it must run once per stored value: 5999 becomes 5, and a second
     * call makes it 0. A missing key reads as 0 and is written back as 0, so the key exists
     * afterwards.
     */
    public final void updateLastInAppShownTime() {
        StorageProvider.Companion.getClass();
        // Storage is looked up on each call; its preference store is then read directly as
        // SharedPreferences.
        PreferenceStorage storage = StorageProvider.getStorage(this.context, this.sdkInstance).preferences;
        // Rewrites the stored time from milliseconds to seconds.
        storage.putLong("MOE_LAST_IN_APP_SHOWN_TIME", ((SharedPreferences) storage.sharedPreferences).getLong("MOE_LAST_IN_APP_SHOWN_TIME", 0L) / 1000);
    }
}
