/*
 * Supplies the application's private SharedPreferences file "notification_list_pref" as a
 * zero-argument Kotlin function, used as the initializer of a lazy value.
 */
package com.telsanor.barbeque.sharedcode;

import com.telsanor.barbeque.main.MainApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class PreferencesInitializer extends Lambda implements Function0 {
    public static final PreferencesInitializer INSTANCE = new PreferencesInitializer(0);

    @Override
    public final Object invoke() {
        return MainApplication.AppAccessor.getAppContext().getSharedPreferences("notification_list_pref", Context.MODE_PRIVATE);
    }

    /**
     * The arity passed to Lambda is the function's parameter count, which is 0 for INSTANCE.
     */
    public PreferencesInitializer(int arity) {
        super(arity);
    }
}
