package app.referral;

import ai.m_2;

/**
 * Zero-argument click handler that does nothing and returns Unit. It is shared as a single
 * instance so every use compares equal.
 */
public final class ReferralEmptyAction extends pi.l_2 implements oi.a_2 {
    public static final ReferralEmptyAction INSTANCE = new ReferralEmptyAction(0);

    @Override
    public final Object invoke() {
        return m_2.a;
    }

    public ReferralEmptyAction(int arity) {
        super(arity);
    }
}
