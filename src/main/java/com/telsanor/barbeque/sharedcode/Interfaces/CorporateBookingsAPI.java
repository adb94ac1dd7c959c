/*
 * Declares Retrofit coroutine calls that post a request to fetch corporate vouchers or to verify a
 * corporate; each returns a Response-wrapped reply.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.CorporateVouchersRequest;
import com.telsanor.barbeque.model.CorporateVouchersResponse;
import com.telsanor.barbeque.model.VerifyCorporateRequest;
import com.telsanor.barbeque.model.VerifyCorporateResponse;

import kotlin.coroutines.Continuation;

public interface CorporateBookingsAPI {
    /**
     * Adds a fixed "Accept: application/json" header to this request only; verifyCorporates
     * declares its own copy of the header.
     */
    @Headers({"Accept: application/json"})
    @POST("corporate-vouchers")
    Object getCorporateVouchers(@Body CorporateVouchersRequest corporateVouchersRequest, Continuation<? super Response<CorporateVouchersResponse>> continuation);

    @Headers({"Accept: application/json"})
    @POST("verify-corporates")
    Object verifyCorporates(@Body VerifyCorporateRequest verifyCorporateRequest, Continuation<? super Response<VerifyCorporateResponse>> continuation);
}
