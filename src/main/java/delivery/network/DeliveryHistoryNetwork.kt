/*
 * Wraps five calls of DeliveryHistoryAPI for delivery history and takeaway times as suspend
 * functions that return the parsed response body or null. Each method gets the delivery auth
 * Retrofit from ApiClients, creates a DeliveryHistoryAPI proxy from it, runs one request on
 * Dispatchers.IO and reads the body. No state is kept between calls, so they can be made in any
 * order. Callers must treat null as covering a missing client, a thrown exception or a response
 * without a body.
 */
package delivery.network

import com.telsanor.barbeque.model.DeliveryGetTakeAwayTimeRequestBody
import com.telsanor.barbeque.model.DeliveryGetTakeawayTimeResponse
import com.telsanor.barbeque.model.DeliveryHistoryDetailModel
import com.telsanor.barbeque.model.DeliveryHistoryDetailRequestBody
import com.telsanor.barbeque.model.DeliveryHistoryModel
import com.telsanor.barbeque.model.DeliveryOrderListRequestBody
import com.telsanor.barbeque.model.OrderStatusResponse
import com.telsanor.barbeque.model.UpdateDeliveryTakeAwayTimeRequestBody
import com.telsanor.barbeque.model.UpdateDeliveryTakeAwayTimeResponse
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryHistoryAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response

/**
 * Being an object, it is used without an instance, and each call builds a fresh service proxy
 * instead of caching one.
 */
object DeliveryHistoryNetwork {

    suspend fun getOrderDetail(body: DeliveryHistoryDetailRequestBody): DeliveryHistoryDetailModel? {
        val retrofit = ApiClients.retrofit
        val retro = ApiClients.getDeliveryAuthRetrofit()
        // If getDeliveryAuthRetrofit returns null, service is null, the safe call below leaves
        // responseData null, and the method returns null without sending a request.
        val service: DeliveryHistoryAPI? = retro?.create(DeliveryHistoryAPI::class.java)
        try {

            var responseData: Response<DeliveryHistoryDetailModel>? = null

            // withContext suspends until the block ends, so responseData is set before the return
            // reads it.
            withContext(Dispatchers.IO) {

                responseData = service?.getOrderHistoryDetail(body)
            }

            // Retrofit's body() is null for non-2xx status codes, so an HTTP error also ends as
            // null rather than an exception.
            return responseData?.body()
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
    }

    /**
     * Follows the same path as getOrderDetail but sends a DeliveryOrderListRequestBody and returns
     * a DeliveryHistoryModel.
     */
    suspend fun getOrderHistory(body: DeliveryOrderListRequestBody): DeliveryHistoryModel? {
        val retrofit = ApiClients.retrofit
        val retro = ApiClients.getDeliveryAuthRetrofit()
        val service: DeliveryHistoryAPI? = retro?.create(DeliveryHistoryAPI::class.java)
        try {

            var responseData: Response<DeliveryHistoryModel>? = null

            withContext(Dispatchers.IO) {

                responseData = service?.getOrderHistoryList(body)
            }

            return responseData?.body()
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
    }

    /**
     * Takes the same request type as getOrderDetail but returns an OrderStatusResponse.
     */
    suspend fun getOrderStatus(body: DeliveryHistoryDetailRequestBody): OrderStatusResponse? {
        val retrofit = ApiClients.retrofit
        val retro = ApiClients.getDeliveryAuthRetrofit()
        val service: DeliveryHistoryAPI? = retro?.create(DeliveryHistoryAPI::class.java)
        try {

            var responseData: Response<OrderStatusResponse>? = null

            withContext(Dispatchers.IO) {

                responseData = service?.getOrderStatus(body)
            }

            return responseData?.body()
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
    }


    suspend fun getTakeAwayTime(body: DeliveryGetTakeAwayTimeRequestBody): DeliveryGetTakeawayTimeResponse? {
        val retrofit = ApiClients.retrofit
        val retro = ApiClients.getDeliveryAuthRetrofit()
        val service: DeliveryHistoryAPI? = retro?.create(DeliveryHistoryAPI::class.java)
        try {

            var responseData: Response<DeliveryGetTakeawayTimeResponse>? = null

            withContext(Dispatchers.IO) {

                responseData = service?.getTakeAwayTime(body)
            }

            return responseData?.body()
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
    }


    /**
     * Sends the new takeaway time and returns the server's reply, with the same null cases as the
     * other methods.
     */
    suspend fun updateTakeAwayDateTime(body: UpdateDeliveryTakeAwayTimeRequestBody): UpdateDeliveryTakeAwayTimeResponse? {
        val retrofit = ApiClients.retrofit
        val retro = ApiClients.getDeliveryAuthRetrofit()
        val service: DeliveryHistoryAPI? = retro?.create(DeliveryHistoryAPI::class.java)
        try {

            var responseData: Response<UpdateDeliveryTakeAwayTimeResponse>? = null

            withContext(Dispatchers.IO) {

                responseData = service?.updateTakeAwayTime(body)
            }

            return responseData?.body()
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
    }


}
