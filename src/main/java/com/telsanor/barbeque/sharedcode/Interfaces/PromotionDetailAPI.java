/*
 * Declares one suspend GET that puts an int promotion id into the path.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.telsanor.barbeque.model.PromotionDetails;

import kotlin.coroutines.Continuation;

public interface PromotionDetailAPI {
    /**
     * The int is written in decimal, so id 42 requests promotion-details/42.
     */
    @GET("promotion-details/{promotionId}")
    Object getPromotionData(@Path("promotionId") int id, Continuation<? super Response<PromotionDetails>> continuation);

}
