/*
 * Declares one Retrofit GET for a voucher's details, with voucherId placed in the path, so id 42
 * requests voucher-details/42.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.telsanor.barbeque.model.VoucherDetails;

import kotlin.coroutines.Continuation;

public interface VoucherDetailAPI {
    @GET("voucher-details/{voucherId}")
    Object getVoucherData(@Path("voucherId") int voucherId,
            Continuation<? super Response<VoucherDetails>> continuation);
}
