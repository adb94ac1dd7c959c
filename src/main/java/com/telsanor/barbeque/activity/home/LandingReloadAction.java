/*
 * A no-argument function that asks the landing fragment to show the referral sheet and returns
 * Unit, with the same body as LandingRetryAction.
 */
package com.telsanor.barbeque.activity.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LandingReloadAction extends Lambda implements Function0 {
    public final LandingFragment fragment;

    public LandingReloadAction(LandingFragment landingFragment) {
        super(0);
        this.fragment = landingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.showReferralSheet();
        return Unit.INSTANCE;
    }
}
