/*
 * Declares one suspend GET with no path of its own, so each call supplies the whole target through
 * @Url.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Url;

import com.telsanor.barbeque.model.PromoVoucherDetailModel;

import kotlin.coroutines.Continuation;

public interface PromoVoucherAPI {
    @GET
    Object getVoucherForBranch(@Url String url, Continuation<? super Response<PromoVoucherDetailModel>> continuation);

}
