/*
 * Forwards a successful task result to a stored Kotlin Function1. Both values of kind run the same
 * steps, so kind does not change behaviour.
 */
package task.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessDispatchListener implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public SuccessDispatchListener(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // checkNotNullParameter throws if function is null, before invoke can run.
        Function1 callback = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
        }
    }
}
