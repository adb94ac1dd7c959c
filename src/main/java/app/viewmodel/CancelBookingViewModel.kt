package app.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.callback.BookingCancelCallback
import app.network.bookingCancel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookingCancellationInfo
import com.telsanor.barbeque.model.CancelReasons
import com.telsanor.barbeque.model.RefundModel
import com.telsanor.barbeque.sharedcode.Interfaces.BookingCancellationAPI
import com.telsanor.barbeque.sharedcode.Interfaces.CancelReasonListener
import com.telsanor.barbeque.sharedcode.Listeners.CancelReasonSelectedListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClients
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Drives the cancellation flow of CancelBookingFragment: loads reasons, fetches refund details and
 * cancels the booking, passing itself as listener to each network call.
 */
class CancelBookingViewModel : BaseViewModel(), CancelReasonSelectedListener,
    BookingCancelCallback, CancelReasonListener {

    /**
     * The refund type the guest picked ("points" or "cash"); sent with the cancel request.
     */
    object RefundSelection {
        @JvmField
        var payment: String = ""
    }

    @JvmField
    var cancelReasons: ArrayList<CancelReasons>? = null
    @JvmField
    var reasonId: String? = null
    /**
     * Taps on "proceed": the first loads the reasons and refund details, the one that reaches
     * attemptLimit cancels the booking.
     */
    @JvmField
    var attemptCount: Int = 0
    @JvmField
    var attemptLimit: Int = 2
    @JvmField
    var cancelReasonListener: CancelReasonSelectedListener = this

    @JvmField
    val isCancelable = MutableLiveData<Boolean>()
    @JvmField
    val cancellationResult = MutableLiveData<Boolean>()
    @JvmField
    val dismiss = MutableLiveData<Boolean>()
    @JvmField
    val refundTypeSelected = MutableLiveData<Boolean>()
    @JvmField
    val dataReceived = MutableLiveData<Boolean>()
    @JvmField
    val refundVisibility = MutableLiveData<Boolean>()
    @JvmField
    var cancellationInfo: BookingCancellationInfo = BookingCancellationInfo()
    lateinit var refundDetails: RefundModel
    @JvmField
    val refundSuccess = MutableLiveData<Boolean>()
    @JvmField
    val refundFailure = MutableLiveData<Boolean>()
    @JvmField
    val disableReschedule = MutableLiveData<Boolean>()
    @JvmField
    var refundEnabled: Boolean = false

    private val viewmodeljob = Job()
    private val coroutineScope: CoroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    /**
     * Every flag starts as false so observers get a defined value at once.
     */
    init {
        isCancelable.value = false
        disableReschedule.value = false
        cancellationResult.value = false
        dismiss.value = false
        refundTypeSelected.value = false
        dataReceived.value = false
        refundVisibility.value = false
        refundSuccess.value = false
        refundFailure.value = false
    }

    private fun api(): BookingCancellationAPI? =
        ApiClients.getAuthRetrofit()?.create(BookingCancellationAPI::class.java)

    fun cancelBooking(booking_id: String, reason: String?, payment: String) {
        Log.d("::::::::&&&&", "::" + booking_id)
        val api = api()
        coroutineScope.launch(Dispatchers.IO) {
            bookingCancel(
                api, BookingCancellationAPI.BookingCancellBody(booking_id, reason, payment),
                this@CancelBookingViewModel, this@CancelBookingViewModel
            )
        }
    }

    fun getRefunDetails(booking_id: String) {
        val api = api()
        coroutineScope.launch {
            val response = try {
                withContext(Dispatchers.IO) { api?.getRefundMode(booking_id) }
            } catch (e: IOException) {
                onRefundFailed()
                return@launch
            }
            when (response?.code()) {
                HttpURLConnection.HTTP_OK -> onRefundResonse(response.body())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> unauthorisedError(
                    MainApplication.appContext().getString(R.string.unauthorized401)
                )
                else -> onRefundFailed()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewmodeljob.cancel()
    }

    //--------------------------^____________INTERFACX_______________^---------------------
    override fun onReasonSuccess(list: List<CancelReasons>?) {
        cancelReasons = list?.let { ArrayList(it) }
        dataReceived.value = true
    }

    override fun onReasonFailed() {
        dataReceived.value = false
    }

    override fun onReasonSelected(reason: String) {
        refundVisibility.value = true
        reasonId = reason
    }

    /**
     * A null response keeps the previous cancellationInfo while still reporting success.
     */
    override fun onBookingCancelled(cancelResponce: BookingCancellationInfo?) {
        cancelResponce?.let {
            cancellationInfo = it
        }
        // Failure is cleared before success is set, so observers never see both true.
        dismiss.value = false
        cancellationResult.value = true
        dataReceived.value = false
    }

    override fun onBookingCancelFailed() {
        dismiss.value = true
        cancellationResult.value = false
        dataReceived.value = false
    }

    /**
     * A null model still marks the booking refundable and cancellable, and refundDetails then stays
     * uninitialised.
     */
    fun onRefundResonse(refundModel: RefundModel?) {
        refundModel?.let {
            this.refundDetails = it
            // A positive cash refund turns rescheduling off.
            if (it.cashRefund.refundAmount > 0) {
                disableReschedule.value = true
            }
        }
        refundEnabled = true
        refundSuccess.value = true
        refundFailure.value = false
        isCancelable.value = true
    }

    /**
     * A refund lookup failure also blocks cancellation.
     */
    fun onRefundFailed() {
        refundEnabled = false
        refundSuccess.value = false
        refundFailure.value = true
        isCancelable.value = false
    }
}
