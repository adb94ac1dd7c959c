/*
 * Pairs a list of Result items with a status string.
 */
package com.telsanor.barbeque.model

data class GoogleAddressResponseModel(
    val results: List<Result>, val status: String)
