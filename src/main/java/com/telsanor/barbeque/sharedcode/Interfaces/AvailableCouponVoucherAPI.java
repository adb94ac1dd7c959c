/*
 * Declares Retrofit coroutine calls for listing and verifying coupons and vouchers; each takes a
 * Continuation as its last parameter, so Kotlin callers use it as a suspend function. Lists are
 * fetched with GET requests whose filters sit in the relative URL, and verification posts a
 * request body and gets back a typed reply. Because the return type is Response, an HTTP error
 * status does not throw; the caller reads the status and gets a null body.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody;
import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel;
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse;
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody;
import com.telsanor.barbeque.model.VerifyCouponRequestBody;
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody;
import com.telsanor.barbeque.model.VerifyVoucherModel;

import kotlin.coroutines.Continuation;

public interface AvailableCouponVoucherAPI {
    @GET("vouchers?transaction_type=PURCHASE&voucher_type=GC")
    Object getCartCouponAvailableList(Continuation<? super Response<CouponsVoucherAvailableModel>> continuation);

    @GET("vouchers?transaction_type=BOOKING&voucher_type=GC")
    Object getCouponAvailableList(@Query("transaction_type") String transactionType, @Query("voucher_type") String voucherType, @Query("packs") String packs, @Query("amount") String amount, @Query("branch_id") String branchId, @Query("reservation_date") String reservationDate, @Query("slot_id") int slotId, @Query("currency") String currency, Continuation<? super Response<CouponsVoucherAvailableModel>> continuation);

    @GET("vouchers?transaction_type=BOOKING&voucher_type=GV")
    Object getVoucherAvailableList(Continuation<? super Response<CouponsVoucherAvailableModel>> continuation);

    @POST("verify-purchase-vouchers")
    Object verifyCartCoupon(@Body VerifyCouponRequestBody verifyCouponRequestBody, Continuation<? super Response<CartCouponVerifyResponse>> continuation);

    @POST("validate-voucher-coupon")
    Object verifyDeliveryVoucherCoupon(@Body DeliveryVerifyCouponVoucherRequestBody deliveryVerifyCouponVoucherRequestBody, Continuation<? super Response<DeliveryCouponVoucherResponse>> continuation);

    @POST("verify-reservation-vouchers")
    Object verifyVoucherAvailable(@Body VerifyCouponVoucherRequestBody verifyCouponVoucherRequestBody, Continuation<? super Response<VerifyVoucherModel>> continuation);

    @POST("verify-manual-bar-code")
    Object verifyVoucherViaCode(@Body ApplyCouponViaCodeRequestBody applyCouponViaCodeRequestBody, Continuation<? super Response<CartCouponVerifyResponse>> continuation);
}
