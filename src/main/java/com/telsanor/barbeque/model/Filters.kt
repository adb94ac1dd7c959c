/*
 * Holds filter choices as string lists, a branch list and a price range between min_price and
 * max_price.
 */
package com.telsanor.barbeque.model

data class Filters(
    val branches: List<BrancheX>,
    val day_of_weeks: List<String>,
    val food_classifications: List<String>,
    val max_price: Float,
    val min_price: Float,
    val treat_types: List<String>,
    val voucher_types: List<String>
)
