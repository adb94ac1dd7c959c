/*
 * Shows a paged list of a user's bookings as expandable cards and routes each card's buttons to
 * cab, map, dialer, share, cancel, reschedule, pay and invoice actions. The paging adapter
 * supplies each UpcomingReservationX, and onBindViewHolder hands it to
 * BookingOrderViewHolder.bind, which sets texts and visibilities from the booking status, refunds,
 * vouchers and amounts. Expansion state is kept on the items themselves in isExpanded, so a card
 * tap changes the flags and then rebinds every row. A booking whose id matches the constructor's
 * bookingId is expanded once, on its first bind. Pay and reschedule taps go to
 * BookingHistoryPayClickListener, and cancel taps go to BookingCancelListener.
 */
package com.telsanor.barbeque.activity.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.sharedcode.Listeners.BookingCancelListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.DataSharing
import com.telsanor.barbeque.util.helpers.DateTimeUtils
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * fragment is the FragmentManager that shows the cab picker sheet, and bookingId names the booking
 * to open automatically. bookingHistoryFragment has its progress indicator dismissed on every
 * bind.
 */
class BookingHistoryAdapter(var fragment: FragmentManager?,var bookingId:String, var context:Context,var bookingCancelListener: BookingCancelListener, var bookingHistoryPayClickListener:BookingHistoryPayClickListener?, private var bookingHistoryFragment: BookingHistoryFragment):
    PagedListAdapter<UpcomingReservationX, BookingHistoryAdapter.BookingOrderViewHolder>(USER_COMPARATOR) {


    /**
     * Callback for the two card actions the host screen handles itself: paying for a booking and
     * rescheduling it by id.
     */
    interface BookingHistoryPayClickListener{
        /**
         * Declared to throw ParseException, so Java callers of an implementation must handle it;
         * the adapter calls it from Kotlin without catching it.
         */
        @Throws(ParseException::class)
        fun paymentClick(upcomingReservationList: UpcomingReservationX?)
        fun rescheduleClick(bookingId:String)
    }
    /**
     * Holds the BuffetAdapter made by the latest bind; each bind replaces it, so it always refers
     * to the most recently bound row's list.
     */
    private var buffetAdapter: BuffetAdapter? = null

    /**
     * Becomes true after the bookingId row has been expanded once, so later rebinds of that row
     * follow its isExpanded flag instead of forcing it open again.
     */
    private var isFirstTimeDone = false

    init {
        // With stable ids on, RecyclerView uses getItemId, which here is the row position, to
        // match views across notifyDataSetChanged.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingOrderViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.booking_history, parent, false)
        return BookingOrderViewHolder(v)
    }

    /**
     * Hides the detail section first because the holder may still show a previous expanded state;
     * only the isExpanded check further down makes it visible again.
     */
    override fun onBindViewHolder(holder: BookingOrderViewHolder, position: Int) {
        // getItem can return null for a row that is not loaded yet; the `!!` below then throws, so
        // every bound row must be loaded.
        val upcomingReservationData = getItem(position)
        holder.linearLayout?.visibility = View.GONE
        holder.bind(upcomingReservationData)

        // First bind of the target booking: opens its section, switches the arrow icon and stores
        // isExpanded = true on the item, so later rebinds keep it open.
        if (upcomingReservationData?.booking_id == bookingId && !isFirstTimeDone) {
            changeIconOnClick(holder)
            expandCollapseItem(holder)
            upcomingReservationData.isExpanded = true
            isFirstTimeDone = true
        }

        // Each bind gives the nested food list a new LinearLayoutManager and a BuffetAdapter built
        // from this booking's booking_details.
        holder.recyclerFoodType!!.also { recyclerview ->
            val manager = LinearLayoutManager(MainApplication.appContext)
            buffetAdapter = BuffetAdapter(upcomingReservationData!!.booking_details)

            holder.recyclerFoodType!!.adapter = buffetAdapter
            recyclerview.layoutManager = manager

        }

        // Accordion toggle: a tap on a collapsed card expands it and clears isExpanded on every
        // other loaded item, while a tap on an expanded card only collapses it. The captured
        // position is the one from this bind.
        holder.cardBookTile?.setOnClickListener {
            // isExpanded is read with `!!`, so it must not be null when the card is tapped.
            if (upcomingReservationData?.isExpanded!!) {
                upcomingReservationData.isExpanded = false
            } else {
                upcomingReservationData.isExpanded = true
                for (i in 0 until itemCount) {
                    if (i != position) {
                        val x = getItem(i)
                        x?.isExpanded = false
                    }
                }
            }
            // Flags live on the items, so a full rebind is what applies them; each row's bind then
            // shows or hides its section according to its flag.
            notifyDataSetChanged()
        }

        // Expanded rows show the section with the expand_collapse animation and the down arrow;
        // collapsed rows keep it hidden from the start of this method and show the dropdown icon.
        if (upcomingReservationData.isExpanded == true) {
            val animation = AnimationUtils.loadAnimation(
                MainApplication.appContext,
                R.anim.expand_collapse
            )
            holder.linearLayout?.visibility = View.VISIBLE
            holder.linearLayout?.startAnimation(animation)

            holder.imageArrowDown!!.setImageDrawable(
                 ContextCompat.getDrawable(
                     MainApplication.appContext,
                     R.drawable.ic_down_arrow
                )
            )
        }else{

            holder.imageArrowDown!!.setImageDrawable(
                ContextCompat.getDrawable(
                    MainApplication.appContext,
                    R.drawable.ic_dropdown
                )
            )
        }

        // Runs on every bind, so the fragment's progress indicator goes away once any row has been
        // drawn.
        bookingHistoryFragment.dismissProgress()

    }

    /**
     * Only forwards to the superclass; it is called from init.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
    }

    companion object {
        /**
         * Two rows are the same booking when their booking_id values match. Their contents are the
         * same when UpcomingReservationX's equals says so, and only then does DiffUtil skip
         * rebinding the row.
         */
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<UpcomingReservationX>() {
            override fun areItemsTheSame(
                oldItem: UpcomingReservationX,
                newItem: UpcomingReservationX
            ): Boolean =
                oldItem.booking_id == newItem.booking_id

            override fun areContentsTheSame(
                oldItem: UpcomingReservationX,
                newItem: UpcomingReservationX
            ): Boolean =
                newItem == oldItem
        }
    }

    /**
     * Inner class, so it can call the adapter's getItem and use its context, fragment manager and
     * listeners.
     */
    inner class BookingOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private var upcomingReservationId: TextView? = null
        private var upcomingReservationOutlet: TextView? = null
        private var upcomingReservationDateTime: TextView? = null
        private var upcomingReservationOccasion: TextView? = null
        private var textEstimatedValue: TextView? = null
        private var textEstimated: TextView? = null
        private var textBookingDate: TextView? = null
        private var textBBQPointValue: TextView? = null

        private var couponLogo: ImageView? = null
        private var couponAmount: TextView? = null
        private var couponAmountValue: TextView? = null

        private var voucherLogo: ImageView? = null
        private var voucherAmount: TextView? = null
        private var voucherAmountValue: TextView? = null

        private var textCancel: TextView? = null
        /**
         * Public because the adapter switches this icon and the detail section directly in
         * onBindViewHolder, changeIconOnClick and expandCollapseItem.
         */
        var imageArrowDown: ImageView? = null
        private var imageDirection: ImageView? = null
        private var imageCab: ImageView? = null
        private var imagePhone: ImageView? = null
        private var textShare: TextView? = null
        private var textReschedule: TextView? = null
        private var textPayTotalAmountClick: TextView? = null
        private var textAdvanceAmountValue: TextView? = null
        private var textAdvanceAmountLabel: TextView? = null
        private var textSmilesLabel: TextView? = null
        private var textInvoice: TextView? = null

        private var imageReschedule: ImageView? = null
        private var smilesLogo: ImageView? = null

        private var cardOrderDetailsLayout: ConstraintLayout? = null
        private var orderDetailsCard: ConstraintLayout? = null
        /**
         * Public so onBindViewHolder can attach the expand/collapse tap listener, which needs the
         * bind position.
         */
        var cardBookTile: CardView? = null
        var linearLayout: LinearLayout? = null
        var recyclerFoodType: RecyclerView? = null
        /**
         * lateinit, so the layout must contain status_cancelled and status_confirmed; reading
         * either before init assigns it throws.
         */
        private lateinit var statusCancelled: ConstraintLayout
        private lateinit var statusConfirmed: ConstraintLayout
        private var textBookingStatus: TextView? = null


        /**
         * Looks up every view once per holder so that binds and clicks reuse the references
         * instead of searching the layout again.
         */
        init {
            upcomingReservationId = itemView.findViewById(R.id.upcoming_reservation_id)
            upcomingReservationOutlet = itemView.findViewById(R.id.upcoming_reservation_outlet)
            textEstimatedValue = itemView.findViewById(R.id.textEstimatedTotalValue)
            textEstimated = itemView.findViewById(R.id.textEstimatedTotal)
            textBookingDate = itemView.findViewById(R.id.textBookingDate)
            textBBQPointValue = itemView.findViewById(R.id.textBBQPointValue)

            couponLogo = itemView.findViewById(R.id.couponLogo)
            couponAmount = itemView.findViewById(R.id.couponAmount)
            couponAmountValue = itemView.findViewById(R.id.couponAmountValue)

            voucherLogo = itemView.findViewById(R.id.voucherLogo)
            voucherAmount = itemView.findViewById(R.id.voucherAmount)
            voucherAmountValue = itemView.findViewById(R.id.voucherAmountValue)

            textCancel = itemView.findViewById(R.id.textCancel)
            imageArrowDown = itemView.findViewById(R.id.imageArrowDown)
            imageDirection = itemView.findViewById(R.id.imageDirection)
            imageCab = itemView.findViewById(R.id.imageCab)
            imagePhone = itemView.findViewById(R.id.imagePhone)
            textShare = itemView.findViewById(R.id.textShare)
            textCancel = itemView.findViewById(R.id.textCancel)
            textReschedule = itemView.findViewById(R.id.textReschedule)
            textPayTotalAmountClick = itemView.findViewById(R.id.textPayTotalAmountClick)
            textAdvanceAmountValue = itemView.findViewById(R.id.textAdvanceAmountValue)
            textAdvanceAmountLabel = itemView.findViewById(R.id.textAdvanceAmount)
            textSmilesLabel = itemView.findViewById(R.id.labelBBQPoints)
            textInvoice = itemView.findViewById(R.id.textInvoice)

            imageReschedule = itemView.findViewById(R.id.imageReschedule)
            smilesLogo = itemView.findViewById(R.id.smilesLogo)

            cardOrderDetailsLayout = itemView.findViewById(R.id.cardOrderDetailsLayout)
            orderDetailsCard = itemView.findViewById(R.id.orderDetailsCard)
            cardBookTile = itemView.findViewById(R.id.cardBookTile)

            // The cast requires R.id.linearLayout to be a LinearLayout in booking_history; any
            // other view type fails here when the holder is created.
            linearLayout = itemView.findViewById<View>(R.id.linearLayout) as LinearLayout
            recyclerFoodType = itemView.findViewById(R.id.recyclerFoodType)

            statusCancelled = itemView.findViewById(R.id.status_cancelled)
            statusConfirmed = itemView.findViewById(R.id.status_confirmed)
            textBookingStatus = itemView.findViewById(R.id.textBookingStatus)

            // The holder itself handles the eight action views, and onClick tells them apart by
            // comparing view references.
            imagePhone?.setOnClickListener(this)
            imageCab?.setOnClickListener(this)
            imageDirection?.setOnClickListener(this)
            textShare?.setOnClickListener(this)
            textCancel?.setOnClickListener(this)
            textReschedule?.setOnClickListener(this)
            textPayTotalAmountClick?.setOnClickListener(this)
            textInvoice?.setOnClickListener(this)


        }

        /**
         * Each branch reads the booking at adapterPosition at click time, so the action always
         * applies to the row as it is currently laid out.
         */
        override fun onClick(v: View?) {
            if (v == imageCab) {
                val getCabDetail = CabPickerSheet()
                val bookingLat = getItem(adapterPosition)?.lat
                val bookingLong = getItem(adapterPosition)?.long
                // lat and long are required through `!!`. CommonUtils.getCabDetails turns them
                // into the sheet's arguments, and the sheet is tagged with its class name.
                getCabDetail.arguments = CommonUtils.getCabDetails(bookingLat!!, bookingLong!!)
                getCabDetail.show(fragment!!, CabPickerSheet::class.java.name)
            }
             else if (v == imageDirection) {
                val bookingLat = getItem(adapterPosition)?.lat
                val bookingLong = getItem(adapterPosition)?.long

                val intent = CommonUtils.getMapDetails(bookingLat!!, bookingLong!!)
                // The intent is started from the application context rather than an Activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ContextCompat.startActivity(MainApplication.appContext, intent, null)
            }
            else if (v == imagePhone) {

                // branch_contact_no must be non-null; the `!!` on the next line throws otherwise.
                val phoneNumber = getItem(adapterPosition)?.branch_contact_no

                val intent = CommonUtils.dialPhoneNumber(phoneNumber!!)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ContextCompat.startActivity(MainApplication.appContext, intent, null)
            }
             else if (v == textShare) {
                // reservation_date must parse with the pattern yyyy-MM-dd HH:mm, or parse throws
                // ParseException. Only the day part is then re-emitted as dd-MM-yyyy.
                val formatDate= SimpleDateFormat("yyyy-MM-dd HH:mm")
                val dateNew = formatDate.parse(getItem(adapterPosition)?.reservation_date)
                val dateFormated = DateFormat.format("dd-MM-yyyy",dateNew).toString()
                // reservation_time is turned to text first, so a null time reaches DateTimeUtils
                // as the string "null".
                val data =  DateTimeUtils.time12HourFormat(getItem(adapterPosition)?.reservation_time.toString())
                // The bundle keys are the fields DataSharing uses to compose the shared
                // reservation text; lat and long go in as strings.
                val data1 = Bundle().apply {
                    this.putString("share_sender_name", SharedPrefsUtils.getStringPreference(MainApplication.appContext,"user_name"))
                    this.putString("branch_date", dateFormated.toString())
                    this.putString("branch_time", data)
                    this.putString("branch_name", getItem(adapterPosition)?.branch_name)
                    this.putString("booking_id", getItem(adapterPosition)?.booking_id)
                    this.putString("lat", getItem(adapterPosition)?.lat.toString())
                    this.putString("long", getItem(adapterPosition)?.long.toString())
                    this.putString("location_url", getItem(adapterPosition)?.locationUrl)
                }
                DataSharing.shareData("text_plain_reservation", context, data1)
            }
             else if (v == textCancel) {

                // Needs booking_id and reservation_date to be non-null. The date is passed already
                // formatted for display and the advance amount as text, and the result comes back
                // through bookingCancelListener.
                CommonUtils.showCancellationFragment(context, bookingCancelListener, getItem(adapterPosition)?.booking_id!!, DateTimeUtils.setDisplayDate(getItem(adapterPosition)?.reservation_date!!), getItem(adapterPosition)?.branch_name, getItem(adapterPosition)?.advance_amount.toString())

            }
            else if (v == textReschedule){
                // bind disables textReschedule when an advance amount was paid, so only bookings
                // with advance_amount of zero or less normally reach this callback.
                bookingHistoryPayClickListener?.rescheduleClick(getItem(adapterPosition)?.booking_id!!)
            }
             else if (v == textPayTotalAmountClick) {
                // The whole item is passed, and it may be null; the listener decides what to
                // charge.
                bookingHistoryPayClickListener?.paymentClick(getItem(adapterPosition))
            }
            else if (v == textInvoice) {
                // A null or empty invoice link gives a toast instead of opening the browser. This
                // covers SETTLED rows, which show the button whenever invoice is non-null, even if
                // it is empty.
                if (getItem(adapterPosition)?.invoice.isNullOrEmpty()) {
                    Toast.makeText(context, context.getString(R.string.invoice_unavailable), Toast.LENGTH_LONG).show()
                } else {
                    CommonUtils.launchBrowserApplication(
                        context,
                        getItem(adapterPosition)?.invoice
                    )
                }
            }


        }

        /**
         * Restores the default labels, texts and visibilities first, then lets the booking_status
         * branch adjust them. A rebound holder must not keep the previous booking's state. A null
         * booking fails at the reservation_date `!!`.
         */
        fun bind(upcomingReservation: UpcomingReservationX?) {
            // An occasion equal to the localized not_mentioned text is shown as blank, so the
            // outlet line then holds only the branch name.
            val occasionName = if (upcomingReservation?.occasion_description.equals(MainApplication.appContext.getString(R.string.not_mentioned))){""}
                                        else {upcomingReservation?.occasion_description.toString()}
            val totalBillAmount = upcomingReservation?.bill_total
            val amount = upcomingReservation?.advance_amount

            textBBQPointValue?.text = upcomingReservation?.loyalty_points.toString()

            upcomingReservationId?.text = MainApplication.appContext.getString(R.string.upcoming_booking_id, upcomingReservation?.booking_id.toString())
            upcomingReservationOutlet?.text = String.format(MainApplication.appContext.getString(R.string.upcoming_outlet_string), occasionName, upcomingReservation?.branch_name)
            // Builds the estimated bill text from bill_total, using "0" when the total is
            // negative.
            var roundEstimatedBillOff = CommonUtils.roundOffDecimalToNumber(totalBillAmount)
            if ((upcomingReservation?.bill_total ?: 0.0) < 0.0){
                roundEstimatedBillOff = "0"
            }
            // The estimate row appears only for a non-null bill_total above zero. Null, zero and
            // negative totals hide both the label and the value.
            if (upcomingReservation?.bill_total != null && upcomingReservation.bill_total > 0.0){
                textEstimatedValue?.text = roundEstimatedBillOff
                textEstimatedValue?.visibility = View.VISIBLE
                textEstimated?.visibility = View.VISIBLE
            }else{
                textEstimatedValue?.visibility = View.GONE
                textEstimated?.visibility = View.GONE
            }


            textBookingDate?.text = DateTimeUtils.setDisplayDate(upcomingReservation!!.reservation_date)

            textAdvanceAmountValue?.text = CommonUtils.roundOffDecimal(amount)
            // Label texts are reset here because the CANCELLED branch below renames them to refund
            // labels on this same holder.
            textAdvanceAmountLabel?.text = context.getString(R.string.advance_amount_paid)
            textSmilesLabel?.text = context.getString(R.string.smiles_redeemed)

            // A paid advance locks rescheduling: the text turns to the disabled colour and the
            // calendar icon to its disabled drawable. For example, an advance of 500.0 disables it
            // and 0.0 enables it.
            if (upcomingReservation.advance_amount > 0.0){
                textReschedule?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.bbq_orange_disable, null))
                textReschedule?.isEnabled = false
                imageReschedule?.isEnabled = false
                imageReschedule?.setImageDrawable(context.getDrawable(R.drawable.ic_icon_calendar_disabled))
            }else{
                textReschedule?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.bbq_orange, null))
                textReschedule?.isEnabled = true
                imageReschedule?.isEnabled = true
                imageReschedule?.setImageDrawable(context.getDrawable(R.drawable.ic_icon_calendar))
            }
            // Advance, smiles and points rows start visible; each status branch then hides the
            // ones that do not apply.
            textAdvanceAmountLabel?.visibility = View.VISIBLE
            textAdvanceAmountValue?.visibility = View.VISIBLE
            textSmilesLabel?.visibility = View.VISIBLE
            smilesLogo?.visibility = View.VISIBLE
            textBBQPointValue?.visibility = View.VISIBLE

            // The pay button starts hidden, and only CONFIRMED/EXPECTED and PRE_RECEIPT can show
            // it again.
            textPayTotalAmountClick?.visibility = View.GONE
            // A non-null empty voucher list hides all coupon and voucher views at once. A null
            // list goes to the else branch, where both totals stay 0.0 and the same views end up
            // hidden.
            if (upcomingReservation.vouchers != null && upcomingReservation.vouchers.size == 0) {
                couponLogo?.visibility = View.GONE
                couponAmount?.visibility = View.GONE
                couponAmountValue?.visibility = View.GONE
                voucherLogo?.visibility = View.GONE
                voucherAmount?.visibility = View.GONE
                voucherAmountValue?.visibility = View.GONE
            } else {
                var voucherAmountDouble = 0.0
                var couponAmountDouble = 0.0
                if (upcomingReservation.vouchers != null) {
                    // GV entries are summed, while each GC entry overwrites the coupon amount, so
                    // only the last GC counts. For example, GV 100, GV 50 and GC 30 give a voucher
                    // total of 150.0 and a coupon of 30. Any other voucher_type is ignored.
                    for (voucher in upcomingReservation.vouchers) {
                        when (voucher.voucher_type) {
                            "GV" -> {
                                voucherAmountDouble += voucher.amount.toDouble()
                            }
                            "GC" -> {
                                couponAmountDouble = voucher.amount.toDouble()
                                couponAmountValue?.text = voucher.amount.toString()
                                couponLogo?.visibility = View.VISIBLE
                                couponAmount?.visibility = View.VISIBLE
                                couponAmountValue?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // A nonzero GV total is written as a rounded number. Otherwise the three voucher
                // views are hidden; this branch does not make them visible.
                if (voucherAmountDouble != 0.0) {
                    voucherAmountValue?.text = CommonUtils.roundOffDecimalToNumber(voucherAmountDouble)
                } else {
                    voucherLogo?.visibility = View.GONE
                    voucherAmount?.visibility = View.GONE
                    voucherAmountValue?.visibility = View.GONE
                }
                if (couponAmountDouble == 0.0) {
                    couponLogo?.visibility = View.GONE
                    couponAmount?.visibility = View.GONE
                    couponAmountValue?.visibility = View.GONE
                }
            }

            // Statuses not listed here keep the defaults set above. The branches differ in the
            // status text, card background, badges, invoice and pay buttons, and the advance and
            // smiles rows.
            when (upcomingReservation.booking_status) {

                "CONFIRMED", "EXPECTED"->{
                    textBookingStatus?.text = context.getString(R.string.upcoming_reservation)
                    orderDetailsCard?.background = ContextCompat.getDrawable(MainApplication.appContext, R.drawable.bg_reservation_card)


                    statusConfirmed.visibility = View.VISIBLE
                    statusCancelled.visibility = View.GONE

                    textInvoice?.visibility = View.GONE
                    // Payment is offered only when the server allows it (show_payment) and
                    // bill_total is above zero.
                    if (upcomingReservation.show_payment){
                        if (upcomingReservation.bill_total <= 0.0){
                            textPayTotalAmountClick?.visibility = View.GONE
                        }else{
                            textPayTotalAmountClick?.visibility = View.VISIBLE
                        }
                    }else{
                        textPayTotalAmountClick?.visibility = View.GONE
                    }


                    // The advance and smiles rows are shown only for positive values; the same
                    // rule is repeated in SEATED, PRE_RECEIPT and PENDING.
                    if (upcomingReservation.advance_amount > 0.0){
                        textAdvanceAmountLabel?.visibility = View.VISIBLE
                        textAdvanceAmountValue?.visibility = View.VISIBLE
                    }else{
                        textAdvanceAmountLabel?.visibility = View.GONE
                        textAdvanceAmountValue?.visibility = View.GONE
                    }

                    if (upcomingReservation.loyalty_points > 0){
                        textSmilesLabel?.visibility = View.VISIBLE
                        smilesLogo?.visibility = View.VISIBLE
                        textBBQPointValue?.visibility = View.VISIBLE
                    }else{
                        textSmilesLabel?.visibility = View.GONE
                        smilesLogo?.visibility = View.GONE
                        textBBQPointValue?.visibility = View.GONE
                    }
                }
                "SEATED"->{
                    // Seated bookings hide the confirmed badge, the estimate and the invoice, and
                    // leave the status text as the layout or earlier binds set it.
                    statusConfirmed.visibility = View.GONE

                    textEstimatedValue?.visibility = View.GONE
                    textEstimated?.visibility = View.GONE
                    textInvoice?.visibility = View.GONE

                    if (upcomingReservation.advance_amount > 0.0){
                        textAdvanceAmountLabel?.visibility = View.VISIBLE
                        textAdvanceAmountValue?.visibility = View.VISIBLE
                    }else{
                        textAdvanceAmountLabel?.visibility = View.GONE
                        textAdvanceAmountValue?.visibility = View.GONE
                    }

                    if (upcomingReservation.loyalty_points > 0){
                        textSmilesLabel?.visibility = View.VISIBLE
                        smilesLogo?.visibility = View.VISIBLE
                        textBBQPointValue?.visibility = View.VISIBLE
                    }else{
                        textSmilesLabel?.visibility = View.GONE
                        smilesLogo?.visibility = View.GONE
                        textBBQPointValue?.visibility = View.GONE
                    }
                }
                "PRE_RECEIPT"->{
                    textBookingStatus?.text = context.getString(R.string.pre_receipt)

                    statusConfirmed.visibility = View.GONE
                    statusCancelled.visibility = View.GONE


                    // A null net_payable counts as payable here: only a known value of zero or
                    // less hides the pay button when show_payment is true.
                    if (upcomingReservation.show_payment){
                        if (upcomingReservation.net_payable != null && upcomingReservation.net_payable!! <= 0.0){
                            textPayTotalAmountClick?.visibility = View.GONE
                        }else{
                            textPayTotalAmountClick?.visibility = View.VISIBLE
                        }
                    }else{
                        textPayTotalAmountClick?.visibility = View.GONE
                    }
                    // The invoice button needs a non-null, non-empty link.
                    if (upcomingReservation.invoice != null && upcomingReservation.invoice != ""){
                        textInvoice?.visibility = View.VISIBLE
                    }else{
                        textInvoice?.visibility = View.GONE
                    }

                    orderDetailsCard?.background = ContextCompat.getDrawable(MainApplication.appContext,
                        R.drawable.bg_reservation_card)

                    if (upcomingReservation.advance_amount > 0.0){
                        textAdvanceAmountLabel?.visibility = View.VISIBLE
                        textAdvanceAmountValue?.visibility = View.VISIBLE
                    }else{
                        textAdvanceAmountLabel?.visibility = View.GONE
                        textAdvanceAmountValue?.visibility = View.GONE
                    }

                    if (upcomingReservation.loyalty_points > 0){
                        textSmilesLabel?.visibility = View.VISIBLE
                        smilesLogo?.visibility = View.VISIBLE
                        textBBQPointValue?.visibility = View.VISIBLE
                    }else{
                        textSmilesLabel?.visibility = View.GONE
                        smilesLogo?.visibility = View.GONE
                        textBBQPointValue?.visibility = View.GONE
                    }
                }
                "SETTLED"->{
                    textBookingStatus?.text = context.getString(R.string.settled_reservation)
                    statusConfirmed.visibility = View.GONE
                    statusCancelled.visibility = View.GONE
                    // Only a null invoice leaves the button's earlier visibility unchanged; an
                    // empty link still shows it, and onClick then shows a toast.
                    if (upcomingReservation.invoice != null) {
                        textInvoice?.visibility = View.VISIBLE
                    }
                    textPayTotalAmountClick?.visibility = View.GONE
                    // Settled, cancelled and no-show bookings use the grey tile, unlike the
                    // reservation card used by active statuses.
                    orderDetailsCard?.background = ContextCompat.getDrawable(MainApplication.appContext, R.drawable.grey_tile)

                }
                "CANCELLED", "NO_SHOW"->{
                    statusConfirmed.visibility = View.GONE
                    textInvoice?.visibility = View.GONE
                    textPayTotalAmountClick?.visibility = View.GONE
                    orderDetailsCard?.background = ContextCompat.getDrawable(MainApplication.appContext, R.drawable.grey_tile)

                    // For cancellations, the advance and smiles rows are relabelled to show what
                    // was refunded.
                    if (upcomingReservation.booking_status == "CANCELLED") {
                        textBookingStatus?.text = context.getString(R.string.cancelled_reservation)
                        textAdvanceAmountLabel?.text = context.getString(R.string.paid_advance_amount)
                        textSmilesLabel?.text = context.getString(R.string.smiles_refund)
                        // Requires smilesRefund and paymentRefund.amountRefund to be non-null,
                        // since each `!!` throws otherwise. The branches are checked in order, so
                        // scenario2 means only smiles were refunded and scenario3 means only money
                        // was refunded. For example, smilesRefund 0 with amountRefund 250.0
                        // reaches scenario3.
                        when {
                            // scenario1
                            upcomingReservation.smilesRefund!! > 0 && upcomingReservation.paymentRefund?.amountRefund!! > 0.0 -> {
                                // Both refunds are positive: the values are written and the
                                // cancelled badge is shown, and the rows stay visible from the
                                // defaults above.
                                textBBQPointValue?.text = upcomingReservation.smilesRefund!!.toString()
                                textAdvanceAmountValue?.text = CommonUtils.roundOffDecimal(upcomingReservation.paymentRefund!!.amountRefund)
                                statusCancelled.visibility = View.VISIBLE
                            }

                            // scenario2
                            upcomingReservation.smilesRefund!! > 0 -> {
                                textSmilesLabel?.visibility = View.VISIBLE
                                textBBQPointValue?.visibility = View.VISIBLE
                                textAdvanceAmountLabel?.visibility = View.GONE
                                textAdvanceAmountValue?.visibility = View.GONE
                                statusCancelled.visibility = View.GONE
                                statusConfirmed.visibility = View.GONE

                                textBBQPointValue?.text = upcomingReservation.smilesRefund!!.toString()
                            }

                            // scenario3
                            upcomingReservation.paymentRefund?.amountRefund!! > 0.0 -> {
                                textAdvanceAmountLabel?.visibility = View.VISIBLE
                                textAdvanceAmountValue?.visibility = View.VISIBLE
                                textSmilesLabel?.visibility = View.GONE
                                smilesLogo?.visibility = View.GONE
                                textBBQPointValue?.visibility = View.GONE

                                textAdvanceAmountValue?.text = CommonUtils.roundOffDecimal(upcomingReservation.paymentRefund!!.amountRefund)
                                statusCancelled.visibility = View.VISIBLE
                            }

                            else -> {

                                // Reached when neither refund is positive. If both are exactly
                                // zero, every refund view and the badge are hidden. Any other
                                // combination, such as a negative value, is displayed as it is,
                                // with the badge.
                                if(upcomingReservation.paymentRefund!!.amountRefund == 0.0 && upcomingReservation.smilesRefund == 0){
                                    textSmilesLabel?.visibility = View.GONE
                                    smilesLogo?.visibility = View.GONE
                                    textBBQPointValue?.visibility = View.GONE
                                    textAdvanceAmountLabel?.visibility = View.GONE
                                    textAdvanceAmountValue?.visibility = View.GONE
                                    statusCancelled.visibility = View.GONE

                                }else{
                                    textBBQPointValue?.text = upcomingReservation.smilesRefund!!.toString()
                                    textAdvanceAmountValue?.text = CommonUtils.roundOffDecimal(upcomingReservation.paymentRefund!!.amountRefund)
                                    statusCancelled.visibility = View.VISIBLE

                                }


                            }
                        }
                    } else {
                        // NO_SHOW bookings
                        textBookingStatus?.text = context.getString(R.string.settled_reservation)
                        // No-show rows reuse the settled status text and keep the default paid and
                        // redeemed labels.
                        textAdvanceAmountLabel?.text = context.getString(R.string.advance_amount_paid)
                        textSmilesLabel?.text = context.getString(R.string.smiles_redeemed)

                    }
                }
                "PENDING"->{
                    // Pending bookings hide the confirmed badge, the estimate and the invoice, and
                    // show the advance and smiles rows only for positive values.
                    statusConfirmed.visibility = View.GONE
                    textEstimatedValue?.visibility = View.GONE
                    textEstimated?.visibility = View.GONE
                    textInvoice?.visibility = View.GONE
                    if (upcomingReservation.advance_amount > 0.0){
                        textAdvanceAmountLabel?.visibility = View.VISIBLE
                        textAdvanceAmountValue?.visibility = View.VISIBLE
                    }else{
                        textAdvanceAmountLabel?.visibility = View.GONE
                        textAdvanceAmountValue?.visibility = View.GONE
                    }

                    if (upcomingReservation.loyalty_points > 0){
                        textSmilesLabel?.visibility = View.VISIBLE
                        smilesLogo?.visibility = View.VISIBLE
                        textBBQPointValue?.visibility = View.VISIBLE
                    }else{
                        textSmilesLabel?.visibility = View.GONE
                        smilesLogo?.visibility = View.GONE
                        textBBQPointValue?.visibility = View.GONE
                    }


                }


            }

        }


    }


    /**
     * Sets the arrow to the down icon used for expanded rows. Setting the drawable to null first
     * makes the following call replace it even if the same drawable was already set.
     */
    private fun changeIconOnClick(holder: BookingOrderViewHolder) {
        holder.imageArrowDown!!.invalidate()
        holder.imageArrowDown!!.setImageDrawable(null)
        holder.imageArrowDown!!.setImageDrawable(
            ContextCompat.getDrawable(MainApplication.appContext, R.drawable.ic_down_arrow)
        )
    }

    /**
     * Shows the detail section with the same expand_collapse animation used for rows expanded by a
     * tap.
     */
    private fun expandCollapseItem(holder: BookingOrderViewHolder) {
        val animation = AnimationUtils.loadAnimation(
            MainApplication.appContext,
            R.anim.expand_collapse
        )
        holder.linearLayout?.visibility = View.VISIBLE
        holder.linearLayout?.startAnimation(animation)
    }

    /**
     * The id is the position itself, so with stable ids on, a row's id changes when its booking
     * moves to another position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position and onCreateViewHolder runs for each new position shown.
        return position
    }


}
