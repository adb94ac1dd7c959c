/*
 * Holds an OTP id and code, fixed at construction.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public final class VerifyOTPBody {

    public static final int $stable = 0;

    private final Integer otp_id;
    /**
     * A primitive int can't be null and keeps no leading zeros, so a code typed as 0481 is held as
     * 481.
     */
    private final int otp;

    public VerifyOTPBody(Integer otp_id, int otp) {
        this.otp_id = otp_id;
        this.otp = otp;
    }

    public final int getOtp() {
        return this.otp;
    }

    public final Integer getOtp_id() {
        return this.otp_id;
    }
}
