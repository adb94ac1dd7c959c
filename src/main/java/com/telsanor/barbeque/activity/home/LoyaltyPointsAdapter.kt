/*
 * Shows a paged history of loyalty point transactions and draws credits and debits differently.
 * Items arrive through a PagedList submitted to the adapter. USER_COMPARATOR lets the paging
 * library work out which rows were added, removed or changed. onBindViewHolder fetches each item
 * with getItem, which can return null for a placeholder that has not loaded yet. The holder picks
 * texts, signs and colours by transaction_type and formats the timestamps with its own two
 * helpers.
 */
package com.telsanor.barbeque.activity.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LoyaltyTransaction

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LoyaltyPointsAdapter :
    PagedListAdapter<LoyaltyTransaction?, LoyaltyPointsAdapter.LoyaltyViewHolder?>(
        USER_COMPARATOR
    ) {
    inner class LoyaltyViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.loyality_recycler_single_item,
                parent,
                false
            )
        ) {
        private val mLoyaltyTreatType: TextView? = itemView.findViewById(R.id.textDescription)
        private val mLoyaltyPointsEarned: TextView? = itemView.findViewById(R.id.pointData)
        private val mPointsDescription: TextView? =
            itemView.findViewById(R.id.pointsEarnedRecycler)
        private val mPlusSign: TextView? = itemView.findViewById(R.id.pointsPlus)
        private val mPointsExpiryTime: TextView? =
            itemView.findViewById(R.id.pointExpiryTime)
        private val mPointsEarnedRecycler: TextView? =
            itemView.findViewById(R.id.pointsEarnedRecycler)
        private val mPoints: MaterialTextView? = itemView.findViewById(R.id.pointText)
        private val mDineIn: MaterialTextView? = itemView.findViewById(R.id.dineIn)

        /**
         * Only the "CREDIT" and "DEBIT" types change the row. A null item or any other type leaves
         * every view as it was, which on a reused holder is an earlier transaction's content.
         */
        fun bind(loyaltyModel: LoyaltyTransaction?) {
            if(loyaltyModel?.transaction_type == "CREDIT") {
                mLoyaltyPointsEarned?.text = loyaltyModel.points.toString()
                // A description that mentions delivery or takeaway in any letter case, such as
                // "Home Delivery", is replaced by a fixed sentence ending in the creation time.
                // Any other description is shown as it is.
                if(loyaltyModel.description.contains("delivery", true) || loyaltyModel.description.contains("takeaway", true)){
                    val transaction = "Smiles Earned for Delivery/TakeAway Order on " + getDeliveryDateTime(loyaltyModel.created_on)
                    mLoyaltyTreatType?.text = transaction
                }else{
                    mLoyaltyTreatType?.text = loyaltyModel.description
                }

                mPointsDescription?.text = MainApplication.appContext.getString(R.string.pointsEarned)
                mPlusSign?.text = MainApplication.appContext.getString(R.string.plus_sign)
                // expiration_date goes through getDateTime, which reads it as seconds. The view
                // holding the result is then set to GONE.
                mPointsExpiryTime?.text = String.format(MainApplication.appContext.getString(R.string.loyalty_expiry_text), getDateTime(loyaltyModel.expiration_date))
                mPoints?.text = String.format(MainApplication.appContext.getString(R.string.points_value_increment), loyaltyModel.points.toString())
                // Credits use the increment format in green. Debits below use the decrement format
                // in the address text colour.
                mPoints?.setTextColor(MainApplication.appContext.getColor(R.color.green))
                mPointsExpiryTime?.visibility = View.GONE

            } else if (loyaltyModel?.transaction_type == "DEBIT"){
                mLoyaltyPointsEarned?.text = loyaltyModel.points.toString()
                if(loyaltyModel.description.contains("delivery", true) || loyaltyModel.description.contains("takeaway", true)){
                    val transaction = "Smiles Redeemed for Delivery/TakeAway Order on " + getDeliveryDateTime(loyaltyModel.created_on)
                    mLoyaltyTreatType?.text = transaction
                }else{
                    mLoyaltyTreatType?.text = loyaltyModel.description
                }

                mPointsDescription?.text = MainApplication.appContext.getString(R.string.pointSpend)
                mPlusSign?.text = MainApplication.appContext.getString(R.string.minusLoyalty)
                mPointsExpiryTime?.visibility = View.GONE
                mPoints?.text = String.format(MainApplication.appContext.getString(R.string.points_value_decrement), loyaltyModel.points.toString())
                mPoints?.setTextColor(MainApplication.appContext.getColor(R.color.address_text_color))
            }
        }

        /**
         * Reads timeStamp as seconds since the epoch. For example, 86400 becomes 86,400,000 ms,
         * which formats in UTC as "02/Jan/1970"; the device time zone can shift the day and the
         * device locale supplies the month name. If formatting throws, the exception's text is
         * returned and shown in the row.
         */
        private fun getDateTime(timeStamp: Long): String{
            var dateTime = ""
            try {
                val sdf = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
                val netDate = Date(timeStamp*1000)
                dateTime = sdf.format(netDate)
            }
            catch(e: Exception){
                dateTime = e.toString()
            }
            return dateTime
        }

        /**
         * Unlike getDateTime, this reads timeStamp as milliseconds with no scaling. The K field
         * counts hours from 0 to 11, so 13:05 shows as "1:05 PM" and 12:30 as "0:30 PM". If
         * formatting throws, the exception's text is returned.
         */
        private fun getDeliveryDateTime(timeStamp: Long): String{
            try {
                val sdf = SimpleDateFormat("EEEE, MMM, dd K:mm a", Locale.getDefault())
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                return sdf.format(calendar.time)
            }
            catch(e: Exception){
                return e.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LoyaltyViewHolder(
            inflater,
            parent
        )
    }

    /**
     * getItem also tells the paged list which position is on screen, so binding rows near the
     * loaded end makes the paging library fetch further pages.
     */
    override fun onBindViewHolder(holder: LoyaltyViewHolder, position: Int) {
        val transaction = getItem(position)
        holder.bind(transaction)
    }

    companion object {
        private val USER_COMPARATOR: DiffUtil.ItemCallback<LoyaltyTransaction?> =
            object : DiffUtil.ItemCallback<LoyaltyTransaction?>() {
                // Two transactions are the same row when their ids match. A changed transaction
                // therefore updates its row in place instead of being removed and inserted.
                override fun areItemsTheSame(
                    oldItem: LoyaltyTransaction, newItem: LoyaltyTransaction
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                // For rows with matching ids, a false result here makes the adapter rebind that
                // row with the new item.
                override fun areContentsTheSame(
                    oldItem: LoyaltyTransaction, newItem: LoyaltyTransaction
                ): Boolean {
                    // NOTE: if you use equals, your object must properly override Object#equals()
                    // Incorrectly returning false here will result in too many animations.
                    return newItem == oldItem
                }
            }
    }
}
