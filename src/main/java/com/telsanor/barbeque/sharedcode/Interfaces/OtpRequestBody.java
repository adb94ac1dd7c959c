/*
 * Immutable request body for the generate-otp call, holding a country code, mobile number and
 * otp_id. It exposes them through getters only.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public final class OtpRequestBody {
   private final String country_code;
   /**
    * A boxed Long, so null is accepted here, unlike the primitive long in LoginBody.
    */
   private final Long mobile_number;
   private final String otp_id;
   public static final int $stable = 0;

   public OtpRequestBody(String country_code, Long mobile_number, String otp_id) {
      this.country_code = country_code;
      this.mobile_number = mobile_number;
      this.otp_id = otp_id;
   }

   public final String getCountry_code() {
      return this.country_code;
   }

   public final Long getMobile_number() {
      return this.mobile_number;
   }

   public final String getOtp_id() {
      return this.otp_id;
   }
}
