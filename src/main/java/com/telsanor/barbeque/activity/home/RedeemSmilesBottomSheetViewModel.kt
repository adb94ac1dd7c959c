/*
 * Holds the state behind the smiles-redemption bottom sheet. Each onClick method posts true to its
 * own LiveData flag for the view to observe. redeemSmiles sends the request through Landing and
 * posts the result, which may be null, to redeemResponse. smilesToBeRedeemed and smilesValue are
 * plain fields that observers cannot watch.
 */
package com.telsanor.barbeque.activity.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.model.RedeemSmilesRequestBody
import com.telsanor.barbeque.model.RedeemSmilesResponse
import com.telsanor.barbeque.network.Landing
import com.telsanor.barbeque.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class RedeemSmilesBottomSheetViewModel: BaseViewModel() {

    var smilesToBeRedeemed : Int = 0
    var redeemNow = MutableLiveData<Boolean>()
    var redeemResponse = MutableLiveData<RedeemSmilesResponse?>()
    var useAllSmiles = MutableLiveData<Boolean>()
    var usePartialSmiles = MutableLiveData<Boolean>()
    var applyPartialSmiles = MutableLiveData<Boolean>()

    var smilesValue : Int = 0

    fun onClickUseAllSmiles() {
        useAllSmiles.postValue(true)
    }

    fun onClickUsePartialSmiles() {
        usePartialSmiles.postValue(true)
    }

    fun onClickApplyPartialSmiles() {
        applyPartialSmiles.postValue(true)
    }

    fun onClickRedeemNow() {
        redeemNow.postValue(true)
    }

    fun redeemSmiles(redeemSmilesRequestBody: RedeemSmilesRequestBody) {
        viewModelScope.launch {
            // Because the call runs in viewModelScope, it is cancelled once the ViewModel is
            // cleared. postValue can be called off the main thread, and if several values are
            // posted before the main thread runs, observers get only the last.
            redeemResponse.postValue(Landing.redeemSmiles(redeemSmilesRequestBody))
        }
    }
}
