/*
 * Drives a table-booking and rescheduling screen: it picks a date, fetches time slots for an
 * outlet, preselects or records a slot, loads buffet packs, prices the order with discounts,
 * taxes, service charge and points, then creates the booking and hands Bundles to the UI through
 * LiveData. Control runs from init or getSlots through getAvailableSlots, then setupInitialData
 * once responseData is filled, then nextButtonPressed to getBuffets, calculateTotal as selections
 * change, and submitData to createNewBooking. Almost every step reads and mutates the shared
 * bookingRequest, so slot, date and branch must be set before the launch and submit methods run.
 * All network work runs on one main-thread coroutine scope that onCleared cancels.
 */
package com.telsanor.barbeque.viewmodel

import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookRequestBody
import com.telsanor.barbeque.model.BookRequestItems
import com.telsanor.barbeque.model.BookVoucher
import com.telsanor.barbeque.model.Branch
import com.telsanor.barbeque.model.Buffet
import com.telsanor.barbeque.model.BuffetListResponse
import com.telsanor.barbeque.model.BuffetMenu
import com.telsanor.barbeque.model.CorporateVouchers
import com.telsanor.barbeque.model.CorporateVouchersRequest
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.model.SlotRequest
import com.telsanor.barbeque.model.SlotsAvailable
import com.telsanor.barbeque.model.SlotsData
import com.telsanor.barbeque.model.Tax
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.network.Booking
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.DateTimeUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookLandingViewModel : BaseViewModel() {
    /**
     * Null until init runs in reschedule mode; afterwards it holds the booking being moved, whose
     * branch, date and time drive branchId in getSlots and slot preselection in setupInitialData.
     */
    var bookInfo: MutableLiveData<UpcomingReservationX>? = null
    /**
     * Last buffet list passed to calculateTotal or submitData; calculateTotal(null) and
     * getUserChoosePacksCount fall back to it.
     */
    var userChosenPreferenceList: List<Buffet>? = null
    /**
     * setDefaultDate picks the type by comparing yyyy-MM-dd strings; getSlots recomputes the date
     * for TODAY and TOMORROW and keeps the given date only for OTHER.
     */
    enum class DateType {
        DATE_TODAY,
        DATE_TOMORROW,
        DATE_OTHER
    }

    enum class AppliedItem {
        COUPON,
        VOUCHER,
        CORPORATE
    }

    /**
     * Stays true until a slot is preselected in setupInitialData or preSelectNextAvailableSlot;
     * nextButtonPressed fetches buffets only once it is false.
     */
    var defaultTimeEnabled = true
    var currentDateTypeSelection = MutableLiveData<DateType>()
    var bookingRequest: BookRequestBody = BookRequestBody()
    var bookSuccessResponse: CreateBookResponse? = null
    private val viewModelJob = Job()
    /**
     * Dispatchers.Main lets coroutines assign LiveData.value directly; sharing viewModelJob means
     * the single cancel in onCleared stops every launched call.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /**
     * Unformatted, rounded final payable total written by calculateTotal and parsed by
     * getTotalAmountDouble; the initial "0" yields 0.0 before any calculation.
     */
    private var totalAmountMainDouble: String? = "0"
    private val currentOutlet = MutableLiveData<Branch>()
    /**
     * Must be assigned before setupInitialData, submitData or calculateTotal read branch data;
     * while it is null, taxes and service charge count as zero.
     */
    var responseData: MutableLiveData<SlotsData>? = null
    var availableslots = MutableLiveData<List<SlotsAvailable>>()
    val outletNameDisplay = MutableLiveData<String>()
    var progressStatus = MutableLiveData<Boolean>()
    var currentDate: Date? = Date()
    var otherDateTitle = MutableLiveData<String>()
    val bookingRequestReady = MutableLiveData<Bundle>()
    val menuItemBundleReady = MutableLiveData<Bundle>()
    val voucherListBundle = MutableLiveData<Bundle>()
    val couponListBundle = MutableLiveData<Bundle>()
    private var buffetResponseData: BuffetListResponse? = null
    var buffetItems = MutableLiveData<List<Buffet>>()
    var totalAmount = MutableLiveData<String>()
    var totalAmountMain = MutableLiveData<String>()
    var serviceChargeString = MutableLiveData<String>()
    var userSelectedTime = MutableLiveData<String>()
    var warningMessage = MutableLiveData<String>()
    var userPressesNextAction = MutableLiveData<Boolean>()
    var showToast = MutableLiveData<String>()
    var pointsUsed = MutableLiveData<String>()
    var invokePayment = MutableLiveData<Bundle>()
    var taxList = MutableLiveData<List<Tax>>()
    /**
     * Coupon, corporate, voucher and points amounts are subtracted at different stages of
     * calculateTotal; a value of zero means none is applied.
     */
    var couponAmount = 0.0
    private var pointsAmount = 0.0
    var voucherTotal = 0.0
    var vouchersString = MutableLiveData<String>()
    var corporateString = MutableLiveData<String>()
    var couponString = MutableLiveData<String>()
    var isReSchedule = MutableLiveData<Boolean>()
    var removeExistingConfirmation = MutableLiveData<Boolean>()
    var bookingID = MutableLiveData<String>()
    var tableReserveTitle = MutableLiveData<String>()
    var defaultLoyaltyPoint = MutableLiveData<UserRedeemPoints>()
    var corporateBundle = MutableLiveData<Bundle>()
    var corporateOffer = 0.0
    var isPointsUpdateRequired = MutableLiveData<Boolean>()
    /**
     * Amount that points are redeemed against; calculateTotal updates it only when it receives an
     * explicit list.
     */
    var loadPoints = MutableLiveData<Double>()
    var currency: String? = null
    var removeAllAppliedItem = MutableLiveData<Boolean>()
    var disableServiceCharge = MutableLiveData<Boolean>()
    var deleteNotificationToken = MutableLiveData<Int>()
    var notificationResponse = MutableLiveData<CreateTokenResponse>()


    /**
     * Resets the date to now and the time label, then branches on reschedule mode; only an
     * explicit false takes the new-booking branch, so an unset isReSchedule is handled as a
     * reschedule.
     */
    fun init(arguments: Bundle?) {
        setInitialDate()
        userSelectedTime.value =
            MainApplication.appContext.getString(R.string.select_time)

        if (isReSchedule.value == false)
        {
            outletNameDisplay?.let {
                var bbqlocationmanager = BBQLocationManager.getInstance().savedLocation
                it.value = bbqlocationmanager?.branch_name
            }
            tableReserveTitle?.let {
                it.value =
                    MainApplication.appContext.getString(R.string.reserve_table)
            }
        }
        else
        {
            tableReserveTitle?.let {
                it.value =
                    MainApplication.appContext.getString(R.string.reschedule_table)
            }
            // A fresh holder is created on each reschedule init, so observers attached to an
            // earlier bookInfo instance see no further updates.
            bookInfo = MutableLiveData()

            // The fetched booking must be stored in bookInfo before loadRescheduleContent runs,
            // because that method reads bookInfo.value; both steps therefore share one coroutine.
            coroutineScope.launch {
                bookInfo?.let {
                    it.value = Booking.getBookingInfo(
                        arguments?.getString("booking_id"),
                        this@BookLandingViewModel
                    )
                }
                loadRescheduleContent()
            }


        }
    }

    /**
     * Copies the booking being rescheduled into bookingRequest and the screen state, then
     * setDefaultDate starts a slot fetch for its date; nothing happens if the fetch returned null.
     */
    private fun loadRescheduleContent() {
        var response = bookInfo?.value
        bookInfo?.let {
            if (response != null)
            {
                bookingRequest.bookingID = response.booking_id
                bookingRequest.branchId = response.branch_id?.toInt()
                bookingRequest.slotId = response.slot_id?.toInt()
                bookingRequest.slot = SlotsAvailable(
                    null, null, null,
                    response.slot_id?.toInt(), response.reservation_time
                )
                // The reservation date is parsed with the same yyyy-MM-dd pattern that getSlots
                // and setupInitialData later use to compare days.
                currentDate = DateTimeUtils.convertStringToDate(
                    response.reservation_date,
                    "yyyy-MM-dd"
                )
                bookingRequest.date = currentDate
                otherDateTitle.value = DateTimeUtils.convertDateToString(
                    currentDate,
                    "dd MMM, EEEE"
                )
                setDefaultDate(currentDate)

                bookingID?.also {
                    // postValue delivers asynchronously on the main thread; for booking id 123 the
                    // label becomes "#123".
                    it.postValue("#"+response.booking_id)
                }

                outletNameDisplay?.also {
                    it.value = response.branch_name
                }

                // Points state is published only when the booking carried points; currency must be
                // non-null here, or the !! throws.
                if (response.loyalty_points > 0)
                {
                    var userredeempoint = UserRedeemPoints(UserProfileSingleton.getUserProfileInstance()
                        .userProfileData?.bbq_points?:0,
                        response.currency!!,
                        response.loyalty_points_amount?:0.0,
                        response.loyalty_points
                    )

                    // Both branches publish the same redeem object; only isPointsUpdateRequired
                    // differs, being true when the profile still holds points (a missing profile
                    // counts as 0).
                    if ((UserProfileSingleton.getUserProfileInstance()
                            .userProfileData?.bbq_points?:0) > 0)
                    {
                        defaultLoyaltyPoint?.also{
                            it.value = userredeempoint
                        }
                        isPointsUpdateRequired.value = true
                    }
                    else
                    {
                        isPointsUpdateRequired.value = false
                        defaultLoyaltyPoint?.also{
                            it.value = userredeempoint
                        }
                    }

                }


                // Integer sum of booking line prices; lines priced 500 and 750 give totalAmount
                // "1250" and loadPoints 1250.0.
                var totalcalculation = 0
                response.booking_details?.forEach {
                    totalcalculation = totalcalculation + (it.price)
                }

                totalAmount.value = totalcalculation.toString()

                loadPoints.value = totalcalculation.toDouble()

                currency = response.currency
            }
        }
    }

    /**
     * Classifies the date by matching its yyyy-MM-dd string against today and tomorrow, then
     * fetches slots; a date one day ahead becomes DATE_TOMORROW, and any other day becomes
     * DATE_OTHER.
     */
    private fun setDefaultDate(currentDate: Date?) {
        val calendar = Calendar.getInstance()
        val calendarNextDay = Calendar.getInstance()
        calendarNextDay.add(Calendar.DAY_OF_YEAR, 1)
        var selectedDateCalendar = DateTimeUtils.convertDateToString(
            currentDate,
            "yyyy-MM-dd"
        )
        var currentChoice =
            if (selectedDateCalendar == DateTimeUtils.convertDateToString(
                    calendar.time,
                    "yyyy-MM-dd"
                )
            ) DateType.DATE_TODAY else if (selectedDateCalendar == DateTimeUtils.convertDateToString(
                    calendarNextDay.time,
                    "yyyy-MM-dd"
                )
            ) DateType.DATE_TOMORROW else DateType.DATE_OTHER
        currentDateTypeSelection.value = currentChoice
        // The !! cannot fail because the value was assigned on the line above.
        getSlots(currentDateTypeSelection.value!!, currentDate)
    }

    /**
     * Asks for the packs offered for the chosen branch, date and slot; a null branch or slot turns
     * those fields into the string "null" through toString.
     */
    private fun getBuffets() {
        coroutineScope.launch {
            var request = SlotRequest(
                "",
                bookingRequest.branch?.branchId.toString(),
                bookingRequest.dateString,
                bookingRequest.slot?.slotId.toString(),
                bookingRequest.slot?.slotStartTime.toString(),
                bookingRequest.slot?.flexi_slot ?: null,
                bookingRequest.slot?.early_bird ?: null,
                bookingRequest.slot?.late_bird ?: null
            )
            buffetResponseData = Booking.getFoodPreference(request, this@BookLandingViewModel)
            // Everything below runs only when the nested buffet list exists and has at least one
            // entry; otherwise the no-data toast is shown.
            if (buffetResponseData != null && buffetResponseData?.buffets != null && (buffetResponseData?.buffets?.buffets?.isNotEmpty() == true)) {

                if(buffetResponseData?.buffets?.buffets?.isNotEmpty() == true)
                {
                    userPressesNextAction.value = true
                    buffetItems.value = buffetResponseData?.buffets?.buffets
                    buffetResponseData?.buffets?.buffets?.forEach {
                        it.buffetPrice?.let {
                            it.toDouble()
                        }
                    }

                    // Choosing packs restarts pricing from zero, and the currency is taken from
                    // the first buffet for later coupon and payment requests.
                    totalAmount.value = "0.00"
                    currency = buffetItems.value?.get(0)?.buffetCurrency
                    loadPoints.value = 0.0
                }
                else
                {
                    (buffetItems.value as MutableList<Buffet>?)?.clear()
                }
                warningMessage.value = MainApplication.appContext
                    .getString(R.string.estimated_prices_and_subject_to_change_all_prices_in_inr) + " " + buffetResponseData?.buffets?.buffets?.get(
                    0
                )?.buffetCurrency!!
                setUserPoints()
            } else {
                showToast(MainApplication.appContext.getString(R.string.not_data_available_slot))
            }
            // Runs on both paths, pairing with the startProgress call in nextButtonPressed.
            endProgress()
        }
    }

    /**
     * Shows the profile's point balance as text; nothing changes when no profile is loaded.
     */
    private fun setUserPoints() {
        if (UserProfileSingleton.getUserProfileInstance().userProfileData != null) {
            pointsUsed.value = UserProfileSingleton.getUserProfileInstance().userProfileData?.bbq_points.toString()
        }
    }

    private fun setInitialDate() {
        var calendar = Calendar.getInstance()
        currentDate = calendar.time
        setDateHeader(currentDate)
    }

    /**
     * Pattern gives a two-digit day, short month name and full weekday name; a null date leaves
     * the title unchanged.
     */
    private fun setDateHeader(date: Date?) {
        date?.let {
            otherDateTitle.value =
                DateFormat.format("dd MMM, EEEE", it.time).toString()
        }
    }

    /**
     * Builds the payment request for a PENDING booking; currency comes from the first loaded
     * buffet, so buffets must be present.
     */
    private fun createPaymentModels(advanceAmount: Double?) {

        val bundle = Bundle()
        bundle.putString(
            "currency",
            buffetResponseData?.buffets?.buffets?.get(0)?.buffetCurrency!!
        )
        bundle.putDouble(
            "minimum_amount",
            advanceAmount ?: 0.0
        )
        // The server's bill total wins over the locally computed total whenever it is present.
        bundle.putDouble(
            "full_amount",
            bookSuccessResponse?.billTotal ?: getTotalAmountDouble()
        )
        bundle.putString("booking_id", bookSuccessResponse?.bookingId)
        invokePayment.value = (bundle)
    }

    fun endProgress() {
        progressStatus.value = false
    }

    fun startProgress() {
        progressStatus.value = true
    }

    /**
     * A null date skips the fetch entirely; otherwise the time label resets, the current slot list
     * is emptied in place and reposted so observers clear, and availableSlotsLambda runs with the
     * date and outlet id.
     */
    private fun getAvailableSlots(date: String?, outlet_id: String?) {
        date?.let {
            userSelectedTime.value = MainApplication.appContext.getString(R.string.select_time)
            startProgress()
            (availableslots.value as MutableList<SlotsAvailable>?)?.let {
                it.clear()
            }

            availableslots.postValue(availableslots.value)
            coroutineScope.launch {
                availableSlotsLambda(
                    this@BookLandingViewModel, date, outlet_id
                )
            }
        }

    }

    /**
     * Applies the slot response held in responseData: it records the branch and taxes, trims the
     * branch's slot list, preselects a slot, and in reschedule mode restores the booked time.
     */
    fun setupInitialData() {
        currentOutlet.let {
            it.value = responseData?.value?.branch
        }

        bookingRequest.branch = responseData?.value?.branch

        taxList?.let{
            it.value = responseData?.value?.branch?.taxDetails
        }


        val calendar = Calendar.getInstance()
        val currentTime: Date = calendar.time
        // Today drops slots whose start time has passed; other days drop slots without a start time.
        if (currentDateTypeSelection.value == DateType.DATE_TODAY || DateTimeUtils.checkDaysAreEqual(
                currentTime,
                bookingRequest.date!!
            )
        ) {

            // The filtered copy replaces the list on the branch object itself, so later reads of
            // responseData and availableslots see the trimmed list.
            responseData?.value?.branch?.slotsAvailable =
                responseData?.value?.branch?.slotsAvailable?.filter {
                    !DateTimeUtils.checkTimeAreEqual(
                        it.slotStartTime,
                        currentTime
                    )
                }

                ?.toMutableList()

            // Preselection only runs for an explicit new booking; reschedule mode picks its slot
            // further down instead.
            if (isReSchedule.value == false)
            {
                preSelectNextAvailableSlot()
            }

            availableslots.value =
                responseData?.value?.branch?.slotsAvailable

        } else {

            responseData?.value?.branch?.slotsAvailable =
                responseData?.value?.branch?.slotsAvailable?.filter {
                    !DateTimeUtils.removeNullItems(
                        it.slotStartTime
                    )
                }

                ?.toMutableList()


            if (isReSchedule.value == false)
            {
                preSelectNextAvailableSlot()
            }

            availableslots.value =
                responseData?.value?.branch?.slotsAvailable

        }

        // Restores a slot only when the outlet is unchanged: on the original date, the slot
        // matching the booked start time; on another date, the first slot. With a different outlet
        // nothing is preselected.
        if (isReSchedule.value == true) {
            if (bookInfo?.value?.branch_id == currentOutlet?.value?.branchId) {

                if (DateTimeUtils.convertDateToString(
                        currentDate,
                        "yyyy-MM-dd"
                    ) == bookInfo?.value?.reservation_date
                ) {
                    var selectedTime = bookInfo?.value?.reservation_time


                    availableslots.value?.forEach {
                        if (selectedTime == it.slotStartTime) {
                            it.selected = true
                            userSelectedTime.value = DateTimeUtils.parseTimeTo12hrs(it.slotStartTime)
                            defaultTimeEnabled = false
                            bookingRequest.slot = it
                        }

                    }

                    availableslots.postValue(availableslots.value)
                } else if (responseData?.value?.branch?.slotsAvailable?.isNotEmpty() == true) {
                    // The first slot is selected only when the filtered slot list is not empty.
                    responseData?.value?.branch?.slotsAvailable?.get(0)?.selected = true
                    userSelectedTime.value =
                        DateTimeUtils.parseTimeTo12hrs(responseData?.value?.branch?.slotsAvailable?.get(0)?.slotStartTime)
                    defaultTimeEnabled = false
                    bookingRequest.slot =
                        responseData?.value?.branch?.slotsAvailable?.get(0)
                    availableslots.postValue(availableslots.value)

                }

            }
        }

        // Points usage display resets whenever slots are reapplied.
        pointsUsed.value = "0"
    }

    /**
     * Selects the first slot with availableCapacity above zero and records it in bookingRequest;
     * capacities 0, 0, 4, 2 select index 2. Capacity must be non-null on each slot checked, and
     * nothing is selected when all are full.
     */
    fun preSelectNextAvailableSlot() {

        responseData?.value?.branch?.slotsAvailable?.let {
            if ((responseData?.value?.branch?.slotsAvailable?.size?:0)>0)
            {
                for (j in responseData?.value?.branch?.slotsAvailable!!.indices) {
                    if (it[j].availableCapacity!! > 0)
                    {
                        it[j].selected = true
                        userSelectedTime.value =
                            DateTimeUtils.parseTimeTo12hrs(it[j].slotStartTime)
                        defaultTimeEnabled = false
                        bookingRequest.slot =
                            it[j]
                        break
                    }
                }
            }

        }
    }

    /**
     * Re-runs init to reset the labels and reschedule state, then refetches slots for the current
     * date type using the previously stored bookingRequest.date; currentDateTypeSelection must
     * already be set.
     */
    fun getDataAfterBranchChange() {
        init(null)
        userSelectedTime.value = MainApplication.appContext.getString(R.string.select_time)
        getSlots(currentDateTypeSelection.value!!,bookingRequest.date)
    }

    /**
     * The local currentDate shadows the field until it is copied back, so TODAY and TOMORROW
     * always use the time of this call rather than the date passed in.
     */
    fun getSlots(date: DateType, dateSelected: Date?) {
        var currentDate = dateSelected
        currentDateTypeSelection.value = date
        when (date) {
            DateType.DATE_TODAY -> {
                val c = Calendar.getInstance()
                currentDate = c.time
            }
            DateType.DATE_TOMORROW -> {
                val c = Calendar.getInstance()
                c.add(Calendar.DAY_OF_YEAR, 1)
                currentDate = c.time
            }
            DateType.DATE_OTHER -> {
            }
        }
        this.currentDate = currentDate
        setDateHeader(currentDate)
        bookingRequest.date = currentDate
        bookingRequest.reservationDate = DateTimeUtils.convertDateToString(
            currentDate,
            "yyyy-MM-dd"
        )
        bookingRequest.dateString = DateTimeUtils.convertDateToString(
            currentDate,
            "yyyy-MM-dd"
        )
        // The branch comes from the saved location for new bookings and from the original booking
        // when rescheduling; if the conversion throws, the exception is printed and no slots are
        // fetched.
        try {
            if (isReSchedule.value != true) {
                var bbqlocationmanager = BBQLocationManager.getInstance().savedLocation
                bookingRequest.branchId = bbqlocationmanager?.branch_id?.toInt()
            } else {
                bookingRequest.branchId = bookInfo?.value?.branch_id?.toInt()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }

        // A null branchId is sent as the string "null".
        getAvailableSlots(
            DateTimeUtils.convertDateToString(
                currentDate,
                "yyyy-MM-dd"
            ), bookingRequest.branchId.toString()
        )
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Parses the stored total string; it returns 0.0 only while that string is null.
     */
    fun getTotalAmountDouble(): Double {
        return totalAmountMainDouble?.toDouble() ?: 0.0
    }

    /**
     * Records the tapped slot and marks selection by start-time equality, so every slot sharing
     * that start time is flagged; reposting the same list notifies observers.
     */
    fun handleSlotChecks(slot: SlotsAvailable?) {
        userSelectedTime.value =
            DateTimeUtils.parseTimeTo12hrs(slot?.slotStartTime)

        bookingRequest.slot = slot

        bookingRequest.slotId = slot?.slotId

        availableslots.value?.forEach{
            if (slot?.slotStartTime != it.slotStartTime)
            {
                it.selected = false
                Log.w("slot","Slot Not Selected "+it.slotStartTime)
            }
            else
            {
                it.selected = true
                Log.w("slot","Slot Selected "+it.slotStartTime)
            }
        }

        availableslots.postValue(availableslots.value)
    }


    /**
     * Keeps only packs with a positive counter, rebuilds bookRequestItems in place and creates the
     * booking. Counters 2, 0, 1 yield two items; the buffet response must be loaded for menuId,
     * and nothing is added if bookRequestItems is not a MutableList.
     */
    fun submitData(listUserSelected: List<Buffet>) {
        var preList = listUserSelected.filter { it.counter > 0 }
        bookingRequest.branch = responseData?.value?.branch
        userChosenPreferenceList = preList
        bookingRequest.foodPrefChoosen = preList
        (bookingRequest.bookRequestItems as? MutableList<BookRequestItems>)?.clear()
        userChosenPreferenceList?.let {
            for (buffet in it) {
                (bookingRequest.bookRequestItems as? MutableList<BookRequestItems>)?.add(
                    BookRequestItems(
                        buffet.buffetId.toInt(),
                        buffetResponseData?.menuId?.toInt()!!,
                        buffet.counter
                    )
                )
            }
        }
        createNewBooking()
    }

    /**
     * PENDING opens payment with the advance amount; CONFIRMED logs an event and publishes the
     * confirmation bundle; any other status only stores the response.
     */
    private fun createNewBooking() {
        coroutineScope.launch {
            startProgress()
            var response: MutableLiveData<CreateBookResponse>? =
                Booking.createBooking(bookingRequest, this@BookLandingViewModel,isReSchedule.value)
            endProgress()
            bookSuccessResponse = response?.value
            if (response?.value?.bookingStatus == "PENDING") {
                createPaymentModels(response?.value?.advanceAmount)
            } else if (response?.value?.bookingStatus == "CONFIRMED") {

                CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_r14a),MainApplication.appContext.getString(R.string.event_name_r14a),MainApplication.appContext.getString(R.string.event_name_r14a))

                // Vouchers are cleared from the request before it is parceled into the
                // confirmation bundle.
                bookingRequest.listOfVouchers = null
                val bundle = Bundle()
                bundle.putParcelable("requestBody", bookingRequest)
                bundle.putParcelable("createBookingResponse", response?.value)
                bundle.putBoolean("isreschedule",isReSchedule.value?:false)
                bookingRequestReady.value = bundle
                if (isReSchedule.value == true)
                {
                    removeExistingConfirmation.value = true
                }

            }
        }
    }

    /**
     * Coupon and corporate amounts come off the pack subtotal before taxes and service charge;
     * vouchers and points come off afterwards, and both stages are floored at zero. Example with
     * no taxes and 10 service charge: packs 2×500 plus 1×300 give 1300, a 100 coupon gives 1200,
     * service 120 gives 1320, a 200 voucher gives 1120, and 80 in points gives 1040.
     */
    fun calculateTotal(listPreference: List<Buffet>?) {
        listPreference?.let{
            userChosenPreferenceList = it
        }

        var total = 0.0
        userChosenPreferenceList?.forEach{
            if (it.counter > 0)
            {
                // Prices are parsed as Float, and a missing price counts as zero.
                var localTotal = (it.counter * (it.buffetPrice?.toFloat()?:0f))
                total += localTotal
            }
        }

        if (couponAmount > 0)
        {
            total -= couponAmount
        }

        if (corporateOffer > 0)
        {
            total -= corporateOffer
        }

        if (total < 0) {
            total = 0.0
        }

        var taxTotal = 0.0
        responseData?.value?.branch?.taxDetails?.forEach{
            taxTotal += (it.tax_percentage/100)*total
        }

        var serviceAmount = (responseData?.value?.branch?.service_charges?:0.0)/100*total

        var itemsTotalServiceCharge = total + taxTotal + serviceAmount
        if (voucherTotal > 0) {
            itemsTotalServiceCharge -= voucherTotal
        }

        // Only explicit recalculations refresh the redeemable base, which is taken before points
        // are deducted.
        if (listPreference != null) {
            loadPoints.value = itemsTotalServiceCharge
        }

        if (pointsAmount > 0) {
            itemsTotalServiceCharge -= pointsAmount
        }

        if (itemsTotalServiceCharge < 0) {
            itemsTotalServiceCharge = 0.0
        }

        // Each tax entry's amount is recomputed on the discounted subtotal so the tax list shown
        // matches taxTotal.
        taxList?.value?.forEach{
            it.tax_amount = (it.tax_percentage/100)*total
        }



        totalAmount.value = CommonUtils.roundOffDecimal(total)
        serviceChargeString.value = CommonUtils.roundOffDecimal(serviceAmount)
        totalAmountMain.value = CommonUtils.roundOffDecimalToNumber(itemsTotalServiceCharge)
        totalAmountMainDouble = CommonUtils.roundOffDecimalToNumberWithoutFormat(itemsTotalServiceCharge)
        taxList.postValue(taxList.value)
    }

    /**
     * Buffets load only when both a date and a chosen time exist; otherwise a toast names
     * whichever is missing first.
     */
    fun nextButtonPressed() {
        bookingRequest.date?.also {
            if (!defaultTimeEnabled) {
                startProgress()
                getBuffets()

            } else {
                showToast(MainApplication.appContext.getString(R.string.please_select_time))
            }
        } ?: run {
            showToast(MainApplication.appContext.getString(R.string.please_select_date))
        }
    }

    fun showToast(title: String) {
        showToast.value = title
    }

    fun launchMenu(menuItems: ArrayList<BuffetMenu>?, buffetName: String) {
        var bundle = Bundle()
        bundle.putParcelableArrayList("menuData", menuItems)
        bundle.putString("LABEL", "MENU")
        bundle.putString("buffet_name", buffetName)
        menuItemBundleReady.value = bundle
    }

    /**
     * Publishes the same bundle shape as the confirmed path, using the stored booking response.
     */
    fun launchConfirmation() {
        bookingRequest.listOfVouchers = null
        val bundle = Bundle()
        bundle.putParcelable("requestBody", bookingRequest)
        bundle.putParcelable("createBookingResponse", bookSuccessResponse)
        bundle.putBoolean("isreschedule",isReSchedule.value?:false)
        bookingRequestReady.value = bundle

        if (isReSchedule.value == true)
        {
            removeExistingConfirmation.value = true
        }
    }

    /**
     * Clearing the date makes nextButtonPressed ask for a date until a new one is chosen.
     */
    fun clearSelectedDates() {
        this.otherDateTitle.value = MainApplication.appContext.getString(R.string.select_date)
        this.currentDate = null
        this.userSelectedTime.value = MainApplication.appContext.getString(R.string.select_time)
        bookingRequest.date = null
    }

    /**
     * The type of the first entry decides everything: "GC" applies only that entry as a coupon,
     * "GV" sums all denominations (500 and 250 give 750), and an empty list or any other type
     * changes nothing.
     */
    fun setVouchersList(vouchersAddedList: List<VoucherPurchasedDetailModel>) {

        if (vouchersAddedList.size > 0)
        {
            if (vouchersAddedList.get(0).voucher_type == "GC")
            {
                applyCoupon(vouchersAddedList.get(0))
            }
            else if (vouchersAddedList.get(0).voucher_type == "GV")
            {
                bookingRequest.listOfVouchers = vouchersAddedList
                var sum = 0.0
                vouchersAddedList.forEach {
                    sum += it.denomination!!.toDouble()
                }

                voucherTotal = sum
                vouchersString.value = vouchersAddedList.size.toString()+ " " + MainApplication.appContext.getString(R.string.vouchers_applied)

                calculateTotal(null)
            }
        }
    }

    /**
     * Replaces any previous coupon amount, and the total is recalculated before the label is set.
     */
    private fun applyCoupon(item: VoucherPurchasedDetailModel) {
        bookingRequest.coupon = item
        couponAmount = item.denomination!!.toDouble()
        calculateTotal(null)
        couponString.value = item.title +  " " + MainApplication.appContext.getString(R.string.applied)
    }

    /**
     * After recalculating, the redeemable base becomes the final payable total, which already has
     * points deducted.
     */
    fun removeCoupon() {
        couponString.value = null
        couponAmount = 0.0
        bookingRequest.coupon = null
        calculateTotal(null)
        loadPoints.value = getTotalAmountDouble()
    }

    fun removeVouchers() {
        vouchersString.value = null
        bookingRequest.listOfVouchers = null
        voucherTotal = 0.0
        calculateTotal(null)
        loadPoints.value = getTotalAmountDouble()
    }

    /**
     * Sends the pack count and payable total; branchId, reservationDate and the slot id must be
     * set, or the !! throws.
     */
    fun launchVouchersList() {
        val bundle = Bundle()
        bundle.putParcelable(
            "voucherRequestBody", VerifyCouponVoucherRequestBody(
                "",
                getUserChoosePacksCount().toString(),
                getTotalAmountDouble().toString(),
                bookingRequest.branchId!!.toString(),
                bookingRequest.reservationDate!!,
                bookingRequest.slot?.slotId!!,
                ""
            )
        )
        voucherListBundle.value = bundle
    }

    /**
     * Uses the formatted subtotal rather than the payable total, plus the currency set from the
     * buffets; both must be present.
     */
    fun launchCoupons() {
        val bundle = Bundle()
        bundle.putParcelable(
            "couponRequestBody", VerifyCouponVoucherRequestBody(
                "",
                getUserChoosePacksCount().toString(),
                totalAmount.value!!,
                bookingRequest.branchId!!.toString(),
                bookingRequest.reservationDate!!,
                bookingRequest.slot?.slotId!!,
                currency!!
            )
        )
        bundle.putBoolean("isBarcodeShowRequired", false)
        couponListBundle.value = bundle
    }

    /**
     * Sums every counter, zeros included; counters 2, 0, 1 give 3.
     */
    private fun getUserChoosePacksCount(): Int {
        var packs = 0
        userChosenPreferenceList?.let {
            for (buffet in it) {
                packs += buffet.counter
            }
        }
        return packs
    }

    /**
     * Stores the offer and builds the label from its name, currency symbol, denomination and the
     * current pack count before repricing.
     */
    fun applyCorporateOffer(corporateItem: CorporateVouchers) {
        corporateOffer = corporateItem.denomination.toDouble()
        bookingRequest.corporateOffer = corporateItem
        val context = MainApplication.appContext
        corporateString.value = corporateItem.corporateName + " " + context.getString(R.string.corporate_apply_of)+ " " +
                CommonUtils.convertCurrencyToSymbol(corporateItem.currency!!) + corporateItem.denomination + " " + context.getString(R.string.corporate_apply_off_minimum) + " " + getUserChoosePacksCount() + " " + context.getString(R.string.corporate_apply_pax) + " " + context.getString(R.string.applied)
        calculateTotal(null)
    }

    fun removeCorporateOffer() {
        corporateString.value = null
        corporateOffer = 0.0
        bookingRequest.corporateOffer = null
        calculateTotal(null)
        loadPoints.value = getTotalAmountDouble()
    }

    /**
     * A null argument leaves the points state untouched but still recalculates.
     */
    fun updateBBQPoint(userPoints: UserRedeemPoints?) {
        userPoints?.also {
            pointsAmount = it.redeem_amount
            bookingRequest.redeemedPoint = it.redeemable_points
            bookingRequest.redeemedPointAmount = it.redeem_amount
        }

        calculateTotal(null)
    }

    /**
     * Resets the points state only when the argument is non-null, then recalculates either way.
     */
    fun removeBBQPoints(amountToRemove: Double?) {
        amountToRemove?.also {
            pointsAmount = 0.0
            bookingRequest.redeemedPoint = 0
            bookingRequest.redeemedPointAmount = 0.0
        }

        calculateTotal(null)
    }

    /**
     * totalAmount must hold a string that parses as a Double, which calculateTotal's formatted
     * output provides.
     */
    fun launchCorporateOffer() {
        val bundle = Bundle()
        bundle.putParcelable(
            "corporateRequestBody", CorporateVouchersRequest(
                null,
                getUserChoosePacksCount().toString(),
                bookingRequest.reservationDate!!,
                bookingRequest.branchId!!.toString(),
                bookingRequest.slot?.slotId!!,
                totalAmount.value!!.toDouble(),
                1,
                null
            )
        )
        corporateBundle.value = bundle
    }

    /**
     * Signals the UI to drop applied items and empties both voucher lists in place; the discount
     * amounts held here are left unchanged.
     */
    fun removeAppliedItems() {
        removeAllAppliedItem.value = (true)
        (bookingRequest.listOfVouchers as MutableList<VoucherPurchasedDetailModel>?)?.clear()
        (bookingRequest.listVouchersList as MutableList<BookVoucher>?)?.clear()
    }

    /**
     * Sends the chosen branch as the saved location; no call is made without a branchId.
     */
    fun updateLocationRemote() {
        if (bookingRequest.branchId != null) {
            var savedLocationPostRequest =  SavedLocationPostRequest(bookingRequest.branchId!!.toString())
            coroutineScope.launch {
                updateLocationRemoteLambda(
                    savedLocationPostRequest
                )
            }
        }
    }

    /**
     * Registers the stored push token once the notification flag allows it; a missing or empty
     * token sends nothing, and guestUser is cleared before the request launches.
     */
    fun sendNotificationTokenToServer() {
        if (!AppConfig.IS_NOTIFICATION_API_CALLED)
        {
            var fcmToken: String? = SessionManager.getInstance(
                MainApplication.appContext
            ).getNotificationToken(
                MainApplication.appContext,
                "token"
            )
            if (fcmToken != null && fcmToken.isNotEmpty()) {
                var notificationTokenRequestBody = NotificationDataRequestBody("ANDROID", fcmToken)
                AppConfig.guestUser = false
                coroutineScope.launch {
                    notificationResponse?.also{
                        it.value = PushNotificationData.getNotificationTokenResponse(
                            notificationTokenRequestBody,
                            this@BookLandingViewModel
                        )
                    }
                }
            }
        }
    }

    /**
     * Requires a stored token, since the !! throws when none exists; the result is published to
     * deleteNotificationToken.
     */
    fun deleteNotificationGuestUser() {
        var fcmToken = SessionManager.getInstance(
            MainApplication.appContext
        ).getNotificationToken(
            MainApplication.appContext,
            "token"
        )!!
        var notificationTokenRequestBody = NotificationDataRequestBody("ANDROID", fcmToken)
        coroutineScope.launch {
            deleteNotificationToken?.also{
                it.value = PushNotificationData.deleteNotificationTokenForGuestUser(
                    notificationTokenRequestBody
                )
            }
        }
    }
}
