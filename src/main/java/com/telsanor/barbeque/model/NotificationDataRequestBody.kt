/*
 * Pairs a device type with a token; both are required non-null strings.
 */
package com.telsanor.barbeque.model

data class NotificationDataRequestBody(
    val device_type: String,
    val token: String
)
