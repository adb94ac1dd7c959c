/*
 * Immutable value holder for a bulk enquiry, with eleven read-only fields and generated equality,
 * hashing and copy over all of them.
 */
package com.telsanor.barbeque.model

data class BulkEnquiryRequest(
    val branch_id: String,
    val delivery_date: String,
    val feedback_message: String,
    val feedback_question_id: Int,
    val feedback_type_id: Int,
    val outlet: String,
    val source: String,
    val user_auth_key: Int,
    val user_email: String,
    val user_name: String,
    val user_phone: String
)
