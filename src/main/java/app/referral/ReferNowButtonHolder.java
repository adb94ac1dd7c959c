package app.referral;

// Composable lambda holding the label of the refer button.
public final class ReferNowButtonHolder {
    /**
     * Built once and shared; the integer is the key the composable lambda is created with.
     */
    public static final l0.a_2 referNowButton = v9.d_2.x(-863461178, ReferNowButtonContent.instance, false);
}
