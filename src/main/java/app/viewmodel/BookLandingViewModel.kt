package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.network.BookingNetwork
import app.network.OutletInfoNetwork
import app.session.AppSession
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookRequestBody
import com.telsanor.barbeque.model.Branch
import com.telsanor.barbeque.model.BuffetData
import com.telsanor.barbeque.model.BuffetDataResponse
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.MenuDataRequest
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.OutletInfo
import com.telsanor.barbeque.model.RazorpayAdvanceModel
import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.model.SlotsAvailable
import com.telsanor.barbeque.model.SlotsData
import com.telsanor.barbeque.model.Tax
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.sharedcode.Interfaces.BookErrorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The view model of the table-booking sheet (BookLandingSheet and its observers in app/booking/ui).
 * Its state is the booking being built (bookRequest), the slots of the chosen date, the chosen
 * buffets and the offers applied; the loading steps are the suspend functions of this package that
 * take it as receiver (availableSlotsCoroutine, getBuffets, getOutletInfoData, submitDataCoroutine,
 * sendNotificationTokenToServerCoroutine) and DeleteGuestNotificationJob.
 */
class BookLandingViewModel : BaseViewModel(), BookErrorListener {

    enum class DateType { DATE_TODAY, DATE_TOMORROW, DATE_OTHER }

    enum class PaymentMode { COUPON, VOUCHER, CORPORATE }

    val scope = CoroutineScope(Job() + Dispatchers.Main)

    // the booking being built
    @JvmField
    var bookRequest = BookRequestBody()
    var createBookResponse: CreateBookResponse? = null
    var outletInfo: OutletInfo? = null
    var upcomingReservation: MutableLiveData<UpcomingReservationX?>? = MutableLiveData()

    // date and slots
    val dateType = MutableLiveData<DateType>(DateType.DATE_TODAY)
    val dateTypeLive = MutableLiveData<DateType>()
    val dayLive = MutableLiveData<String>()
    @JvmField
    val dateSelectionEnabled = MutableLiveData<Boolean>(true)
    var selectedDate: Date? = null
    val selectedDateText = MutableLiveData<String>()
    val selectedTimeText = MutableLiveData<String>()
    var slots: MutableLiveData<SlotsData?>? = null
    val slotList = MutableLiveData<List<SlotsAvailable>?>()
    val isSlotsReady = MutableLiveData<Boolean>(false)
    val slotIndex = MutableLiveData<String>()
    @JvmField
    var selectionPending = true
    val branchLiveData: MutableLiveData<Branch?>? = MutableLiveData()
    /** The header card's address line (BookHeaderBindingImpl). */
    @JvmField val addressLiveData = MutableLiveData<String>()
    val branchImage = MutableLiveData<String?>()
    val taxLive: MutableLiveData<List<Tax>?>? = MutableLiveData()
    val serviceCharges = MutableLiveData<Double>(0.0)

    // buffets and bill
    var buffetDataResponse: BuffetDataResponse? = null
    var buffetItems: List<BuffetData>? = null
    val categoryLive: MutableLiveData<MutableList<BuffetData>?>? = MutableLiveData()
    val buffetsAvailable = MutableLiveData<Boolean>()
    val totalAmount = MutableLiveData<Double>(0.0)
    val totalAmountText = MutableLiveData<String>()
    val priceNote = MutableLiveData<String>()
    val bbqPoints = MutableLiveData<String>()
    var currency = "INR"
    val voucherLive = MutableLiveData<Double>()

    // offers
    var paxCount = 0
    @JvmField
    var voucherAmount = 0.0
    @JvmField
    var couponDenomination = 0.0
    @JvmField
    var corporateDenomination = 0.0
    var couponCode: String? = null
    /**
     * The bill before vouchers and points (set by refreshBill): the order value the points are
     * fetched for and the amount the happiness cards may cover.
     */
    var pointsAmount: Double? = 0.0
    /** The points redeemed, as money; the sheet zeroes it when points are removed. */
    var pointsRedeemed = 0.0
    var discountLabel: String? = null
    val couponText: MutableLiveData<String?>? = MutableLiveData()
    val vouchersText: MutableLiveData<String?>? = MutableLiveData()
    val corporateText: MutableLiveData<String?>? = MutableLiveData()
    val couponBundle = MutableLiveData<Bundle>()
    val voucherBundle = MutableLiveData<Bundle>()
    val corporateBundle = MutableLiveData<Bundle>()
    val vouchersCleared = MutableLiveData<Boolean>()
    val couponStateLive = MutableLiveData<Boolean>()
    val pointsLive = MutableLiveData<Boolean>()

