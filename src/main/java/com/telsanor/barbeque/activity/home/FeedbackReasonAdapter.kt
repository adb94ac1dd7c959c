/*
 * Shows a list of feedback reasons in a RecyclerView, one row per reason with its text and a check
 * mark that appears only for selected reasons. The adapter holds the current list, inflates one
 * row layout per holder and binds rows by position. Passing a new list to updateData redraws every
 * row.
 */
package com.telsanor.barbeque.activity.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.FeedbackReason

class FeedbackReasonAdapter : RecyclerView.Adapter<FeedbackReasonAdapter.FeedbackReasonViewHolder> {
    private var feedbackReasonList: List<FeedbackReason>

    constructor(feedbackReasonList: List<FeedbackReason>) {
        this.feedbackReasonList = feedbackReasonList
    }

    class FeedbackReasonViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.feedback_reason_item,
                parent,
                false
            )
        ) {
        /**
         * Both views are looked up once when the holder is created. Either may be null if the
         * layout lacks the id, and bind then skips that view.
         */
        private val reason: TextView? = itemView.findViewById(R.id.feedback_reason_text)
        private val reasonSelected:ImageView? = itemView.findViewById(R.id.reason_selected)
        fun bind(feedbackReason: FeedbackReason) {
            reason?.text = feedbackReason.reason
            // Visibility is set in both branches because holders are reused. A row that showed a
            // selected reason must hide the mark again when it is bound to an unselected one.
            if(feedbackReason.isSelected) {
                reasonSelected?.visibility = View.VISIBLE
            } else {
                reasonSelected?.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackReasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FeedbackReasonViewHolder(
            inflater,
            parent
        )
    }

    override fun onBindViewHolder(holder: FeedbackReasonViewHolder, position: Int) {
        val feedbackReason = feedbackReasonList[position]
        holder.bind(feedbackReason)
    }

    override fun getItemCount(): Int {
        return feedbackReasonList.size
    }

    /**
     * Replaces the whole list and redraws all rows without diffing, so the next binds read
     * positions from the new list.
     */
    fun updateData(feedbackReason: List<FeedbackReason>) {
        this.feedbackReasonList = feedbackReason
        this.notifyDataSetChanged()
    }

}
