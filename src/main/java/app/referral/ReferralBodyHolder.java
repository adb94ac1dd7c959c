package app.referral;

// Composable lambda holding the referral row with image, text and arrow.
public final class ReferralBodyHolder {
    /**
     * Built once and shared; the integer is the key the composable lambda is created with.
     */
    public static final l0.a_2 referralBody = v9.d_2.x(-1536811250, ReferralBodyContent.instance, false);
}