    // screen state and results
    val isReschedule = MutableLiveData<Boolean>(false)
    val loading = MutableLiveData<Boolean>()
    val loaderLive = MutableLiveData<Boolean>()
    // the buffets' arrival (getBuffets) is what moves the sheet to its buffet step (BookingStateHandler)
    val sheetLive get() = buffetsAvailable
    val dialogLive = MutableLiveData<Bundle>()
    // no time chosen yet: the sheet's "Next" asks for one (selectionPending follows the time label)
    val isProcessing get() = selectionPending
    val errorMessage = MutableLiveData<String>()
    val reservationError = MutableLiveData<String?>()
    val noDataMessage = MutableLiveData<String>()
    val calendarLive = MutableLiveData<RazorpayAdvanceModel>()
    val advancePayBundle = MutableLiveData<Bundle>()
    val advancePayTrigger = MutableLiveData<Boolean>()
    val tokenResponse: MutableLiveData<CreateTokenResponse?>? = MutableLiveData()
    val tokenLive: MutableLiveData<CreateTokenResponse?>? = tokenResponse
    val couponBundleObserver: MutableLiveData<Int?>? = MutableLiveData()

    // Texts the sheet's included layouts bind: the bill's payable (its estimate row), price note and
    // confirm button (BillSummaryBinding), reschedule header lines, and the bill's subtotal and total
    // before taxes (set by refreshBill).
    @JvmField val titleText: LiveData<String> = Transformations.map(totalAmountText) { "\u20b9$it" }
    @JvmField val detailText: LiveData<String> = priceNote
    @JvmField val actionText: LiveData<String> = Transformations.map(isReschedule) {
        MainApplication.getAppContext().getString(if (it) R.string.reschedule_table else R.string.reserve_table)
    }
    @JvmField val line1 = MutableLiveData<String>()
    @JvmField val line2 = MutableLiveData<String>()
    @JvmField val subTotal = MutableLiveData<String>()
    @JvmField val totalExTaxes = MutableLiveData<String>()

    /** Guests covered by the chosen buffets: the sum of their counters. */
    fun getGuestCount(): Int = buffetItems?.sumOf { it.counter } ?: 0

