package app.observers;

import androidx.activity.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a message from the referral sheet in the fragment's context; a null message fails the
 * not-null check before display.
 */
public final class ToastMessageHandler extends Lambda implements Function1 {
    public final ReferralBottomSheet $this_apply;

    public ToastMessageHandler(ReferralBottomSheet fragment) {
        super(1);
        this.$this_apply = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        q_2.m(this.$this_apply.getContext(), message);
        return Unit.INSTANCE;
    }
}
