package androidx.activity.result;

/** Reads an app string resource (checked non-null under the caller's expression). */
public final class OptionsAdapter {
    private OptionsAdapter() {
    }

    public static String getString(int resId, String expression) {
        return androidx.lifecycle.o_2.c(resId, expression);
    }
}
