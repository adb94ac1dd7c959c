package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VoucherDetailsFetcher
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VoucherDetails
import kotlinx.coroutines.launch

/**
 * State of the voucher detail screen: the voucher's details (GET voucher-details/{id}), the cart
 * after adding it (POST cart), after updating a line (PUT cart), and the current cart (GET cart).
 */
class VoucherDetailViewModel : BaseViewModel() {
    val voucherDetails = MutableLiveData<VoucherDetails?>()

    var addCartRequest = VoucherCartAddRequestBody(null, null)
    var addCartResponse: MutableLiveData<AddCartResponseModel?>? = MutableLiveData()

    lateinit var updateCartRequest: VoucherCartUpdateRequestBody
    var updateCartResponse: MutableLiveData<AddCartResponseModel?>? = MutableLiveData()

    var clearCartResponse: MutableLiveData<AddCartResponseModel?>? = MutableLiveData()

    fun getVoucherDetailData(voucherId: Int) {
        viewModelScope.launch {
            voucherDetails.value = VoucherDetailsFetcher.getVoucherDetails(voucherId, this@VoucherDetailViewModel)
        }
    }

    fun addVoucherItemToCart() {
        viewModelScope.launch { addVoucherItemJob() }
    }

    fun getVouchersAddedToCart() {
        viewModelScope.launch { GetVouchersAddedToCartCoroutine(this@VoucherDetailViewModel)() }
    }
}
