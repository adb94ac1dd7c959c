package app.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.BookingPagingSource
import app.viewmodel.BaseViewModel
import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherGiftResponseModel
import com.telsanor.barbeque.model.VouchersLists
import kotlinx.coroutines.launch

/**
 * State of the happiness-card detail screen: the card and its terms, the gift form's request and
 * the gift's outcome (POST gift-voucher; null means it failed).
 */
class VoucherViewModel : BaseViewModel() {
    var voucherList: VouchersLists? = null
    var voucherCodes: ArrayList<String>? = null

    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val clickedState = MutableLiveData<Boolean>()

    var requestBody: VoucherGiftRequestBody? = null
    var giftResult: MutableLiveData<VoucherGiftResponseModel?>? = MutableLiveData()

    /** Sends requestBody as a gift and publishes the response in giftResult. */
    fun submitVoucher() {
        val body = requestBody ?: return
        viewModelScope.launch {
            giftResult?.value = BookingPagingSource.sendVoucherGift(body, this@VoucherViewModel)
        }
    }

    override fun networkError(errorMessage: String?) {
        this.errorMessage.value = errorMessage
    }
}
