/*
 * Response holding just a message string, with no status or code field.
 */
package com.telsanor.barbeque.model

data class HappinessCardDeleteResponse(
    val message: String)
