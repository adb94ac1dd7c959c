/*
 * Holds the order details the rating fragment fills in and publishes which of five ratings was
 * tapped, setting ratingCount before posting so the observer can read it back.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.viewmodel.BaseViewModel

class DeliveryRateFoodViewModel : BaseViewModel() {

    var orderId: String? = ""

    var branchName: String? = ""

    var transactionType: Int? = 0

    /**
     * Copies transactionType's initial 0 once, at construction; later changes to transactionType
     * do not reach it.
     */
    var ratingCount: Int? = transactionType

    var ratingCountClicked: MutableLiveData<Int> = MutableLiveData()

    fun onClickRatingOne() {
        ratingCount = 1
        ratingCountClicked.postValue(ratingCount)
    }

    fun onClickRatingTwo() {
        ratingCount = 2
        ratingCountClicked.postValue(ratingCount)
    }

    fun onClickRatingThree() {
        ratingCount = 3
        ratingCountClicked.postValue(ratingCount)
    }

    fun onClickRatingFour() {
        ratingCount = 4
        ratingCountClicked.postValue(ratingCount)
    }

    fun onClickRatingFive() {
        ratingCount = 5
        ratingCountClicked.postValue(ratingCount)
    }
}
