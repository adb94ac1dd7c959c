package androidx.activity;

import android.util.Log;
import android.widget.TextView;

import com.telsanor.barbeque.main.MainApplication;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared statements of the app (string joins, logging, formatted texts, toString endings),
 * kept under the name the callers use.
 */
public final class f_2 {
    private f_2() {
    }

    public static String j(String first, Object second) {
        return first + second;
    }

    public static Object f(List<?> list, int index) {
        return list.get(index);
    }

    /** Logs an error line: prefix followed by the message, under the tag. */
    public static void n(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    /** The debug line written after an analytics event: prefix followed by the event value. */
    public static void o(String eventValue, String prefix, String value, String tag) {
        Log.d(tag, prefix.concat(value));
    }

    /** Formats the first count arguments into the pattern and shows the text in the view. */
    public static void p(Object[] args, int count, String format, String expression, TextView textView) {
        textView.setText(m(args, count, format, expression));
    }

    public static String m(Object[] args, int count, String format, String expression) {
        String text = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /** The end of a generated toString: the last value and the closing character. */
    public static String k(StringBuilder sb, Object last, char end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }

    public static String l(StringBuilder sb, String last, char end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }
}
