/*
 * Fetches one promotion's details by id through PromotionDetailNetwork and exposes them as
 * read-only LiveData backed by a private mutable field. The request runs in a coroutine on the
 * main dispatcher, and this view model passes itself as the ApiErrorCallback. Both error callbacks
 * have empty bodies, so a reported error changes no state here.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.PromotionDetails
import com.telsanor.barbeque.network.PromotionDetailNetwork
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PromotionDetailViewModel : BaseViewModel(), ApiErrorCallback {
    private val viewmodeljob = Job()
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)
    private val _promotionDetailData = MutableLiveData<PromotionDetails>()
    val promotionDetailData: LiveData<PromotionDetails>
        get() = _promotionDetailData

    fun getPromotionDetailData(promotionId: Int) {

        coroutineScope.launch {
            val promotionDetailData =
                PromotionDetailNetwork.getPromotionDetailData(promotionId, this@PromotionDetailViewModel)

            // A null response is published as null as well, so observers see a value on every
            // completed request.
            if (promotionDetailData != null) {
                _promotionDetailData.value = promotionDetailData
            } else {
                _promotionDetailData.value = null
            }
        }
    }

    override fun networkError(message: String?) {
    }

    override fun unauthorisedError(message: String?) {
    }
}
