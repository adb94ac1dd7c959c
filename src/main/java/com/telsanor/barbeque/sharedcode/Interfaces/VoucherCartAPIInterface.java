/*
 * Declares Retrofit calls for the voucher cart: add, read, update and delete, a happiness-card
 * call to a caller-given path, and checkout. Kotlin callers await each as a suspend function, and
 * the four cart calls share the AddCartResponseModel response type.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import com.telsanor.barbeque.model.AddCartResponseModel;
import com.telsanor.barbeque.model.HappinessCardDeleteResponse;
import com.telsanor.barbeque.model.VoucherCartAddRequestBody;
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody;
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody;
import com.telsanor.barbeque.model.VoucherCheckoutResponseModel;

import kotlin.coroutines.Continuation;

public interface VoucherCartAPIInterface {
    /**
     * POST, GET and PUT all target the same cart path, and only the HTTP method selects the
     * operation.
     */
    @POST("cart")
    Object addVoucher(@Body
                      VoucherCartAddRequestBody voucherCartAddRequestBody,
                      Continuation<? super Response<AddCartResponseModel>> continuation);

    @GET("cart")
    Object getVouchersFromCart(Continuation<? super Response<AddCartResponseModel>> continuation);

    @PUT("cart")
    Object updateVoucherCart(@Body VoucherCartUpdateRequestBody voucherCartUpdateRequestBody,
                             Continuation<? super Response<AddCartResponseModel>> continuation);

    @HTTP(method = "DELETE", hasBody = true)
    Object deleteVoucherCart(@Url String deleteCarPath, @Body
            VoucherCartDeleteRequestBody voucherCartDeleteRequestBody,
                             Continuation<? super Response<AddCartResponseModel>> continuation);

    /**
     * Issues a plain GET to the caller's path.
     */
    @GET
    Object deleteHappinessCard(@Url String deleteHappinessCardPath,
            Continuation<? super Response<HappinessCardDeleteResponse>> continuation);

    @POST("cart/checkout")
    Object checkoutVoucher(@Body VoucherCheckoutRequestBody voucherCheckoutRequestBody,
                           Continuation<? super Response<VoucherCheckoutResponseModel>> continuation);
}
