/*
 * A no-argument function object that does nothing and returns Unit; INSTANCE is one shared copy
 * used wherever an empty action is passed.
 */
package app.referral;

import kotlin.Unit;

public final class ReferralEmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ReferralEmptyAction INSTANCE = new ReferralEmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReferralEmptyAction(int arity) {
        super(arity);
    }
}
