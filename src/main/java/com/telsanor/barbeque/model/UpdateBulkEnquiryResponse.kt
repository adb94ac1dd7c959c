/*
 * Holds the bulk enquiry update reply, which is only a message and its type.
 */
package com.telsanor.barbeque.model

data class UpdateBulkEnquiryResponse (
    val message: String,
    val message_type: String
)
