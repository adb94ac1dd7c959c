/*
 * Runs the booking flow that follows an advance payment. A successful payment update fires an
 * analytics event, creates a booking from bookRequestBody, updates that booking with the payment
 * ids from advanceRequestData, and reports the result through postAdvancePayment.
 * postAdvancePayment sends the server's answer to refundData when the payment status reads
 * "Refund", and otherwise to a Bundle for the next screen in rescheduleBundleData. Failures are
 * reported by posting the same request with "failed" in the booking id slot, and their messages go
 * to errorMessageData. advanceRequestData and bookRequestBody must be assigned before either
 * payment callback arrives.
 */
package app.viewmodel

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.BookingNetwork as Booking
import app.network.OrderPaymentRepository
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookRequestBody
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.model.UpdateAdvancePaymentPostResponse
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequestPost
import com.telsanor.barbeque.model.UpdateAdvancePaymentResponse
import com.telsanor.barbeque.sharedcode.Interfaces.BookErrorListener
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateAdvPaymentListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import observers.UserSession

class AdvancePaymentViewModel : BaseViewModel(), UpdateAdvPaymentListener, BookErrorListener {

    /**
     * Coroutines here run on the main dispatcher, which is what lets the LiveData setValue calls
     * below be made directly.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Lateinit, so reading it before assignment throws; its Razorpay order id, payment id, gateway
     * and signature feed the booking update and the report post.
     */
    lateinit var advanceRequestData: UpdateAdvancePaymentRequest

    lateinit var bookRequestBody: BookRequestBody

    /**
     * Replaced by the LiveData that createBooking returns; its value supplies the booking id for
     * the update.
     */
    var bookingResponse = MutableLiveData<CreateBookResponse?>()

    /**
     * Sent unchanged as the second argument of every UpdateAdvancePaymentRequestPost built here.
     */
    var bookingCode : String = ""

    /**
     * Holds a Bundle with the keys requestBody, createBookingResponse and isreschedule, posted
     * when the payment is not a refund.
     */
    val rescheduleBundleData = MutableLiveData<Bundle>()
    val errorMessageData = MutableLiveData<String>()

    val loadingData = MutableLiveData<Boolean>()

    val refundData = MutableLiveData<UpdateAdvancePaymentPostResponse>()

    /**
     * Reports the payment to the server; bookingResponse is only copied into the Bundle and is
     * null on the failure paths.
     */
    fun postAdvancePayment(
        updateAdvancePaymentRequestPost: UpdateAdvancePaymentRequestPost,
        bookingResponse: CreateBookResponse?
    ) {
        scope.launch {
            // Suspends until the repository returns; a null result is the only case that posts the
            // generic error.
            val response = OrderPaymentRepository.updateAdvancePaymentPost(updateAdvancePaymentRequestPost)
            loadingData.postValue(false)

            if (response != null) {
                // A response whose value or data is null clears loading and posts nothing else.
                if (response.value != null){
                    val data = response.value as UpdateAdvancePaymentPostResponse?
                    if (data != null) {
                        // Only the exact, case-sensitive string "Refund" goes to refundData; any
                        // other status builds the Bundle.
                        if (data.data.razor_pay_payment_status == "Refund") {
                            refundData.setValue(data)
                        } else {
                            val bundle = Bundle()
                            bundle.putParcelable("requestBody", bookRequestBody)
                            bundle.putParcelable("createBookingResponse", bookingResponse)
                            bundle.putBoolean("isreschedule", false)
                            rescheduleBundleData.setValue(bundle)
                        }
                    }
                }
            } else {
                loadingData.postValue(false)
                errorMessageData.postValue("Something went wrong!")
            }
        }
    }


    /**
     * Called when the payment update succeeds; with null data nothing is booked or reported.
     */
    override fun updateAdvancePaymentSuccess(response: UpdateAdvancePaymentResponse) {
        if (response.data != null) {
                // Start a coroutine
                scope.launch {
                    // Fire an event
                    val value = MainApplication.appContext.getString(R.string.event_code_adv_ad04)
                    val event = MainApplication.appContext.getString(R.string.event_name_adv_ad04)
                    setEvent(value, event, event)
                    Log.d("FIREBASE_EVENTS", "setEvent: $event")
                    // Perform background network operation
                    bookingResponse = Booking.createBooking(bookRequestBody, this@AdvancePaymentViewModel, this@AdvancePaymentViewModel, false)
                    // A null value means no booking was created, so the report goes out as failed
                    // and carries no booking.
                    if (bookingResponse?.value != null) {
                        // Fire a success event
                        val value = MainApplication.appContext.getString(R.string.event_code_adv_ad04a)
                        val event = MainApplication.appContext.getString(R.string.event_name_adv_ad04a)
                        setEvent(value, event, event)
                        Log.d("FIREBASE_EVENTS", "setEvent: $event")
                        // Handle success scenario
                        val updateBookRequestBody = BookUpdateRequest(
                            bookingResponse.value!!.bookingId!!,
                            advanceRequestData.razor_pay_order_id,
                            advanceRequestData.razor_pay_payment_id,
                            advanceRequestData.payment_gateway,
                            advanceRequestData.razorpay_signature
                        )
                        scope.launch {
                            // The third argument is null; if paid has no value, the created
                            // booking is used instead.
                            val paid = Booking.updateBooking(updateBookRequestBody, this@AdvancePaymentViewModel, null)
                            // The paid booking is reported; the answer leads on to the booking screen,
                            // which shows the booking as the payment left it.
                            postAdvancePayment(
                                UpdateAdvancePaymentRequestPost(
                                    UserSession.instance.getProfile()?.mobile_number.toString(),
                                    bookingCode, updateBookRequestBody.booking_id!!,
                                    advanceRequestData.razor_pay_payment_id
                                ),
                                paid.value ?: bookingResponse.value
                            )
                        }

                    } else {
                        // Handle failure scenario when the booking response has no value
                        errorMessageData.postValue("Something went wrong with Booking!!")
                        // Post information about the failed payment
                        postAdvancePayment(
                            UpdateAdvancePaymentRequestPost(
                                UserSession.instance.getProfile()?.mobile_number.toString(),
                                bookingCode,
                                "failed",
                                advanceRequestData.razor_pay_payment_id
                            ),
                            bookingResponse = null
                        )
                    }
                }

        }
    }


    /**
     * Fires the failure analytics event and shows the message; unlike updateAdvancePaymentFailed,
     * it sends no report post.
     */
    override fun onBookingError(errorMessage: String) {
        val value = MainApplication.appContext.getString(R.string.event_code_adv_ad04b)
        val event = MainApplication.appContext.getString(R.string.event_name_adv_ad04b)
        setEvent(value, event, event)
        Log.d("FIREBASE_EVENTS", "setEvent: $event")
        errorMessageData.postValue(errorMessage)
        loadingData.postValue(false)
        Log.e("RES", "onBookingError: $errorMessage")
    }

    override fun updateAdvancePaymentFailed(message: String) {
        Log.e("RES", "updateAdvancePaymentFailed: $message")
        errorMessageData.postValue((message))
        // Reports the failed payment with "failed" in the booking id position, so no booking is
        // tied to it.
        postAdvancePayment(
            UpdateAdvancePaymentRequestPost(
                UserSession.instance.getProfile()?.mobile_number.toString(),
                bookingCode, "failed",
                advanceRequestData.razor_pay_payment_id
            ),
            bookingResponse = null
        )
    }

}
