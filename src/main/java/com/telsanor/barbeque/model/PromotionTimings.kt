/*
 * Pairs a day label with its timings text as one entry of a promotion's timing list.
 */
package com.telsanor.barbeque.model

data class PromotionTimings(
    val day: String,
    val timings: String
)
