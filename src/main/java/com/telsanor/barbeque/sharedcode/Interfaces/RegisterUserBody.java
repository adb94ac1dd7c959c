/*
 * Holds the details of a user registration request, pairing an OTP id and code with contact and
 * profile data. Every field is final and set once by the constructor, so an instance is read-only
 * and its values can only be read through the getters.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public final class RegisterUserBody {

    public static final int $stable = 0;

    /**
     * otp_id and otp are Strings here, unlike the numeric types in VerifyOTPBody, so a null or a
     * leading zero is kept exactly as given.
     */
    private final String otp_id;
    private final String otp;
    private final String country_code;
    private final String mobile_number;
    private final String title;
    private final String name;
    private final String email;
    private final String referral_code;
    private final String date_of_birth;
    /**
     * A primitive boolean, so unlike the String fields it can never be null and defaults to a
     * plain yes or no.
     */
    private final boolean marital_status;
    private final String anniversary_date;
    private final boolean newsletter;

    /**
     * Arguments are positional, and the two booleans come before anniversary_date, which is not
     * the field order. Nothing is checked, so null Strings are stored and later returned
     * unchanged.
     */
    public RegisterUserBody(String otp_id, String otp, String country_code,
                            String mobile_number, String title, String name, String email,
                            String referral_code, String date_of_birth, boolean marital_status, boolean newsletter, String anniversary_date) {
        this.otp_id = otp_id;
        this.otp = otp;
        this.country_code = country_code;
        this.mobile_number = mobile_number;
        this.title = title;
        this.name = name;
        this.email = email;
        this.referral_code = referral_code;
        this.date_of_birth = date_of_birth;
        this.marital_status = marital_status;
        this.newsletter = newsletter;
        this.anniversary_date = anniversary_date;
    }

    public final String getAnniversary_date() {
        return this.anniversary_date;
    }

    public final String getCountry_code() {
        return this.country_code;
    }

    public final String getDate_of_birth() {
        return this.date_of_birth;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean getMarital_status() {
        return this.marital_status;
    }

    public final String getMobile_number() {
        return this.mobile_number;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getNewsletter() {
        return this.newsletter;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getOtp_id() {
        return this.otp_id;
    }

    public final String getReferral_code() {
        return this.referral_code;
    }

    public final String getTitle() {
        return this.title;
    }
}
