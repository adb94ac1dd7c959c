/*
 * Immutable wrapper around a single message string.
 */
package com.telsanor.barbeque.model

import androidx.annotation.Keep

@Keep
data class UpdateUserResponse(
    val message: String
)
