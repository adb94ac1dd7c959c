package com.telsanor.barbeque.model

/**
 * Body of POST delivery/remove-order-payment: which applied tender (barcode or tender key) to take
 * off the guest's cart at the branch.
 */
data class RemovePaymentRequestBody(
    val barcode: String?,
    val branch_id: String?,
    val mobile_number: String?,
    val tender_key: String?
)
