/*
 * Pairs an offer's display name with its identifier, both required non-null strings.
 */
package com.telsanor.barbeque.model

data class Offers(val offer_name: String, val offer_id: String)
