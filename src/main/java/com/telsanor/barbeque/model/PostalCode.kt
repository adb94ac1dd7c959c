/*
 * Mutable address whose fields are all nullable strings that default to empty, so PostalCode()
 * yields a blank address.
 */
package com.telsanor.barbeque.model

data class PostalCode(
    var flatNo: String? = "",
    var addressLine1: String? = "",
    var addressLine2: String? = "",
    var locality: String? = "",
    var subLocality: String? = "",
    var postalCode: String? = "",
    var stateName: String? = "",
    var countryName: String? = "",
)
