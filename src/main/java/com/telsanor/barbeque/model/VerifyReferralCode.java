/*
 * Carries one string read from the JSON key "uid" by Gson, with a plain getter and setter and no
 * null checks.
 */
package com.telsanor.barbeque.model;

import com.google.gson.annotations.SerializedName;

public final class VerifyReferralCode {
    public static final int $stable = 8;
    @SerializedName("uid")
    private String uId;

    public final String getUId() {
        return this.uId;
    }

    public final void setUId(String uId) {
        this.uId = uId;
    }
}
