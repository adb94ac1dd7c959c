/*
 * Groups LstTender entries with a message string and a tender key string.
 */
package com.telsanor.barbeque.model

data class Tender(
    val lstTender: List<LstTender>,
    val message: String,
    val tender_key: String
)
