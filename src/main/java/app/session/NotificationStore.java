/*
 * Keeps a capped list of notifications in the notification preferences, reached through one lazily
 * built instance. The static lazy value runs StoreInitializer on first access, and get,
 * getInstance and the companion's synchronized get all return that same instance. addNotification
 * stamps the item with the current time in milliseconds, loads the saved list, appends the item
 * and writes the whole list back. Every call therefore does a full load and save.
 */
package app.session;

import android.util.Log;

import com.telsanor.barbeque.model.NotificationModel;
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationStore {
    public static final Companion INSTANCE = new Companion();
    public static final Companion Companion = INSTANCE;
    /**
     * Built by StoreInitializer on the first getValue; every later read returns that first
     * instance.
     */
    public static final Lazy store$delegate = LazyKt.lazy(StoreInitializer.Instance);

    public static final class StoreInitializer extends Lambda implements Function0 {
        public static final StoreInitializer Instance = new StoreInitializer(0);

        public StoreInitializer(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke() {
            return new NotificationStore();
        }
    }

    public void addNotification(NotificationModel item) {
        Log.d("he.f", "addNewNotificationToPreference+" + item);
        item.setEntryTime(String.valueOf(System.currentTimeMillis()));
        ArrayList arrayListLoadNotifications = new SharedPreferencesForNotifications().loadNotifications();
        // at most 50 notifications are kept; the oldest one is dropped first
        if (arrayListLoadNotifications.size() < 50) {
            arrayListLoadNotifications.add(item);
        } else {
            // New items go to the end, so index 0 is the oldest; e.g. a list of 50 drops to 49,
            // then returns to 50 with the new item last.
            arrayListLoadNotifications.remove(0);
            arrayListLoadNotifications.add(item);
        }
        new SharedPreferencesForNotifications().saveNotifications(arrayListLoadNotifications);
    }

    public static NotificationStore getInstance() {
        return INSTANCE.get();
    }

    public static NotificationStore get() {
        return INSTANCE.get();
    }

    public static final class Companion {
        public final synchronized NotificationStore get() {
            return (NotificationStore) NotificationStore.store$delegate.getValue();
        }
    }
}
