/*
 * A no-argument function that, on each invoke, starts the refer-and-earn screen from the held
 * outlet info activity and returns Unit.
 */
package com.telsanor.barbeque.activity.outletinfo;

import android.content.Intent;

import com.telsanor.barbeque.activity.home.ReferAndEarnActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the outlet screen's refer-and-earn card: opens the refer-and-earn screen.
 */
public final class ReferCardClickAction implements Function0<Unit> {
    public final OutletInfoActivity activity;

    public ReferCardClickAction(OutletInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.startActivity(new Intent(activity, ReferAndEarnActivity.class));
        return Unit.INSTANCE;
    }
}
