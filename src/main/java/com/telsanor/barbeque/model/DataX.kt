/*
 * Serviceability data: the delivery, takeaway and servicable flags, distance and duration as
 * strings, and several Box lists; only offers is nullable.
 */
package com.telsanor.barbeque.model

data class DataX(
    val box: List<Box>,
    val distance: String,
    val delivery: Boolean,
    val takeaway: Boolean,
    val duration: String,
    val limited_offer: List<LimitedOffer>,
    val image: List<Box>,
    val servicable: Boolean,
    val text: List<Box>,
    val offers:List<Offers>?
)
