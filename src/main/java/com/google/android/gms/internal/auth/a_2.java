package com.google.android.gms.internal.auth;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

/** Small shared statements of the app (list access, dialog content, string joins). */
public final class a_2 {
    private a_2() {
    }

    public static Object h(List<?> list, int index) {
        return list.get(index);
    }

    /** Inflates the layout as the dialog's content and returns the dialog's window. */
    public static Window g(Context context, int layoutId, ViewGroup root, Dialog dialog, boolean attachToRoot) {
        dialog.setContentView(LayoutInflater.from(context).inflate(layoutId, root, attachToRoot));
        return dialog.getWindow();
    }

    public static String i(String text, int value) {
        return text + value;
    }

    public static StringBuilder l(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
