/*
 * Retrofit contract for generating payment orders and updating advance payments. Each method is a
 * suspend function with a trailing Continuation that returns a Response. Overloads share paths:
 * two createVoucherOrder forms hit the same cart path, and two advance-payment methods post
 * different bodies to one path.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.telsanor.barbeque.model.CartCreateOrderIdResponse;
import com.telsanor.barbeque.model.DeliveryCreateOrderBody;
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.UpdateAdvancePaymentPostResponse;
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest;
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequestPost;
import com.telsanor.barbeque.model.UpdateAdvancePaymentResponse;

import kotlin.coroutines.Continuation;

public interface OrderAPI {

    /**
     * All three query values are boxed, and Retrofit omits null query values. Calling this with
     * discount, loyaltyPoints and barCode all null sends the same request as the no-argument
     * overload. Discount 10 alone gives cart/generate-rp-order?discount=10.
     */
    @GET("cart/generate-rp-order")
    Object createVoucherOrder(
            @Query("discount") Integer discount,
            @Query("loyalty_points") Long loyaltyPoints,
            @Query("bar_code") String barCode, Continuation<? super Response<CartCreateOrderIdResponse>> continuation);

    /**
     * Sends the path with no query string.
     */
    @GET("cart/generate-rp-order")
    Object createVoucherOrder( Continuation<? super Response<CartCreateOrderIdResponse>> continuation);

    /**
     * The explicit Content-Type header marks the OrderRequest body as JSON.
     */
    @POST("bookings/generate-rp-order")
    @Headers("Content-Type: application/json")
    Object  createOrder(@Body OrderRequest body, Continuation<? super Response<CartCreateOrderIdResponse>> continuation);

    @POST("generate-payment")
    Object deliveryCreateOrder(@Body DeliveryCreateOrderBody body, Continuation<? super Response<DeliveryCreateOrderResponse>> continuation);

    /**
     * Shares its path with updateAdvancePaymentPost. The two differ only in request and response
     * types, so the body class chosen decides the JSON sent.
     */
    @POST("reservation/update-adv-res-payment")
    Object updateAdvancePayment(@Body UpdateAdvancePaymentRequest body,
                                Continuation<? super Response<UpdateAdvancePaymentResponse>> continuation);

    @POST("reservation/update-adv-res-payment")
    Object updateAdvancePaymentPost(@Body UpdateAdvancePaymentRequestPost body,
                                    Continuation<? super Response<UpdateAdvancePaymentPostResponse>> continuation);

}
