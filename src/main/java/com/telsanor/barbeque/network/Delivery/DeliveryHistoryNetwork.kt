/*
 * Fetches a delivery order list, one order's detail and one order's status from the delivery API,
 * each as a suspend call that yields the parsed body or null. Each method builds the API service
 * from the shared authorized Retrofit instance in InjectorUtils, runs the request on the IO
 * dispatcher, and returns the response body. No state is kept between calls, so they can run in
 * any order.
 */
package com.telsanor.barbeque.network.Delivery

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.DeliveryHistoryDetailRequestBody
import com.telsanor.barbeque.model.DeliveryHistoryDetailModel
import com.telsanor.barbeque.model.DeliveryHistoryModel
import com.telsanor.barbeque.model.DeliveryOrderListRequestBody
import com.telsanor.barbeque.model.OrderStatusResponse
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryHistoryAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object DeliveryHistoryNetwork {

    /**
     * Returns the order list, or null when the Retrofit instance is missing, the request throws,
     * or the response is unsuccessful, since Retrofit's body() is null for non-2xx responses.
     */
    suspend fun getOrderHistory(requestBody: DeliveryOrderListRequestBody): DeliveryHistoryModel? {
        // The service is created anew on each call, so changes to the shared instance apply to the
        // next request.
        val deliveryHistoryAPI =
            InjectorUtils.retrofitDeliveryAuthorizationInstance?.create(DeliveryHistoryAPI::class.java)
        val data: MutableLiveData<DeliveryHistoryModel?>? = null
        var deliveryHistoryResponse: Response<DeliveryHistoryModel?>? = null
        try {
            // Dispatchers.IO keeps the network call off the caller's thread; the result goes into
            // the outer var so it outlives the block.
            withContext(Dispatchers.IO) {
                deliveryHistoryResponse = deliveryHistoryAPI?.getOrderHistoryList(requestBody)
            }
        } catch (e: Exception) {
            e.stackTrace
            // A network or parsing exception ends the method with null rather than reaching the
            // caller.
            return null
        }
        try {
            data?.value = deliveryHistoryResponse?.body()
            return deliveryHistoryResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Same flow as getOrderHistory, but fetches one order's detail through getOrderHistoryDetail.
     */
    suspend fun getOrderDetail(requestBody: DeliveryHistoryDetailRequestBody): DeliveryHistoryDetailModel? {
        val deliveryHistoryAPI =
            InjectorUtils.retrofitDeliveryAuthorizationInstance?.create(DeliveryHistoryAPI::class.java)
        val data: MutableLiveData<DeliveryHistoryDetailModel?>? = null
        var deliveryHistoryResponse: Response<DeliveryHistoryDetailModel?>? = null
        try {
            withContext(Dispatchers.IO) {
                deliveryHistoryResponse = deliveryHistoryAPI?.getOrderHistoryDetail(requestBody)
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            data?.value = deliveryHistoryResponse?.body()
            return deliveryHistoryResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Takes the same request body as getOrderDetail but asks for the order's status.
     */
    suspend fun getOrderStatus(requestBody: DeliveryHistoryDetailRequestBody): OrderStatusResponse? {
        val deliveryHistoryAPI =
            InjectorUtils.retrofitDeliveryAuthorizationInstance?.create(DeliveryHistoryAPI::class.java)
        val data: MutableLiveData<OrderStatusResponse?>? = null
        var deliveryHistoryResponse: Response<OrderStatusResponse?>? = null
        try {
            withContext(Dispatchers.IO) {
                deliveryHistoryResponse = deliveryHistoryAPI?.getOrderStatus(requestBody)
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            data?.value = deliveryHistoryResponse?.body()
            return deliveryHistoryResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }
}
