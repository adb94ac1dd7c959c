package com.google.android.gms.internal.auth;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

/** Small shared statements of the app's dialogs. */
public final class DialogHelpers {
    private DialogHelpers() {
    }

    /** Inflates the layout as the dialog's content and returns the dialog's window. */
    public static Window setContentAndGetWindow(Context context, int layoutId, ViewGroup root, Dialog dialog, boolean attachToRoot) {
        dialog.setContentView(LayoutInflater.from(context).inflate(layoutId, root, attachToRoot));
        return dialog.getWindow();
    }
}
