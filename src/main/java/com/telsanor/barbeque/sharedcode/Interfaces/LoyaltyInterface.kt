package com.telsanor.barbeque.sharedcode.Interfaces

import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.ReferralTermsAndConditions
import com.telsanor.barbeque.model.UserRedeemPoints
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Smiles (loyalty points) calls, on the authorised v1 client.
 */
interface LoyaltyInterface {

    /** The guest's points balance and the first page of point transactions. */
    @GET("customer-loyalty-points")
    suspend fun getLoyaltyPoints(): Response<LoyaltyPointsModel>

    /** One page of point transactions. */
    @GET("customer-loyalty-points")
    suspend fun getLoyalty(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Response<LoyaltyPointsModel>

    /** One page of point transactions, as a call the paging source runs on its own thread. */
    @GET("customer-loyalty-points")
    fun getLoyaltyPoints(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Call<LoyaltyPointsModel>

    @GET("referral-terms-and-conditions")
    suspend fun getReferralTermsAndConditions(): Response<List<ReferralTermsAndConditions>>

    /** How many points the guest may redeem on an order of the given value. */
    @GET("user-redeemable-points")
    suspend fun getUserRedeemablePoints(
        @Query("order_value") orderValue: String,
        @Query("delivery_type") deliveryType: String
    ): Response<UserRedeemPoints>
}
