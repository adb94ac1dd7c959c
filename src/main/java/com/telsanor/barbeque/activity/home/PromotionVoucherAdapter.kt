/*
 * RecyclerView adapter that shows a list of Timing entries, inflating one timing_single_item row
 * per entry. Each row shows the entry's day and its time. updateData replaces the list reference
 * and redraws every row.
 */
package com.telsanor.barbeque.activity.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.Timing

class PromotionVoucherAdapter(private var timingDetailList: List<Timing>) : RecyclerView.Adapter<PromotionVoucherAdapter.TimingViewHolder>() {

    override fun getItemCount(): Int {
        return timingDetailList.size
    }

    override fun onBindViewHolder(holder: TimingViewHolder, position: Int) {
        val timingDetail: Timing = timingDetailList[position]
        holder.bind(timingDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TimingViewHolder(inflater, parent)
    }

    /**
     * The row is inflated against its parent with attachToRoot false, so the parent's layout
     * params apply but RecyclerView performs the attaching.
     */
    class TimingViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.timing_single_item, parent, false)) {
        /**
         * findViewById yields null if the id is absent from the layout, and the safe calls in bind
         * then skip that field silently.
         */
        private val mDay: TextView? = itemView.findViewById(R.id.timingDay)
        private val mLunchTiming: TextView? = itemView.findViewById(R.id.lunchTiming)
        private val mDinnerTiming: TextView? = itemView.findViewById(R.id.dinnerTiming)

        fun bind(timingDetail: Timing) {
            mDay?.text = timingDetail.day
            mLunchTiming?.text = timingDetail.time
        }
    }

    /**
     * The given list is stored by reference, and notifyDataSetChanged rebinds all rows without
     * item animations.
     */
    fun updateData(timingdetail: List<Timing>) {
        timingDetailList = timingdetail
        notifyDataSetChanged()
    }
}
