/*
 * Lists cancellation reasons in a RecyclerView and keeps one row's check mark on. checkedPosition
 * is shared by every inner holder: bind reads it to choose each row's mark, and a row click
 * updates it. A click does three things in order: it reports the reason id, shows this row's mark,
 * and asks the adapter to rebind the previously checked row.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.CancelReasons
import com.telsanor.barbeque.model.CancellReasonInfo
import com.telsanor.barbeque.sharedcode.Listeners.CancelReasonSelectedListener

/**Adapter class for RecyclerView within the cancellation bottom sheet.*/
class CancellationBottomSheetAdapter(private val cancellReasonItemList: ArrayList<CancelReasons>?, internal val cancellReasonSelectedListener: CancelReasonSelectedListener) :
    RecyclerView.Adapter<CancellationBottomSheetAdapter.ReasonViewHolder>() {

    private var lastSelectedPosition = -1

    private var lastItem: CancellReasonInfo? = null

    /**
     * Holds -1 until a row is clicked, then the adapter position of the row whose check mark is
     * shown.
     */
    internal var checkedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder = ReasonViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.cancellation_reason_item, parent, false))

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(cancellReasonItemList?.get(position))
    }

    /**
     * A null list gives zero rows, so onBindViewHolder is never called with it.
     */
    override fun getItemCount(): Int = cancellReasonItemList?.size ?: 0

    /**Inner class for adapter that initializes the views*/
    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.cancell_reason)
        internal val imageView: ImageView = itemView.findViewById(R.id.cancell_reason_selector)

        fun bind(reason: CancelReasons?) {
            // Visibility is set on every bind because recycled holders would otherwise keep the
            // mark from the row they showed before.
            when {
                checkedPosition == -1 -> {
                    imageView.visibility = View.GONE
                }
                checkedPosition == adapterPosition -> {
                    imageView.visibility = View.VISIBLE
                }

                else -> imageView.visibility = View.GONE
            }
            textView.text = reason?.reason
            itemView.setOnClickListener {
                // A null reason sends the text "null", because toString is called on a null id.
                cancellReasonSelectedListener.onReasonSelected(reason?.id.toString())
                imageView.visibility = View.VISIBLE
                // Refresh the previously checked row so its check mark is hidden
                if (checkedPosition != adapterPosition) {
                    // The rebind runs after checkedPosition has changed, so the old row is redrawn
                    // with its mark hidden. For example, with row 2 checked and row 5 clicked, row
                    // 2 rebinds, finds 2 ≠ 5 and hides its mark.
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition

                }
            }
        }
    }
}
