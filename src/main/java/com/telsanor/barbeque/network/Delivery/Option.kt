/*
 * Holds one item_id with its quantity, both kept as non-null strings.
 */
package com.telsanor.barbeque.network.Delivery

data class Option(
    val item_id: String ,
    val quantity: String
) {
}
