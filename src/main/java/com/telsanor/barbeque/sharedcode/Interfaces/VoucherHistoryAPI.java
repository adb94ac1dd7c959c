/*
 * Declares Retrofit calls for a user's vouchers: paged listing, gifting a voucher and verifying a
 * coupon or voucher code. Two methods hit user-vouchers: one suspends and sends page and size,
 * while the other returns a Call and sends page only.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.telsanor.barbeque.model.CouponVoucherModel;
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody;
import com.telsanor.barbeque.model.VerifyVoucherModel;
import com.telsanor.barbeque.model.VoucherGiftRequestBody;
import com.telsanor.barbeque.model.VoucherGiftResponseModel;

import kotlin.coroutines.Continuation;

public interface VoucherHistoryAPI {
    @GET("user-vouchers")
    Object vouchersListTermsAndCondition(@Query("page") int page, @Query("size") int size,
                                         Continuation<? super Response<CouponVoucherModel>> continuation);

    /**
     * Nothing is sent until the caller runs execute or enqueue on the returned Call, and no size
     * query is added.
     */
    @GET("user-vouchers")
    Call<CouponVoucherModel> vouchersList(@Query("page") int page);

    @POST("gift-voucher")
    Object giftVoucher(@Body VoucherGiftRequestBody body,
                       Continuation<? super Response<VoucherGiftResponseModel>> continuation);

    @POST("verify-voucher")
    Object getVerifyVoucher(@Body VerifyCouponVoucherRequestBody verifyCouponVoucherRequestBody,
                            Continuation<? super Response<VerifyVoucherModel>> continuation);

}
