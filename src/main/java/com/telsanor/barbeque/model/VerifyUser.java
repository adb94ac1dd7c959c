/*
 * Holds the fields of a user-verification reply, each mapped from a snake_case JSON key by Gson
 * and exposed by plain getters and setters with no checks.
 */
package com.telsanor.barbeque.model;

import com.google.gson.annotations.SerializedName;

public final class VerifyUser {
    public static final int $stable = 8;
    /**
     * Boxed Boolean and Integer types let a missing JSON key stay null instead of defaulting to
     * false or 0, so callers must check for null before unboxing.
     */
    @SerializedName("existing_user")
    private Boolean existingUser;
    @SerializedName("expiry_time")
    private Integer expiryTime;
    @SerializedName("name")
    private String name;
    @SerializedName("otp_id")
    private String otpId;
    @SerializedName("title")
    private String title;

    public final Boolean getExistingUser() {
        return this.existingUser;
    }

    public final Integer getExpiryTime() {
        return this.expiryTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOtpId() {
        return this.otpId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setExistingUser(Boolean existingUser) {
        this.existingUser = existingUser;
    }

    public final void setExpiryTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
