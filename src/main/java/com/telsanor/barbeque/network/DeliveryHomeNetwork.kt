/*
 * Fetches delivery catalog, cart and promotion data over Retrofit and hands each response body
 * back to the suspending caller. Each function builds its API proxy from an InjectorUtils Retrofit
 * instance and runs the request on the IO dispatcher. Each returns null when the instance is
 * missing, the request throws or the body is absent.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryPromotionRequestBody
import com.telsanor.barbeque.model.DeliveryPromotionResponse
import com.telsanor.barbeque.sharedcode.Interfaces.DeliveryHomeAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; every call creates a fresh API proxy, so calls do not depend on one
 * another.
 */
object DeliveryHomeNetwork {

    suspend fun getDeliveryCatalog(requestBody: DeliveryHomeCatalogRequestBody): DeliveryHomeModel? {
        val api =
            InjectorUtils.getRetrofitDeliveryInstance()?.create(DeliveryHomeAPI::class.java)
        val data: MutableLiveData<DeliveryHomeModel>? = null
        try {
            // A null api makes the response null instead of throwing, so the function then returns
            // null.
            val response =
                withContext(Dispatchers.IO) { api?.getDeliveryCatalog(requestBody) }
            data?.value = response?.body()
            return response?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        // Reached only when the request threw, so callers cannot tell a failure from an empty
        // body.
        return null
    }


    /**
     * Uses the authorization Retrofit instance, unlike the catalog and promotion calls.
     */
    suspend fun getDeliveryHomeScreenCart(requestBody: DeliveryGetCartRequestBody): DeliveryHomeScreenCartModel? {
        val api = InjectorUtils.getRetrofitDeliveryAuthorizationInstance()
            ?.create(DeliveryHomeAPI::class.java)
        val cartData: MutableLiveData<DeliveryHomeScreenCartModel>? = null
        try {
            val response =
                withContext(Dispatchers.IO) { api?.getDeliveryHomeCart(requestBody) }
            cartData?.value = response?.body()
            return response?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    suspend fun getDeliveryPromotions(requestBody: DeliveryPromotionRequestBody): DeliveryPromotionResponse? {
        val landingApi =
            InjectorUtils.getRetrofitInstance()?.create(LandingAPI::class.java)
        val promotionData: MutableLiveData<DeliveryPromotionResponse>? = null
        try {
            // Only branch_id from the request body is sent, through the landing API.
            val response = withContext(Dispatchers.IO) {
                landingApi?.getDeliveryPromotions(
                    requestBody.branch_id
                )
            }
            promotionData?.value = response?.body()
            return response?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }


}
