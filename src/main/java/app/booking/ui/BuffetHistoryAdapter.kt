/*
 * Shows each booking detail as one row with the buffet name and pack count, plus an icon and text
 * colour chosen by buffet type. The list is a public mutable field that is read on every count and
 * bind, so a caller that replaces or edits it must notify the adapter itself.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookingDetail

class BuffetHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var bookings = mutableListOf<BookingDetail>()

    class BuffetViewHolder (view: View): RecyclerView.ViewHolder(view) {
        val foodText: TextView = view.findViewById(R.id.textFood)!!
        val foodIcon: ImageView = view.findViewById(R.id.textFoodIcon)!!
    }

    override fun getItemCount(): Int {
        return bookings.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.booking_history_buffet, parent, false)
        return BuffetViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BuffetViewHolder
        hasStableIds()
        val buffetPack = bookings?.get(position)
        // The row text joins name and packs, so name "LUNCH" with 2 packs gives "LUNCH X 2". A
        // null name becomes an empty string, which leaves " X 2".
        val foodName = "${buffetPack?.buffet_name ?: ""} X ${buffetPack?.packs}"
        holder.foodText?.text = foodName

        when (buffetPack?.buffet_type) {
            "NONVEG" -> {
                holder.foodIcon?.setImageDrawable(MainApplication.getAppResources().getDrawable(R.drawable.ic_delivery_icon_non_veg))
                holder.foodText?.setTextColor(MainApplication.getAppResources().getColor(R.color.bbq_orange))
            }
            "VEG" -> {
                // A VEG entry named KIDS gets the kid icon and the plain text colour instead of
                // the veg icon and veg colour.
                if(buffetPack?.buffet_name == "KIDS") {
                    holder.foodIcon?.setImageDrawable(MainApplication.getAppResources().getDrawable(R.drawable.ic_icon_kid))
                    holder.foodText?.setTextColor(MainApplication.getAppResources().getColor(R.color.text_color))
                } else {
                    holder.foodIcon?.setImageDrawable(MainApplication.getAppResources().getDrawable(R.drawable.veg))
                    holder.foodText?.setTextColor(MainApplication.getAppResources().getColor(R.color.veg_color))
                }
            }
            "KIDS" -> {
                // The KIDS type overwrites the text built above, so 3 packs shows as "KID X 3"
                // whatever the buffet name is.
                val buffetNameAndPack = "KID X ${buffetPack?.packs}"

                holder.foodText.text = buffetNameAndPack
                holder.foodIcon?.setImageDrawable(MainApplication.getAppResources().getDrawable(R.drawable.ic_icon_kid))
                holder.foodText?.setTextColor(MainApplication.getAppResources().getColor(R.color.text_color))
            }
            else -> {
                // An unknown or null type hides the icon and uses the plain text colour.
                holder.foodIcon?.visibility = View.GONE
                holder.foodText?.setTextColor(MainApplication.getAppResources().getColor(R.color.text_color))
            }
        }
    }
}
