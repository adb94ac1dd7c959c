// Stand-in for the MoEngage push SDK's TimePickerFragment (not served by the registry). The app only reads the
// log texts that the SDK's build placed on this class (U, V, W); the dialog itself is not rebuilt.
package com.moengage.pushbase.internal.fragments;

public final class TimePickerFragment {
    private TimePickerFragment() {
    }

    public static String U() {
        return "PushBase_TimePickerFragment U()";
    }

    public static String V() {
        return "PushBase_TimePickerFragment V()";
    }

    public static String W() {
        return "PushBase_TimePickerFragment W()";
    }
}
