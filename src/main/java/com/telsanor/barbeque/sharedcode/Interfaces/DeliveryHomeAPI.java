/*
 * Declares Retrofit coroutine calls for the delivery home screen: the catalog, the home-page cart,
 * and the voucher and coupon list. Each is sent as a POST with a JSON body, and each reply comes
 * back in a Response wrapper.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.DeliveryGetCartRequestBody;
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody;
import com.telsanor.barbeque.model.DeliveryHomeModel;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.VoucherCouponRequestBody;
import com.telsanor.barbeque.model.VoucherCouponRequestBodyWithOutBranch;
import com.telsanor.barbeque.model.VoucherCouponResponse;

import kotlin.coroutines.Continuation;

public interface DeliveryHomeAPI {
    @POST("delivery-catalog")
    Object getDeliveryCatalog(@Body DeliveryHomeCatalogRequestBody deliveryHomeCatalogRequestBody, Continuation<? super Response<DeliveryHomeModel>> continuation);

    @POST("get-cart-homepage")
    Object getDeliveryHomeCart(@Body DeliveryGetCartRequestBody deliveryGetCartRequestBody, Continuation<? super Response<DeliveryHomeScreenCartModel>> continuation);

    @POST("voucher-coupon-list")
    Object getVouchersAndCoupons(@Body VoucherCouponRequestBody voucherCouponRequestBody, Continuation<? super Response<VoucherCouponResponse>> continuation);

    /**
     * Overloads the call above with a second body type for the same endpoint; Java picks the
     * method from the argument's static type, and the JSON carries only the fields of that class.
     */
    @POST("voucher-coupon-list")
    Object getVouchersAndCoupons(@Body VoucherCouponRequestBodyWithOutBranch voucherCouponRequestBodyWithOutBranch, Continuation<? super Response<VoucherCouponResponse>> continuation);
}
