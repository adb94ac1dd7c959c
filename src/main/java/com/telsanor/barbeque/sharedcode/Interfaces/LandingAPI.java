/*
 * Retrofit contract for the landing screen's data. Most methods are suspend functions that take a
 * trailing Continuation and return a Response. The two booking queries return a Call instead,
 * which sends nothing until the caller executes or enqueues it. All paths are relative, so they
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.telsanor.barbeque.model.BookingHistory;
import com.telsanor.barbeque.model.DeliveryPromotionResponse;
import com.telsanor.barbeque.model.ForceUpdateRequestBody;
import com.telsanor.barbeque.model.ForceUpdateResponseModel;
import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel;
import com.telsanor.barbeque.model.HomeUpcomingBookings;
import com.telsanor.barbeque.model.LandingPromotionVoucherModel;
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody;
import com.telsanor.barbeque.model.RedeemSmilesRequestBody;
import com.telsanor.barbeque.model.RedeemSmilesResponse;
import com.telsanor.barbeque.model.ReferralRequestBody;
import com.telsanor.barbeque.model.ReferralResponse;
import com.telsanor.barbeque.model.VouchersInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface LandingAPI {

    @GET("loyalty-points-count")
    Object getLoyaltyPoints(Continuation<? super Response<GetLoyaltyPointsResponseModel>> continuation);

    /**
     * Sends the request object as the JSON body of a POST rather than as query parameters.
     */
    @POST("promotions")
    Object getPromotionsVouchers(@Body LandingPromotionVoucherRequestBody body, Continuation<? super Response<LandingPromotionVoucherModel>> continuation);

    @POST("customer-loyalty-points/convert-to-coupon")
    Object redeemSmilesToCoupon(@Body RedeemSmilesRequestBody body, Continuation<? super Response<RedeemSmilesResponse>> continuation);

    /**
     * Hits the same path as getBookingsSeparated but sends only the page number. The int page is
     * always present in the query.
     */
    @GET("bookings")
    Call<BookingHistory> getBooking(@Query("page") int page);

    @GET("up-coming-bookings")
    Object getUpcomingBooking(Continuation<? super Response<HomeUpcomingBookings>> continuation);

    /**
     * branch_id is a boxed Integer, and Retrofit omits a null query value. Passing null therefore
     * requests delivery-promotions with no branch_id at all.
     */
    @GET("delivery-promotions")
    Object getDeliveryPromotions(@Query("branch_id") Integer branch_id, Continuation<? super Response<DeliveryPromotionResponse>> continuation);

    /**
     * Same path as getBooking plus a status query parameter. For example, page 2 and status 1
     * yield bookings?page=2&status=1.
     */
    @GET("bookings")
    Call<BookingHistory> getBookingsSeparated(@Query("page") int page, @Query("status") int status);

    /**
     * The result type is a Response, like the other coroutine methods, so the call has already run
     * when it completes.
     */
    @GET("voucher-details")
    Object getVouchers(Continuation<? super Response<List<VouchersInfo>>> continuation);

    /**
     * Like forceUpdate below, this serializes its request object as the POST body.
     */
    @POST("referral-code")
    Object getReferralCode(@Body ReferralRequestBody body, Continuation<? super Response<ReferralResponse>> continuation);

    @POST("force-update")
    Object forceUpdate(@Body ForceUpdateRequestBody forceUpdateRequestBody, Continuation<? super Response<ForceUpdateResponseModel>> continuation);
}
