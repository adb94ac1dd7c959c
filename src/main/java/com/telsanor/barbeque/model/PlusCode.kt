/*
 * Holds a compound code and a global code, both non-null strings.
 */
package com.telsanor.barbeque.model

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
