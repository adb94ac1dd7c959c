package androidx.lifecycle;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

/** Small shared statements of the app (log lines, toString endings, fragment transactions). */
public final class n_2 {
    private n_2() {
    }

    /**
     * Writes a tag/message pair to the log. The pair is hidden text (hex): it is written as it
     * comes, undecoded.
     */
    public static void n(String tag, String message) {
        Log.d(tag, message);
    }

    /** The end of a generated toString: the last value and the closing text. */
    public static String j(StringBuilder sb, Object last, Object end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }

    public static FragmentTransaction e(FragmentManager manager, String expression, FragmentManager same) {
        Intrinsics.checkNotNullExpressionValue(manager, expression);
        return same.beginTransaction();
    }

    public static String g(String start, Object value, String end) {
        return start + value + end;
    }
}
