/*
 * Loads special instructions as soon as the view model is built and sends updates for a booking,
 * posting each network result into LiveData for the view. Both calls run in one main-dispatcher
 * scope tied to a single Job, so results are assigned on the main thread and pending work stops
 * when onCleared cancels that job.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest
import com.telsanor.barbeque.model.SpecialInstructionUpdateResponse
import com.telsanor.barbeque.model.SpecialInstructions
import com.telsanor.barbeque.network.Booking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpecialInstructionViewModel : BaseViewModel() {
    private val viewmodeljob = Job()
    /**
     * Every launch below uses this scope, so cancelling viewmodeljob in onCleared cancels the
     * fetch and any update still in flight.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + viewmodeljob)

    var specialInstructionData: MutableLiveData<SpecialInstructions>? = MutableLiveData<SpecialInstructions>()
    val specialInstructionUpdateResponseData = MutableLiveData<SpecialInstructionUpdateResponse>()

    private  fun getSpecialInstructionsForBooking() {
        coroutineScope.launch {
            specialInstructionData?.let {
                it.value = Booking.getSpecialInstructions()
            }
        }
    }

    /**
     * This block sits after the property declarations, so coroutineScope and
     * specialInstructionData are already set when the fetch launches.
     */
    init {
        getSpecialInstructionsForBooking()
    }

    override fun onCleared() {
        super.onCleared()
        viewmodeljob.cancel()
    }

    fun updateSpecialInstructions(bookingId:String?, celebrationBy:List<Int>,
                                  joinedBy: List<Int>, specialNote:String) {
        val specialInstructionUpdateRequest = SpecialInstructionUpdateRequest(bookingId, celebrationBy, joinedBy, specialNote)
        coroutineScope.launch {
            specialInstructionUpdateResponseData.let {
                // The view model itself is passed to the network call along with the request, and
                // whatever that call returns becomes the observed response value.
                it.value = Booking.updateSpecialInstructions(specialInstructionUpdateRequest, this@SpecialInstructionViewModel)
            }
        }
    }

}
