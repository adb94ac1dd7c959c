/*
 * Adapts a one-argument Kotlin function into a share action for the held refer-and-earn activity.
 * Each invoke casts its argument to String, rejects null, passes the text to
 * ShareAndColorHelpers.shareText and returns Unit.
 */
package com.telsanor.barbeque.activity.home;

import kotlin.Unit;

import androidx.activity.ShareAndColorHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shares each text emitted by the bottom sheet with the other apps, from the activity.
 */
public final class ShareTextAction extends Lambda implements Function1 {
    public final ReferAndEarnActivity $activity;

    public ShareTextAction(ReferAndEarnActivity referAndEarnActivity) {
        // The arity passed to Lambda is 1, which matches invoke's single argument.
        super(1);
        this.$activity = referAndEarnActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String strMessage = (String) obj;
        Intrinsics.checkNotNullParameter(strMessage, "message");
        ShareAndColorHelpers.shareText(this.$activity, strMessage);
        return Unit.INSTANCE;
    }
}
