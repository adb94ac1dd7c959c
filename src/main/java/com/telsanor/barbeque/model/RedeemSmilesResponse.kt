/*
 * Wraps a single list of DataXXXXXXXXXXXX items under the data field.
 */
package com.telsanor.barbeque.model

data class RedeemSmilesResponse(
    val data: List<DataXXXXXXXXXXXX>
)
