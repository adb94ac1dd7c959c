/*
 * Pairs a nullable customer_id with a nullable branch_id in one value.
 */
package com.telsanor.barbeque.network.Delivery

data class FetchAddressRequestBody(
    val customer_id: String?,
    val branch_id: String?
) {
}
