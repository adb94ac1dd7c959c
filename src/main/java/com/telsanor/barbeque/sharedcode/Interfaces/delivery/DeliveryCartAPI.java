/*
 * Declares the Retrofit POST endpoints for the delivery cart, addresses, coupons, payments and
 * distance checks. Each method is in Kotlin suspend form: it takes a Continuation and returns
 * Object, so Kotlin coroutine code can call it directly. Each result is wrapped in a Retrofit
 * Response, so a non-2xx HTTP status still completes normally and the caller must check the status
 * before reading the body. Paths have no leading slash, so each is resolved against the base URL
 * of the Retrofit instance.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.DeleteAddressRequestBody;
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody;
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse;
import com.telsanor.barbeque.model.DeliveryClearCartResponse;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody;
import com.telsanor.barbeque.model.DeliveryGetCartWithCharge;
import com.telsanor.barbeque.model.DeliveryGetVoucherCouponRequestBody;
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse;
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody;
import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody;
import com.telsanor.barbeque.model.DeliveryValidatePaymentResponse;
import com.telsanor.barbeque.model.DeliveryVoucherCouponModel;
import com.telsanor.barbeque.model.FetchAddressRequestBody;
import com.telsanor.barbeque.model.RemovePaymentRequestBody;
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody;

import kotlin.coroutines.Continuation;

public interface DeliveryCartAPI {
    /**
     * Shares the "get-cart-details" path with getCartWithCharge. Only the request body type
     * differs, so the server tells the two apart by body content.
     */
    @POST("get-cart-details")
    Object getCart(@Body DeliveryGetCartRequestBody body,
                   Continuation<? super Response<DeliveryCartResponse>> continuation);

    @POST("get-address")
    Object fetchAddress(
            @Body FetchAddressRequestBody body,
            Continuation<? super Response<DeliveryGetAddressResponse>> continuation);

    @POST("get-voucher-coupon")
    Object getVoucherCoupons(
            @Body DeliveryGetVoucherCouponRequestBody body,
            Continuation<? super Response<DeliveryVoucherCouponModel>> continuation);

    /**
     * Reuses the get-cart request body, so whatever identifies a cart for reading also identifies
     * it for clearing.
     */
    @POST("delete-cart")
    Object clearCart(
            @Body DeliveryGetCartRequestBody body,
            Continuation<? super Response<DeliveryClearCartResponse>> continuation);


    /**
     * Replies with the same type as fetchAddress, so a caller can treat the reply as a refreshed
     * address list.
     */
    @POST("delete-address")
    Object deleteAddress(
            @Body DeleteAddressRequestBody body,
            Continuation<? super Response<DeliveryGetAddressResponse>> continuation);

    @POST("update-order-address")
    Object updateOrderAddress(
            @Body UpdateOrderAddressRequestBody body,
            Continuation<? super Response<DeliveryUpdateOrderAddressResponse>> continuation);

    @POST("get-cart-details")
    Object getCartWithCharge(
            @Body DeliveryGetCartWithCharge body,
            Continuation<? super Response<DeliveryCartResponse>> continuation);

    /**
     * addToCart, updateVoucherCouponPayment and removePayment all reply with DeliveryCartResponse,
     * so each change can redraw the cart from its own reply without calling getCart again.
     */
    @POST("cart-item")
    Object addToCart(
            @Body DeliveryAddCartRequestBody body,
            Continuation<? super Response<DeliveryCartResponse>> continuation);

    @POST("update-payment")
    Object updateVoucherCouponPayment(
            @Body DeliveryUpdateVoucherRequestBody body,
            Continuation<? super Response<DeliveryCartResponse>> continuation);

    @POST("remove-order-payment")
    Object removePayment(
            @Body RemovePaymentRequestBody body,
            Continuation<? super Response<DeliveryCartResponse>> continuation);

    /**
     * Sends a distance check and gets back a dedicated distance response, separate from the cart
     * types.
     */
    @POST("check-distance")
    Object checkDistance(
            @Body DeliveryCheckDistanceRequestBody body,
            Continuation<? super Response<DeliveryCheckDistanceResponse>> continuation);

    @POST("validate-payment")
    Object validatePayment(
            @Body DeliveryValidatePaymentRequestBody body,
            Continuation<? super Response<DeliveryValidatePaymentResponse>> continuation);
}
