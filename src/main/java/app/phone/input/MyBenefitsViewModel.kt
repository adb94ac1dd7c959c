package app.phone.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.telsanor.barbeque.model.CouponsLists
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherGiftResponseModel
import com.telsanor.barbeque.model.VouchersLists
import kotlinx.coroutines.launch

/**
 * State of the My benefits screen, shared by MyBenefitsActivity and its tabs (activity scope): the
 * coupons and vouchers the screen was opened with, the terms request, the gift form and its
 * outcome, and the smiles totals.
 */
class MyBenefitsViewModel : BaseViewModel() {
    var couponsList: ArrayList<CouponsLists>? = null
    var vouchers: ArrayList<VouchersLists>? = null

    /** True when a tab asks for the terms sheet. */
    val showTermsEvent = MutableLiveData<Boolean>()

    var giftRequest = VoucherGiftRequestBody(null, null, null, null, null)
    var giftResult: MutableLiveData<Resource<VoucherGiftResponseModel>>? = MutableLiveData()

    val phoneNumber = MutableLiveData<String>()
    val pointsResult = MutableLiveData<LoyaltyPointsModel?>()

    /** Sends giftRequest (POST gift-voucher) and publishes the outcome in giftResult. */
    fun sendGift() {
        giftResult?.value = Resource.Loading
        viewModelScope.launch { giftVoucherAndPublish(this@MyBenefitsViewModel) }
    }
}
