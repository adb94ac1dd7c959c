/*
 * Holds an optional list of DataXXXX items, which is null when none is given.
 */
package com.telsanor.barbeque.model

data class DeliveryPromotionResponse(
    val data: List<DataXXXX>? = null
)
