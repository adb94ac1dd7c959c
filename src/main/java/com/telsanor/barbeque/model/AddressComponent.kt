/*
 * Holds one address part's long and short names plus its type labels.
 */
package com.telsanor.barbeque.model

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
