/*
 * Runs a booking-cancellation flow. It asks BookingCancellation for cancel reasons, refund details
 * and the cancellation itself, passing itself as the listener. Each callback becomes LiveData
 * flags for an observer, and all flags start false in init. A refund-details response sets
 * isCancelalble true, and a positive cash refund also sets disableReschedule. onReasonSelected
 * stores the reason the caller later passes to cancelBooking. The two cancellation callbacks set
 * the success and failure flags as an opposite pair and clear onDataReceived.
 */
package com.telsanor.barbeque.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.model.BookingCancellationInfo
import com.telsanor.barbeque.model.CancelReasons
import com.telsanor.barbeque.model.RefundModel
import com.telsanor.barbeque.network.BookingCancellation
import com.telsanor.barbeque.sharedcode.Interfaces.BookingCancellationAPI
import com.telsanor.barbeque.sharedcode.Interfaces.CancelReasonListener
import com.telsanor.barbeque.sharedcode.Listeners.BookingCancelListener
import com.telsanor.barbeque.sharedcode.Listeners.CancelReasonSelectedListener
import com.telsanor.barbeque.sharedcode.Listeners.RefundDetailsListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CancellationViewModel : BaseViewModel(), CancelReasonSelectedListener,
    BookingCancelListener, CancelReasonListener, RefundDetailsListener {

    /**
     * Filled only by onReasonSuccess; stays null until reasons arrive.
     */
    var cancellationData: ArrayList<com.telsanor.barbeque.model.CancelReasons>? = null
    var selectedReason: String? = null
    var proceedToCancelCount: Int
    lateinit var cancellReasonSelectedListener: CancelReasonSelectedListener

    var isCancelalble: MutableLiveData<Boolean>
    var onCancellationSuccess: MutableLiveData<Boolean>
    var onCancellationFailed: MutableLiveData<Boolean>
    var onPaymentSelected: MutableLiveData<Boolean>
    var onDataReceived: MutableLiveData<Boolean>
    var onCancelReasonChoosen: MutableLiveData<Boolean>
    var cancelResponseData: BookingCancellationInfo
    lateinit var refundModel: RefundModel
    var onRefundAPISuccess: MutableLiveData<Boolean>
    var onRefundAPIFailed: MutableLiveData<Boolean>


    var confirmationCount: Int = 2

    var disableReschedule: MutableLiveData<Boolean>
    var isRefundable: Boolean = false


    private val viewmodeljob = Job()
    private val coroutineScope: CoroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    /**
     * Payment Option
     */
    enum class PaymentMode(var type: String) {
        PAYMENT_MODE("")
    }

    /**
     * Each LiveData must be created before init() assigns its starting value; calling init() first
     * would touch unassigned properties.
     */
    init {

        proceedToCancelCount = 0
        isCancelalble = MutableLiveData()
        disableReschedule = MutableLiveData()
        onCancellationSuccess = MutableLiveData()
        onCancellationFailed = MutableLiveData()
        onPaymentSelected = MutableLiveData()
        onDataReceived = MutableLiveData()
        onCancelReasonChoosen = MutableLiveData()
        cancelResponseData = BookingCancellationInfo()
        onRefundAPISuccess = MutableLiveData()
        onRefundAPIFailed = MutableLiveData()
        init()
    }

    private fun init() {
        isCancelalble.value = false
        disableReschedule.value = false
        onCancellationSuccess.value = false
        onCancellationFailed.value = false
        onPaymentSelected.value = false
        onDataReceived.value = false
        onCancelReasonChoosen.value = false
        // The view model registers itself as the reason-selection listener, so a caller given
        // cancellReasonSelectedListener reaches onReasonSelected here.
        cancellReasonSelectedListener = this
        onRefundAPISuccess.value = false
        onRefundAPIFailed.value = false

    }

    fun getCancallationData() {
        BookingCancellation.reasons(this, this)
    }

    fun cancelBooking(booking_id: String, reason: String?, payment: String) {
        Log.d("::::::::&&&&", "::" + booking_id)
        BookingCancellation.bookingCancel(
            BookingCancellationAPI.BookingCancellBody(booking_id, reason, payment), this, this
        )
    }

    fun getRefunDetails(booking_id: String) {
        BookingCancellation.getRefundDetails(booking_id, this, this)
    }


    //--------------------------^____________INTERFACX_______________^---------------------
    override fun onReasonSuccess(cancelReasons: List<CancelReasons>?) {
        // The cast succeeds only for a non-null ArrayList; a null list or another List
        // implementation throws here, and onDataReceived is never raised.
        cancellationData = cancelReasons as ArrayList<com.telsanor.barbeque.model.CancelReasons>
        onDataReceived.value = true
    }

    override fun onReasonFailed() {
        TODO("not implemented")
    }

    override fun onReasonSelected(reason: String) {
        onCancelReasonChoosen.value = true
        selectedReason = reason
    }

    override fun onBookingCancelled(cancelResponce: BookingCancellationInfo?) {
        // A null response keeps the previous cancelResponseData, an empty BookingCancellationInfo
        // at first, yet success is still signalled.
        cancelResponce?.let {
            cancelResponseData = it
        }
        onCancellationFailed.value = false
        onCancellationSuccess.value = true
        onDataReceived.value = false
    }

    override fun onCancellationFailed() {
        onCancellationFailed.value = true
        onCancellationSuccess.value = false
        onDataReceived.value = false
    }

    override fun onRefundResonse(refundModel: RefundModel?) {
        refundModel?.let {
            this.refundModel = it
            // Example: a refundAmount of 150 sets disableReschedule true, while 0 leaves it as it
            // was, since nothing here sets it back to false.
            if (it.cashRefund.refundAmount > 0) {
                disableReschedule.value = true
            }
        }
        // These flags are set even when refundModel is null. The lateinit refundModel then stays
        // unassigned, and reading it throws.
        isRefundable = true
        onRefundAPISuccess.value = true
        onRefundAPIFailed.value = false
        isCancelalble.value = true
    }

    /**
     * Failure marks the booking as neither refundable nor cancellable and raises only
     * onRefundAPIFailed.
     */
    override fun onRefundFailed() {
        isRefundable = false
        onRefundAPISuccess.value = false
        onRefundAPIFailed.value = true
        isCancelalble.value = false
    }

    override fun rescheduleClickedFromCancellation(bookingID: String?) {

    }
}
