/*
 * Loads one promo voucher's detail through PromoVoucherApiDetail and publishes it in
 * promotoVoucherData. The init block starts the load, so the id used is whatever voucherId holds
 * when the launched coroutine body runs, and setVoucherId alone never starts a load.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.PromoVoucherDetailModel
import com.telsanor.barbeque.network.PromoVoucherApiDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimingDetailViewModel : BaseViewModel() {

    private val viewModelJob = Job()
    var promotoVoucherData: MutableLiveData<PromoVoucherDetailModel>? = MutableLiveData<PromoVoucherDetailModel>()
    /**
     * Dispatchers.Main keeps the LiveData assignment on the main thread, which setting value
     * requires.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private var voucherId: String? = ""

    init {
        getVoucherPromo()
    }

    fun setVoucherId(voucher: String?) {
        voucherId = voucher
    }

    private fun getVoucherPromo() {
        coroutineScope.launch {
            // The string id is parsed with toInt, and a null id passes null to the API.
            promotoVoucherData?.value = PromoVoucherApiDetail.getPromoVoucher(voucherId?.toInt())
        }
    }
}