    /**
     * Starts a new booking (args null: the branch the user chose) or a reschedule (args carry
     * "booking_id": the booking's branch and date are loaded first).
     */
    fun loadArguments(args: Bundle?) {
        val bookingId = args?.getString("booking_id")
        if (bookingId == null) {
            val branch = AppSession.instance.selectedBranch
            bookRequest.branchId = branch?.branch_id?.toIntOrNull()
            scope.launch { getOutletInfoData() }
            return
        }
        bookRequest.bookingID = bookingId
        loading.value = true
        scope.launch {
            val info = BookingNetwork.getBookingInfo(bookingId, this@BookLandingViewModel)
            upcomingReservation?.value = info
            // the reschedule header: the booking's "#id" and its branch
            info?.let { line1.value = "#" + it.booking_id; line2.value = it.branch_name }
            bookRequest.branchId = info?.branch_id?.toIntOrNull()
            val date = info?.reservation_date?.let {
                try { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) } catch (e: Exception) { null }
            }
            isSlotsReady.value = true
            selectDate(typeOf(date), date)
        }
    }

    private fun typeOf(date: Date?): DateType {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val day = date?.let { format.format(it) } ?: return DateType.DATE_TODAY
        val today = Calendar.getInstance()
        if (day == format.format(today.time)) return DateType.DATE_TODAY
        today.add(Calendar.DAY_OF_YEAR, 1)
        return if (day == format.format(today.time)) DateType.DATE_TOMORROW else DateType.DATE_OTHER
    }

    /** Sets the booking date (today, tomorrow or the given one) and loads that day's slots. */
    fun selectDate(type: DateType, date: Date?) {
        val calendar = Calendar.getInstance()
        if (type == DateType.DATE_TOMORROW) calendar.add(Calendar.DAY_OF_YEAR, 1)
        val day = if (type == DateType.DATE_OTHER) date ?: return else calendar.time
        dateType.value = type
        dateTypeLive.value = type
        selectedDate = day
        val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day)
        bookRequest.date = day
        bookRequest.reservationDate = dateString
        bookRequest.dateString = dateString
        dayLive.value = dateString
        val branchId = bookRequest.branchId ?: return
        loading.value = true
        scope.launch { availableSlotsCoroutine(branchId.toString(), dateString) }
    }

    fun resetSlots() {
        selectionPending = true
        bookRequest.slot = null
        slots?.value?.branch?.slotsAvailable?.forEach { it.selected = false }
    }

    suspend fun fetchBuffets() = getBuffets()

    /**
     * Recomputes the bill: buffets (counter x base amount) less coupon and corporate offer, plus
     * the branch's service charge on that and its taxes on the bill before tax (that plus the
     * service charge), less vouchers and points, never below zero.
     */
    fun refreshBill(items: List<BuffetData>?) {
        if (items != null) buffetItems = items
        var total = 0.0
        buffetItems?.forEach { if (it.counter > 0) total += it.counter * it.baseAmount.toDouble() }
        total -= couponDenomination + corporateDenomination
        if (total < 0) total = 0.0
        subTotal.value = String.format(Locale.US, "%.2f", total)
        val taxes = taxLive?.value
        var taxTotal = 0.0
        val service = (serviceCharges.value ?: 0.0) / 100 * total
        totalExTaxes.value = String.format(Locale.US, "%.2f", total + service)
        taxes?.forEach {
            it.tax_amount = it.tax_percentage / 100 * (total + service)
            taxTotal += it.tax_amount ?: 0.0
        }
        pointsAmount = total + taxTotal + service
        var payable = total + taxTotal + service - voucherAmount - pointsRedeemed
        if (payable < 0) payable = 0.0
        totalAmount.value = payable
        totalAmountText.value = String.format(Locale.US, "%.2f", payable)
        // the points row asks again only for a new buffet list, on the bill before vouchers and points
        if (items != null) voucherLive.value = pointsAmount
        taxLive?.value = taxes
    }

    /**
     * Opens a buffet's menu: the outlet's buffets of the booking's day with their menus
     * (menu-branch-buffet), the one of that name handed to the menu sheet (dialogLive).
     */
    fun launchMenu(buffet: BuffetData) {
        val slot = bookRequest.slot
        val request = MenuDataRequest(bookRequest.branch?.branchId.toString(), bookRequest.reservationDate.toString(),
            slot?.early_bird == true, slot?.late_bird == true, slot?.slotStartTime, slot?.slotId?.toString())
        scope.launch {
            val menu = OutletInfoNetwork.getOutletMenuData(request, this@BookLandingViewModel)
                ?.buffets?.buffets?.firstOrNull { it.buffetName == buffet.displayName } ?: return@launch
            val bundle = Bundle()
            bundle.putParcelableArrayList("menuData", menu.buffetItems)
            bundle.putString("LABEL", "MENU")
            bundle.putString("buffet_name", menu.buffetName)
            dialogLive.value = bundle
        }
    }

    fun applyPoints(points: UserRedeemPoints?) {
        pointsRedeemed = points?.redeem_amount ?: 0.0
        bookRequest.redeemedPoint = points?.redeemable_points ?: 0
        bookRequest.redeemedPointAmount = points?.redeem_amount ?: 0.0
        pointsLive.value = points != null
        refreshBill(null)
    }

    /** No advance is due: the booking is created and its confirmation handed to the screen. */
    fun onNoAdvancePayment() {
        scope.launch {
            loading.value = true
            val response = BookingNetwork.createBooking(bookRequest, this@BookLandingViewModel, this@BookLandingViewModel, isReschedule.value)
            loading.value = false
            val created = response.value ?: return@launch
            createBookResponse = created
            // the home shows the booking and asks for its rating on resume (LandingFragment.onResume)
            app.session.AppState.pendingBookRequest = bookRequest
            app.session.AppState.createBookResponse = created
            bookRequest.listOfVouchers = null
            val bundle = Bundle()
            bundle.putParcelable("requestBody", bookRequest)
            bundle.putParcelable("createBookingResponse", created)
            bundle.putBoolean("isreschedule", isReschedule.value ?: false)
            advancePayBundle.value = bundle
            if (isReschedule.value == true) advancePayTrigger.value = true
        }
    }

    override fun onBookingError(message: String?) {
        loading.value = false
        reservationError.value = message
    }

    suspend fun updateLocation(request: SavedLocationPostRequest) = LocationUpdateTask(request)

    suspend fun deleteGuestNotification(body: NotificationDataRequestBody) =
        DeleteGuestNotificationJob(this, body).run()

    suspend fun sendNotificationToken(body: NotificationDataRequestBody) =
        sendNotificationTokenToServerCoroutine(body)

    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext[Job]?.cancel()
    }
}
