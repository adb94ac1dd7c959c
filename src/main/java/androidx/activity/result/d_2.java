package androidx.activity.result;

import com.telsanor.barbeque.main.MainApplication;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

/** Small shared statements of the app (resource strings, number texts). */
public final class d_2 {
    private d_2() {
    }

    public static String f(Number number, NumberFormat format) {
        return format.format(number);
    }
}
