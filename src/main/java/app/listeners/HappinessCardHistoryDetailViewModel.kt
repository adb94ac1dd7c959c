/*
 * Holds the state for sending a voucher as a gift and performs the send. A caller fills
 * giftRequest, and may also set selectedVoucher, voucherList and voucherCodes, then calls
 * giftVoucher. giftVoucher logs an analytics event and posts the network result into giftResult
 * for observers.
 */
package app.listeners

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.BookingPagingSource
import app.viewmodel.BaseViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherGiftResponseModel
import com.telsanor.barbeque.model.VoucherX
import com.telsanor.barbeque.model.VouchersLists
import kotlinx.coroutines.launch

class HappinessCardHistoryDetailViewModel : BaseViewModel() {
    val context = MainApplication.AppHelpers.appContext
    var selectedVoucher: VoucherX? = null
    var voucherList: VouchersLists? = null
    var voucherCodes: ArrayList<String> = arrayListOf()
    /**
     * giftVoucher passes this value unchanged to sendVoucherGift, so it must be set before that
     * call; it may still be null.
     */
    var giftRequest: VoucherGiftRequestBody? = null
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val giftResult = MutableLiveData<VoucherGiftResponseModel>()

    fun giftVoucher() {
        val event: String = context.getString(R.string.event_code_hd03)
        val eventValue: String = context.getString(
            R.string.event_name_hd03
        )

        val eventName: String = context.getString(
            R.string.event_name_hd03
        )
        val bundle: Bundle = Bundle().apply {
            putString(event, eventValue)
            putString("value", eventValue)
        }
        MainApplication.eventLogger.logEvent(eventName)

        Log.d("FIREBASE_EVENTS", "setEvent: $eventName")

        viewModelScope.launch {
            if(giftResult != null)
                // postValue delivers the result to observers on the main thread whatever
                // dispatcher the coroutine runs on; the view model itself is also passed to
                // sendVoucherGift.
                giftResult.postValue(BookingPagingSource.sendVoucherGift(giftRequest,this@HappinessCardHistoryDetailViewModel))
        }
    }
}
