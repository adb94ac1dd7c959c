/*
 * Groups LstTenderX entries with a tender key string and has no message field.
 */
package com.telsanor.barbeque.model

data class TenderX(
    val lstTender: List<LstTenderX>,
    val tender_key: String
)
