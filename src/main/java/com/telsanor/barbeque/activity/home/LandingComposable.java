/*
 * A composable lambda that draws the referral card with a LandingRetryAction, so the card's action
 * calls back into the landing fragment's showReferralSheet.
 */
package com.telsanor.barbeque.activity.home;

import kotlin.Unit;

import app.referral.ReferralCardKt;

import e0.Composer;
import e0.b0_2;
import e0.b0_2$b;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import u0.s_2;

public final class LandingComposable extends Lambda implements Function2 {
    public final LandingFragment $activity;

    public LandingComposable(LandingFragment landingFragment) {
        super(2);
        this.$activity = landingFragment;
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The card is drawn unless the flags masked by 11 equal 2 and composer.l() is true; for
        // example, flags of 2 give 2 and may go to composer.q(), while flags of 3 give 3 and
        // always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.l()) {
            b0_2$b composerMarker = b0_2.a_5;
            ReferralCardKt.ReferralCard(s_2.c, new LandingRetryAction(this.$activity), composer, 6);
        } else {
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
