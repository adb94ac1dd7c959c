/*
 * Stores notifications as one JSON string under the key "notifications_list", using Gson in both
 * directions, with the preferences created lazily on first use. Saving replaces the whole stored
 * list.
 */
package com.telsanor.barbeque.sharedcode;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.telsanor.barbeque.model.NotificationModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class SharedPreferencesForNotifications {
    public static final PreferencesHolder holder = new PreferencesHolder();
    public static final Lazy preferencesLazy = LazyKt.lazy(PreferencesInitializer.INSTANCE);

    public static final class PreferencesHolder {
        public final synchronized SharedPreferences getPreferences() {
            Object value;
            value = SharedPreferencesForNotifications.preferencesLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (SharedPreferences) value;
        }
    }

    public static ArrayList loadNotifications() {
        ArrayList arrayList = null;
        // When nothing is stored, the empty default makes Gson return null, so the instanceof
        // check fails and a new empty list is returned; a stored "null" behaves the same way.
        // Malformed JSON makes fromJson throw out of this method.
        String string = holder.getPreferences().getString("notifications_list", "");
        // The anonymous subclass keeps the generic element type, so Gson builds NotificationModel
        // objects rather than generic maps.
        TypeToken typeToken = new TypeToken<ArrayList<NotificationModel>>() {};
        Gson gson = new Gson();
        Object objFromJson = gson.fromJson(string, typeToken.getType());
        if (objFromJson instanceof ArrayList) {
            arrayList = (ArrayList) objFromJson;
        }
        return arrayList == null ? new ArrayList() : arrayList;
    }

    public static void saveNotifications(ArrayList arrayList) {
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        Log.e("com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications", "storeListToPreferenceAsString+" + json);
        Intrinsics.checkNotNull(json);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        holder.getPreferences().edit().putString("notifications_list", json).apply();
    }
}
