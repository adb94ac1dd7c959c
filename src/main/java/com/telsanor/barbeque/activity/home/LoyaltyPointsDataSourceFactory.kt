/*
 * Paging DataSource.Factory whose create builds a new LoyaltyPointsDataSource each time and
 * publishes it through LiveData, so observers can reach whichever source is current.
 */
package com.telsanor.barbeque.activity.home

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.telsanor.barbeque.model.LoyaltyTransaction

class LoyaltyPointsDataSourceFactory :
    DataSource.Factory<Int, LoyaltyTransaction>() {

    /**
     * Holds the most recently created source.
     */
    val loyaltyPointsDataSource = MutableLiveData<LoyaltyPointsDataSource>()

    override
    fun create(): DataSource<Int, LoyaltyTransaction> {
        val loyaltyPointsDataSource =
            LoyaltyPointsDataSource()
        loyaltyPointsDataSource.let {
            // postValue is used because setValue may only be called on the main thread, and create
            // can run elsewhere.
            this.loyaltyPointsDataSource.postValue(it)
        }
        return loyaltyPointsDataSource
    }

}
