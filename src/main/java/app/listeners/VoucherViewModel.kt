package app.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.BookingPagingSource
import app.viewmodel.BaseViewModel
import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherGiftResponseModel
import com.telsanor.barbeque.model.VoucherX
import com.telsanor.barbeque.model.VouchersLists
import kotlinx.coroutines.launch

/**
 * State of the happiness-card detail screens (VoucherFragment from the booking history,
 * VoucherGiftingFragment from My benefits): the card and its terms, the gift form's request and
 * the gift's outcome (POST gift-voucher; null means it failed).
 */
class VoucherViewModel : BaseViewModel() {
    @JvmField
    var voucher: VoucherX? = null
    @JvmField
    var terms: ArrayList<String>? = null
    @JvmField
    var voucherList: VouchersLists? = null
    @JvmField
    var voucherCodes: ArrayList<String>? = null

    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val clickedState = MutableLiveData<Boolean>()
    @JvmField
    val navigateToOrders = MutableLiveData<Boolean>()
    @JvmField
    val giftDialogType = MutableLiveData<String>()

    @JvmField
    var requestBody: VoucherGiftRequestBody? = null
    @JvmField
    var giftResult: MutableLiveData<VoucherGiftResponseModel?>? = MutableLiveData()
    val giftResponse: MutableLiveData<VoucherGiftResponseModel?>?
        get() = giftResult

    /** Sends requestBody as a gift and publishes the response in giftResult. */
    fun submitVoucher() {
        val body = requestBody ?: return
        viewModelScope.launch {
            giftResult?.value = BookingPagingSource.sendVoucherGift(body, this@VoucherViewModel)
        }
    }

    /** The gift form of the booking-history card: gifts [voucher] to the given guest. */
    fun onGiftClickSubmit(name: String, email: String, phoneNumber: String, type: String) {
        requestBody = VoucherGiftRequestBody(voucher?.bar_code, null, email, phoneNumber, name)
        submitVoucher()
    }

    override fun networkError(errorMessage: String?) {
        this.errorMessage.value = errorMessage
    }
}
