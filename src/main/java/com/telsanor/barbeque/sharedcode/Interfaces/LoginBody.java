/*
 * Immutable request body for login, holding a country code, a mobile number and OTP strings set
 * once in the constructor. It exposes them through getters only.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public final class LoginBody {
   private final String country_code;
   /**
    * A primitive long, so it cannot be null, and any leading zeros of the number are not kept.
    */
   private final long mobile_number;
   private final String otp_id;
   private final String otp;
   public static final int $stable = 0;

   /**
    * Performs no validation, so null or empty strings are stored as given.
    */
   public LoginBody(String country_code, long mobile_number, String otp_id, String otp) {
      this.country_code = country_code;
      this.mobile_number = mobile_number;
      this.otp_id = otp_id;
      this.otp = otp;
   }

   public final String getCountry_code() {
      return this.country_code;
   }

   public final long getMobile_number() {
      return this.mobile_number;
   }

   public final String getOtp() {
      return this.otp;
   }

   public final String getOtp_id() {
      return this.otp_id;
   }
}
