/*
 * Holds one user's id, name and email as three non-nullable strings.
 */
package com.telsanor.barbeque.model

data class FacebookUserInfo(
    val id: String,
    val name: String,
    val email: String
)
