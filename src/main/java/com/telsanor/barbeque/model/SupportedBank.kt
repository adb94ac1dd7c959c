/*
 * Mutable record of a bank's name, image, code and display name.
 */
package com.telsanor.barbeque.model

data class SupportedBank(
    var bankName: String,
    var bankImage: String,
    var bankCode: String,
    var bankDisplayName: String
)
{
    /**
     * This three-argument form sets bankDisplayName to an empty string.
     */
    constructor(bankName: String, bankImage: String, bankCode: String) : this(bankName, bankImage, bankCode, "")
}
