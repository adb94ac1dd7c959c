/*
 * Looks up a corporate offer row's image, title and add button once, when the holder is built, so
 * CorporateOffersAdapter can fill them on each bind. A null view throws at construction.
 */
package com.telsanor.barbeque.activity.booking

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R

/**Class which initializes the various views inside the bottom sheet 'Offers' view.*/
class CorporateBottomSheetHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    /**
     * The fields are nullable, and the adapter reaches them only through safe calls.
     */
    var corporateImageView: ImageView? = this.itemView.findViewById(R.id.corporate_image)
    var corporateTitle: TextView? = this.itemView.findViewById(R.id.offer_tv)
    var addButton: AppCompatButton? = this.itemView.findViewById(R.id.add_btn)
}
