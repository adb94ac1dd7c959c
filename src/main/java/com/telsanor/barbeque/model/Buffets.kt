/*
 * Plain holder for a BuffetData list; unlike the other models it has no SerializedName keys and is
 * not Parcelable.
 */
package com.telsanor.barbeque.model

data class Buffets(
    val buffet_data: List<BuffetData>
)
