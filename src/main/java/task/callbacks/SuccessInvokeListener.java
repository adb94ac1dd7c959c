/*
 * Forwards a successful task result to a stored Kotlin Function1. Kind 0 reads HiddenActivity.c
 * and every other kind reads AppSession.instance, but each then runs the same null check and
 * invoke, so the forwarding is identical.
 */
package task.callbacks;

import androidx.credentials.playservices.HiddenActivity;

import app.session.AppSession;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessInvokeListener implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public SuccessInvokeListener(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Function1 callback = this.function;
        switch (kind) {
            case 0:
                int hiddenActivityCode = HiddenActivity.c;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // A null function fails the check with an exception, so invoke is never reached
                // and the result is not delivered.
                callback.invoke(result);
                return;
            default:
                AppSession appSession = AppSession.instance;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
        }
    }
}
