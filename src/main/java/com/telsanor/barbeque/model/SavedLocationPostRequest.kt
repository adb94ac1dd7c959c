/*
 * Holds a single field, and branch_id is named exactly as its JSON key.
 */
package com.telsanor.barbeque.model

data class SavedLocationPostRequest (
    val branch_id : String
)
