/*
 * Holds the state of two corporate flows, verifying a corporate account and loading its vouchers,
 * for a UI to observe. Each public call hands its request to CorporateBooking, with this view
 * model passed as both listeners, and the matching callback later writes the outcome into LiveData
 * success and failure flags and a response holder. The user's email is kept separately through
 * setEmail and getEmail.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.model.CorporateVouchersRequest
import com.telsanor.barbeque.model.CorporateVouchersResponse
import com.telsanor.barbeque.model.VerifyCorporateRequest
import com.telsanor.barbeque.model.VerifyCorporateResponse
import com.telsanor.barbeque.network.CorporateBooking
import com.telsanor.barbeque.sharedcode.Listeners.CorporateVouchersListener
import com.telsanor.barbeque.sharedcode.Listeners.VerifyCorporateListener

class CorporateOffersViewModel : BaseViewModel(),VerifyCorporateListener,
    CorporateVouchersListener {

    /**
     * Calling getEmail before setEmail throws UninitializedPropertyAccessException because this
     * lateinit field has no initial value.
     */
    private lateinit var userEmail:String

    var verifyCorporateSuccess = MutableLiveData<Boolean>()
    var verifyCorporateFailed = MutableLiveData<Boolean>()
    var verifyCorporateResponse: MutableLiveData<VerifyCorporateResponse>? = MutableLiveData<VerifyCorporateResponse>()

    var corporateVouchersSuccess = MutableLiveData<Boolean>()
    var corporateVouchersFailed = MutableLiveData<Boolean>()
    var corporateVouchersResponse: MutableLiveData<CorporateVouchersResponse>? = MutableLiveData<CorporateVouchersResponse>()

    /**
     * All four flags start at false, so observers receive a definite Boolean rather than null.
     * Setting value here means the view model must be created on the main thread.
     */
    init {
        verifyCorporateSuccess.value = false
        verifyCorporateFailed.value = false

        corporateVouchersSuccess.value = false
        corporateVouchersFailed.value = false
    }

    fun verifyCorporates(verifyCorporateRequest: VerifyCorporateRequest){
        CorporateBooking.verifyCorporates(verifyCorporateRequest, this, this)
    }

    fun getCorporateVouchers(corporateVouchersRequest: CorporateVouchersRequest){
        CorporateBooking.getCorporateVouchers(corporateVouchersRequest, this, this)
    }

    /**
     * The response is stored before the flag. An observer reacting to verifyCorporateSuccess can
     * therefore read the new verifyCorporateResponse straight away.
     */
    override fun onVerifyCorporateSuccess(response: VerifyCorporateResponse?) {
        verifyCorporateResponse?.value = response
        verifyCorporateSuccess.value = true
        verifyCorporateFailed.value = false
    }

    /**
     * The failure path clears the success flag, so the two verify flags never read true together.
     * Any earlier verifyCorporateResponse stays as it was.
     */
    override fun onVerifyCorporateFailed() {
        verifyCorporateFailed.value = true
        verifyCorporateSuccess.value = false
    }

    override fun onCorporateVouchersSuccess(response: CorporateVouchersResponse?) {
        // A null response, a null list or an empty list all count as failure. For example,
        // vouchers = [] goes to onCorporateVouchersFailed, and the stored response is left
        // unchanged.
        if(response?.vouchers != null && response?.vouchers.isNotEmpty()){
            corporateVouchersResponse?.value = response
            corporateVouchersSuccess.value = true
        }else{
            onCorporateVouchersFailed()
        }

    }

    /**
     * This method only raises the failure flag and never clears corporateVouchersSuccess, so both
     * voucher flags can be true after a success followed by a failure.
     */
    override fun onCorporateVouchersFailed() {
        corporateVouchersFailed.value = true
    }

    fun setEmail(email: String) {
        userEmail = email
    }

    fun getEmail(): String {
        return userEmail
    }
}
