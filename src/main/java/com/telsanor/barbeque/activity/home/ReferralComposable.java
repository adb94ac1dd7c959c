/*
 * A composable lambda that draws the referral bottom sheet for one ReferralResponse.Data, passing
 * the activity, the data, true and a ShareTextAction for the activity.
 */
package com.telsanor.barbeque.activity.home;

import kotlin.Unit;

import app.referral.ReferralBottomSheetKt;

import com.telsanor.barbeque.model.ReferralResponse;

import e0.Composer;
import e0.b0_2;
import e0.b0_2$b;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralComposable extends Lambda implements Function2 {
    public final ReferAndEarnActivity $activity;
    public final ReferralResponse.Data $it;

    public ReferralComposable(ReferAndEarnActivity referAndEarnActivity, ReferralResponse.Data data) {
        super(2);
        this.$activity = referAndEarnActivity;
        this.$it = data;
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Follows the same rule as the landing card: the sheet is drawn unless the masked flags
        // equal 2 and composer.l() is true, in which case composer.q() runs instead.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.l()) {
            b0_2$b composerMarker = b0_2.a_5;
            ReferAndEarnActivity referAndEarnActivity = this.$activity;
            ReferralResponse.Data data = this.$it;
            // A null data value fails here with a message naming $it, before the sheet is built.
            Intrinsics.checkNotNullExpressionValue(data, "$it");
            ReferralBottomSheetKt.ReferralBottomSheet(referAndEarnActivity, data, true, new ShareTextAction(this.$activity), composer, 456, 0);
        } else {
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
