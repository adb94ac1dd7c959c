/*
 * Lists the buffets in a past booking, one row per BookingDetail. Each row shows a "name X packs"
 * label with an icon and text color picked from the buffet type. The list comes in through the
 * constructor and can be replaced later with updateData. updateData asks for a redraw of only one
 * position, so every other row keeps its old binding until it is bound again.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookingDetail

class BuffetAdapter(
    private var bookingDetails: List<BookingDetail>
) : RecyclerView.Adapter<BuffetAdapter.BuffetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuffetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.booking_history_buffet, parent, false)
        return BuffetViewHolder(view)
    }

    override fun getItemCount(): Int = bookingDetails.size

    override fun onBindViewHolder(holder: BuffetViewHolder, position: Int) {
        hasStableIds()
        holder.bind(bookingDetails[position])
    }

    /**
     * The whole list reference is replaced, but only the row at position is told to rebind.
     * Callers must pass the index that actually changed.
     */
    fun updateData(bookingDetail: List<BookingDetail>, position: Int) {
        this.bookingDetails = bookingDetail
        notifyItemChanged(position)
    }

    class BuffetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The `as` casts throw if the layout lacks these ids, so these fields are never null once
         * the holder is built, despite their nullable types.
         */
        var textFoodType: TextView? = itemView.findViewById<View>(R.id.textFood) as TextView
        var textFoodIcon: ImageView? = itemView.findViewById<View>(R.id.textFoodIcon) as ImageView

        fun bind(buffet: BookingDetail) {

            // For example, buffet_name "Lunch" with packs 2 gives "Lunch X 2". A null field is
            // printed as "null".
            val foodName = "${buffet.buffet_name} X ${buffet.packs}"
            textFoodType?.text = foodName
            // Only "VEG", "NONVEG" and "CHILD" are matched. Any other type leaves the icon and
            // text color as the reused view last had them.
            when (buffet.buffet_type) {
                "VEG" -> {
                    if (textFoodIcon != null) {
                        textFoodIcon?.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.veg))
                    }
                    if (textFoodType != null) {
                        textFoodType?.setTextColor(MainApplication.appContext.getColor(R.color.veg_color))
                    }
                }

                "NONVEG" -> {
                    if (textFoodIcon != null) {
                        textFoodIcon?.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.icon_non_veg))
                    }
                    if (textFoodType != null) {
                        textFoodType?.setTextColor(MainApplication.appContext.getColor(R.color.bbq_orange))
                    }
                }

                "CHILD" -> {
                    if (textFoodIcon != null) {
                        textFoodIcon?.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_icon_kid))
                    }
                    if (textFoodType != null) {
                        textFoodType?.setTextColor(MainApplication.appContext.getColor(R.color.text_color))
                    }
                }
            }
        }
    }
}
