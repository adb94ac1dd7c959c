/*
 * Holds an item id, its quantity as text and the line total; @Parcelize generates its Parcelable
 * code.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LstItem(val item_id:String,val quantity:String,val item_total_price:Double): Parcelable
