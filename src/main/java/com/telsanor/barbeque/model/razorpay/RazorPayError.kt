/*
 * Wraps a nested Error with its HTTP status code and organisation branding details, all required.
 */
package com.telsanor.barbeque.model.razorpay

data class RazorPayError(
    val checkout_logo: String,
    val custom_branding: Boolean,
    val error: Error,
    val http_status_code: Int,
    val org_logo: String,
    val org_name: String
)
