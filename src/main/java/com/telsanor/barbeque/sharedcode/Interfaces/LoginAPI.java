/*
 * Retrofit contract for registration, OTP, referral and login requests. Each is a suspend function
 * with a trailing Continuation that returns a Response. The body classes OtpRequestBody and
 * LoginBody define the JSON the OTP and login posts send. Two generateOTP overloads share one path
 * and are told apart only by the static type of the body argument.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody;
import com.telsanor.barbeque.model.GenerateOTP;
import com.telsanor.barbeque.model.LoginUser;
import com.telsanor.barbeque.model.ReferralCodeRequestBody;
import com.telsanor.barbeque.model.RegisterUser;
import com.telsanor.barbeque.model.SocialLogin;
import com.telsanor.barbeque.model.UpdateReferralCodeResponse;
import com.telsanor.barbeque.model.VerifyOTP;
import com.telsanor.barbeque.model.VerifyReferralCode;
import com.telsanor.barbeque.model.VerifyUser;
import com.telsanor.barbeque.model.VerifyUserBody;

import kotlin.coroutines.Continuation;

public interface LoginAPI {
    /**
     * The fixed Accept header asks the server for JSON. Only this method and verifyUser declare
     * it.
     */
    @Headers({"Accept: application/json"})
    @POST("register")
    Object registerUser(@Body RegisterUserBody body, Continuation<? super Response<RegisterUser>> continuation);

    @Headers({"Accept: application/json"})
    @POST("verify-user")
    Object verifyUser(@Body VerifyUserBody body, Continuation<? super Response<VerifyUser>> continuation);

    @POST("social")
    Object socialLogin(@Body SocialLoginBody body, Continuation<? super Response<SocialLogin>> continuation);

    /**
     * This overload and the next post to the same path. Java picks the overload by the argument's
     * compile-time type, so an EmailGenerateOTPRequestBody and an OtpRequestBody serialize into
     * different JSON.
     */
    @POST("generate-otp")
    Object generateOTP(@Body EmailGenerateOTPRequestBody body, Continuation<? super Response<GenerateOTP>> continuation);

    @POST("generate-otp")
    Object generateOTP(@Body OtpRequestBody body, Continuation<? super Response<GenerateOTP>> continuation);

    @POST("verifyotp")
    Object verifyOTP(@Body VerifyOTPBody body, Continuation<? super Response<VerifyOTP>> continuation);

    @POST("receiver-code")
    Object updateReferralCode(@Body ReferralCodeRequestBody referralCodeRequestBody, Continuation<? super Response<UpdateReferralCodeResponse>> continuation);

    /**
     * The referral code fills a path segment. Retrofit URL-encodes it by default, so reserved
     * characters cannot split the path.
     */
    @GET("verify-referral-code/{referral_code}")
    Object verifyReferralCode(@Path("referral_code") String referral_code, Continuation<? super Response<VerifyReferralCode>> continuation);

    /**
     * Posts a LoginBody, whose fields give the country code, number, otp_id and otp.
     */
    @POST("login")
    Object login(@Body LoginBody body, Continuation<? super Response<LoginUser>> continuation);

}
