/*
 * A no-argument function handed to the referral card; invoking it calls the landing fragment's
 * showReferralSheet and returns Unit.
 */
package com.telsanor.barbeque.activity.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LandingRetryAction extends Lambda implements Function0 {
    public final LandingFragment fragment;

    public LandingRetryAction(LandingFragment landingFragment) {
        super(0);
        this.fragment = landingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.showReferralSheet();
        return Unit.INSTANCE;
    }
}
