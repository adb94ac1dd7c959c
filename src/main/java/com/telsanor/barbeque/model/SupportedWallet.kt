/*
 * Mutable record pairing a wallet's name and code with an Int icon value.
 */
package com.telsanor.barbeque.model

data class SupportedWallet(
    var walletName: String,
    var walletIcon: Int,
    var walletCode: String
)
