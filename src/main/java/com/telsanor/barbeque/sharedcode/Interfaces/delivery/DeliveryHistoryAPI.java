/*
 * Retrofit suspend-form POST endpoints for delivery order history. They fetch the order list, one
 * order's detail and its live status, and read or change a takeaway time. Each result comes back
 * in a Retrofit Response, which must be checked for success before its body is read.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.DeliveryGetTakeAwayTimeRequestBody;
import com.telsanor.barbeque.model.DeliveryGetTakeawayTimeResponse;
import com.telsanor.barbeque.model.DeliveryHistoryDetailModel;
import com.telsanor.barbeque.model.DeliveryHistoryDetailRequestBody;
import com.telsanor.barbeque.model.DeliveryHistoryModel;
import com.telsanor.barbeque.model.DeliveryOrderListRequestBody;
import com.telsanor.barbeque.model.OrderStatusResponse;
import com.telsanor.barbeque.model.UpdateDeliveryTakeAwayTimeRequestBody;
import com.telsanor.barbeque.model.UpdateDeliveryTakeAwayTimeResponse;

import kotlin.coroutines.Continuation;

public interface DeliveryHistoryAPI {
    @POST("order-history-list")
    Object getOrderHistoryList(
            @Body DeliveryOrderListRequestBody body,
            Continuation<? super Response<DeliveryHistoryModel>> continuation);

    /**
     * getOrderHistoryDetail and getOrderStatus take the same request body type, so one built
     * request can serve both calls.
     */
    @POST("order-history-detail")
    Object getOrderHistoryDetail(
            @Body DeliveryHistoryDetailRequestBody body,
            Continuation<? super Response<DeliveryHistoryDetailModel>> continuation);

    @POST("get-order-status")
    Object getOrderStatus(@Body DeliveryHistoryDetailRequestBody body,
            Continuation<? super Response<OrderStatusResponse>> continuation);

    /**
     * This and updateTakeAwayTime form a read-then-write pair. Each uses its own request and
     * response types.
     */
    @POST("get-takeaway-time")
    Object getTakeAwayTime(
            @Body DeliveryGetTakeAwayTimeRequestBody body,
            Continuation<? super Response<DeliveryGetTakeawayTimeResponse>> continuation);


    @POST("update-takeaway-time")
    Object updateTakeAwayTime(
            @Body UpdateDeliveryTakeAwayTimeRequestBody body,
            Continuation<? super Response<UpdateDeliveryTakeAwayTimeResponse>> continuation);

}
