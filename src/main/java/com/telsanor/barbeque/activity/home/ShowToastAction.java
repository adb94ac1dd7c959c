package com.telsanor.barbeque.activity.home;

import ai.Unit;

import androidx.activity.q_2;

import oi.Function1;

import pi.Intrinsics;
import pi.Lambda;

/**
 * Shows each message emitted by the bottom sheet as a toast on the activity.
 */
public final class ShowToastAction extends Lambda implements Function1 {
    public final ReferAndEarnActivity $activity;

    public ShowToastAction(ReferAndEarnActivity referAndEarnActivity) {
        super(1);
        this.$activity = referAndEarnActivity;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        String strMessage = (String) obj;
        Intrinsics.g(strMessage, "message");
        q_2.m(this.$activity, strMessage);
        return Unit.a;
    }
}
