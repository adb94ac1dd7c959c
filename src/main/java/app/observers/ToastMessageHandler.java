package app.observers;

import androidx.activity.ShareAndColorHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shares a text from the referral sheet with the other apps, from the fragment's context; a null
 * text fails the not-null check before sharing.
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
        ShareAndColorHelpers.shareText(this.$this_apply.getContext(), message);
        return Unit.INSTANCE;
    }
}
