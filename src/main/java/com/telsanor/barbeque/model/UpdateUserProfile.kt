/*
 * Immutable profile snapshot that keeps dates and text as strings, marital_status and newsletter
 * as Ints, and notifications as a Boolean.
 */
package com.telsanor.barbeque.model

import androidx.annotation.Keep

@Keep
data class UpdateUserProfile(
    val anniversary_date: String,
    val date_of_birth: String,
    val marital_status: Int,
    val name: String,
    val newsletter: Int,
    val title: String,
    val city: String,
    val state: String,
    val notification_enabled: Boolean
)
