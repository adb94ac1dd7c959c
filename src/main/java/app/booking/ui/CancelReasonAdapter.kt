/*
 * Lists cancellation reasons and marks the chosen one with a selector icon. selectedPosition holds
 * the chosen row, or -1 when none is chosen. Each bind attaches a new click listener that is
 * handed the adapter, that row's reason and the holder. A null reason list shows no rows.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.sharedcode.Listeners.CancelReasonSelectedListener
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.CancelReasons

class CancelReasonAdapter(
    val cancelReasons: ArrayList<CancelReasons>?,
    @JvmField val listener: CancelReasonSelectedListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 equals RecyclerView.NO_POSITION, so no row shows the icon until a choice is made.
     */
    @JvmField var selectedPosition = -1
    override fun getItemCount(): Int {
        return cancelReasons?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cancellation_reason_item, parent, false)
        return CancelReasonHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder   = holder as CancelReasonHolder
        val reasonItem = cancelReasons?.get(position)

        // The icon shows only where selectedPosition matches this holder's adapter position. For
        // example, with selectedPosition 2 only row 2 shows it, and every other row hides it,
        // which also clears an icon left on a recycled row.
        when (selectedPosition) {
            RecyclerView.NO_POSITION -> holder.selectorIcon.visibility = View.GONE
            holder.adapterPosition -> holder.selectorIcon.visibility = View.VISIBLE
            else -> holder.selectorIcon.visibility = View.GONE
        }

        holder.reasonText.text = reasonItem?.reason

        holder.itemView.setOnClickListener(CancelReasonClickListener(this, reasonItem, holder))
    }

    inner class CancelReasonHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reasonText: TextView = view.findViewById(R.id.cancell_reason)!!
        @JvmField val selectorIcon: ImageView = view.findViewById<View>(R.id.cancell_reason_selector) as ImageView
    }
}
