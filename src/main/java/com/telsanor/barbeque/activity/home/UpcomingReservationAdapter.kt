/*
 * Shows up to five upcoming bookings as cards in a RecyclerView and turns taps on each card into
 * navigation. The adapter creates holders, and each holder binds the booking id, branch name and
 * display date. A tap on the card body goes to an external listener with the whole list and the
 * tapped position. The cab, directions and phone icons start a bottom sheet or activities
 * themselves, using the booking's coordinates or branch number. The list can be swapped with
 * updateData, and the listener and fragment manager are read when a tap happens.
 */
package com.telsanor.barbeque.activity.home

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.startActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.CabPickerSheet
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.main.MainApplication.Companion.appContext
import com.telsanor.barbeque.model.Booking
import com.telsanor.barbeque.model.LandingUpcomingBooking
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener
import com.telsanor.barbeque.util.helpers.CommonUtils.dialPhoneNumber
import com.telsanor.barbeque.util.helpers.CommonUtils.getCabDetails
import com.telsanor.barbeque.util.helpers.CommonUtils.getMapDetails
import com.telsanor.barbeque.util.helpers.CommonUtils.setEvent
import com.telsanor.barbeque.util.helpers.DateTimeUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The fragment manager is used only to show the cab sheet, and a null list makes the adapter
 * empty.
 */
class UpcomingReservationAdapter(var fragment: FragmentManager?,
                                 private var upcomingReservationList: List<Booking>?) :
    RecyclerView.Adapter<UpcomingReservationAdapter.UpcomingReservationViewHolder>() {

    /**
     * Taps on a card body do nothing until this is set.
     */
    var upcomingReservationlistener: LandingPromotionVoucherClickListener? = null

    /**
     * The holder is inner so that click handlers read the adapter's current list, listener and
     * fragment manager when the tap happens. A list replaced later through updateData is therefore
     * what clicks index into.
     */
    inner class UpcomingReservationViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.new_upcoming_reservation_card, parent, false)),
        View.OnClickListener {

        /**
         * findViewById may return null here, and every later use goes through a safe call, so a
         * layout without a view simply skips it.
         */
        private val upcomingReservationId: MaterialTextView? = itemView.findViewById(R.id.booking_id_value)
        private val upcomingReservationDateTime: MaterialTextView? = itemView.findViewById(R.id.date_text)
        private val upcomingReservationOutlet: MaterialTextView? = itemView.findViewById(R.id.branch_name)
        private val upcomingReservationLayout: ConstraintLayout? = itemView.findViewById(R.id.orderDetailsCard)
        private val imageCab: ImageView? = itemView.findViewById(R.id.imageViewCar)
        private val imageDirection: ImageView? = itemView.findViewById(R.id.imageView_arrow)
        private val imagePhone: ImageView? = itemView.findViewById(R.id.imageView_phone)


        /**
         * Listeners are attached once per holder, while the position is read per click because
         * holders are recycled across rows.
         */
        init {
            upcomingReservationLayout?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    // RecyclerView reports NO_POSITION (-1) when the holder has no bound item, and
                    // that value is forwarded as is.
                    val position = this@UpcomingReservationViewHolder.adapterPosition
                    // The full list is passed rather than the item, so the receiver must index it
                    // with the position.
                    upcomingReservationlistener?.landingUpcomingReservation(upcomingReservationList, position)
                }
            })

            // The three icons share the holder's onClick, which tells them apart by view identity.
            imagePhone?.setOnClickListener(this)
            imageCab?.setOnClickListener(this)
            imageDirection?.setOnClickListener(this)
        }

        fun bind(upcomingReservation: Booking?) {
            upcomingReservationId?.text = upcomingReservation?.bookingId
            upcomingReservationOutlet?.text = String.format(MainApplication.appContext.getString(R.string.formatted_branch_name), upcomingReservation?.branchName)
            // This requires a non-null booking with a non-null reservationDate, and display
            // formatting is left to DateTimeUtils.
            upcomingReservationDateTime?.text = DateTimeUtils.setDisplayBillDate(upcomingReservation?.reservationDate!!)
        }

        @Throws(ParseException::class)
        private fun setReservationDate(upcomingReservation: LandingUpcomingBooking?): String {

            val reservationDate = upcomingReservation?.reservationDate
            val splitDateTime = reservationDate?.split(" ")

            val date = SimpleDateFormat("yyyy-MM-dd").parse(splitDateTime?.get(0))
            val sdfDate = DateFormat.format("EEEE , dd MMM", date).toString()

            val reservationTime: String? = if (splitDateTime!!.size > 1) {
                DateTimeUtils.parseTimeTo12hrs(splitDateTime[1])
            } else {""}

            return sdfDate + " , " + reservationTime?.lowercase(Locale.getDefault())
        }

        /**
         * Data is looked up by adapterPosition at tap time, so lat, long and branchContactNo must
         * be non-null for the tapped booking.
         */
        override fun onClick(p0: View?) {
            if (p0 == imageCab){
                setEvent(appContext.getString(R.string.event_code_h14c), appContext.getString(R.string.event_name_h14c), appContext.getString(R.string.event_name_h14c))
                val cabPicker = CabPickerSheet()
                // Arguments must be set before show so the sheet receives the coordinates when it
                // is created.
                cabPicker.arguments = getCabDetails(upcomingReservationList?.get(adapterPosition)!!.lat!!,upcomingReservationList?.get(adapterPosition)!!.long!!)
                cabPicker.show(fragment!!, CabPickerSheet::class.java.name)
            }else if(p0 == imageDirection){
                val intent = getMapDetails(upcomingReservationList?.get(adapterPosition)!!.lat!!,upcomingReservationList?.get(adapterPosition)!!.long!!)
                // An activity started from the application context rather than an Activity needs
                // NEW_TASK.
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                startActivity(appContext, intent, null)
            }else if(p0 == imagePhone){
                // Only the cab and phone taps log an analytics event, and the directions tap logs
                // none.
                setEvent(appContext.getString(R.string.event_code_h14d), appContext.getString(R.string.event_name_h14d), appContext.getString(R.string.event_name_h14d))
                val intent = dialPhoneNumber(upcomingReservationList?.get(adapterPosition)!!.branchContactNo!!)
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                startActivity(appContext, intent, null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingReservationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return UpcomingReservationViewHolder(layoutInflater, parent)
    }

    // Shows at most five upcoming reservations
    override fun getItemCount(): Int {
        // For example, a list of 8 reports 5 and a list of 3 reports 3.
        if (upcomingReservationList == null)
            return 0
        return if (upcomingReservationList!!.size > 5)
            5
        else
            upcomingReservationList!!.size
    }

    /**
     * Because getItemCount caps the count, position stays below five and only the first five
     * bookings are ever bound.
     */
    override fun onBindViewHolder(holder: UpcomingReservationViewHolder, position: Int) {
        val upcomingReservation = upcomingReservationList?.get(position)
        holder.bind(upcomingReservation)
    }

    fun updateData(upcomingReservation: List<Booking>?){
        // Only the reference is stored, and a null value empties the list.
        upcomingReservationList = upcomingReservation
        // Every visible row is rebound, since no item-level change is computed.
        notifyDataSetChanged()
    }

    fun setUpcomingReservationClickListener(upcomingReservationClick: LandingPromotionVoucherClickListener){
        // This overwrites any earlier listener, the same as assigning the public property
        // directly.
        upcomingReservationlistener = upcomingReservationClick
    }

}
