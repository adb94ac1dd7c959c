/*
 * Holds a country code, a mobile number and a verify flag for a user-verification request; the
 * number is fixed at construction, while the code and flag can be changed later.
 */
package com.telsanor.barbeque.model;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyUserBody {
    public static final int $stable = 8;
    private String country_code;
    /**
     * Stored as a long because a ten-digit number such as 9876543210 is larger than the int
     * maximum of 2147483647; any leading zero is lost.
     */
    private final long mobile_number;
    private boolean verify;

    public VerifyUserBody(String country_code, long mobile_number, boolean verify) {
        Intrinsics.checkNotNullParameter(country_code, "country_code");
        this.country_code = country_code;
        this.mobile_number = mobile_number;
        this.verify = verify;
    }

    public final String getCountry_code() {
        return this.country_code;
    }

    public final long getMobile_number() {
        return this.mobile_number;
    }

    public final boolean getVerify() {
        return this.verify;
    }

    public final void setCountry_code(String country_code) {
        Intrinsics.checkNotNullParameter(country_code, "<set-?>");
        this.country_code = country_code;
    }

    public final void setVerify(boolean verify) {
        this.verify = verify;
    }
}
