/*
 * Loads a member's loyalty data for display. On construction it starts two coroutines on the main
 * dispatcher: one fetches the points summary into loyalityModelList, the other fetches the
 * referral terms into termsAndConditions. It also builds a paged LiveData list of loyalty
 * transactions from LoyaltyPointsDataSourceFactory. It exposes a redeem adapter built with this
 * view model. Three Boolean LiveData flags, set by onClickRedeemNow, tell the observing screen to
 * open reservation, delivery or the redeem bottom sheet.
 */
package com.telsanor.barbeque.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.telsanor.barbeque.activity.home.LoyaltyPointsDataSource
import com.telsanor.barbeque.activity.home.LoyaltyPointsDataSourceFactory
import com.telsanor.barbeque.activity.home.LoyaltyRedeemAdapter
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.LoyaltyTransaction
import com.telsanor.barbeque.model.ReferralTermsAndConditions
import com.telsanor.barbeque.network.LoyalityNetwork
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoyaltyPointsViewModel: BaseViewModel() {


    private val viewModelJob = Job()
    var loyalityModelList: MutableLiveData<LoyaltyPointsModel> = MutableLiveData()
    var termsAndConditions: MutableLiveData<List<ReferralTermsAndConditions>> = MutableLiveData()
    /**
     * Coroutines run on Dispatchers.Main, so the plain `value =` assignments below happen on the
     * main thread, which LiveData.setValue requires. Every coroutine launched here is a child of
     * viewModelJob.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    var loyaltyPagedList: LiveData<PagedList<LoyaltyTransaction>>
    private var loyaltyPointsDataSource: MutableLiveData<LoyaltyPointsDataSource> = MutableLiveData()
    var availableSmiles  :Int = 0

    val redeemAdapter = LoyaltyRedeemAdapter(this)
    var showRedeemBottomSheet: MutableLiveData<Boolean> = MutableLiveData()
    var navigateToReservation: MutableLiveData<Boolean> = MutableLiveData()
     var navigateToDelivery:MutableLiveData<Boolean> = MutableLiveData()



    /**
     * Kotlin runs property initializers and init blocks in source order. coroutineScope is
     * declared above this block, so it is ready before the two fetch calls launch into it; moving
     * this block above it would make it null.
     */
    init {

        getLoyalityPointsDetails()
        getTermsRefrralTermsAndConditions()
        val factory = LoyaltyPointsDataSourceFactory()
        // Replaces the empty MutableLiveData created at declaration with the LiveData held by the
        // factory.
        loyaltyPointsDataSource = factory.getLoyaltyPointsDataSource()

        // With placeholders off and a page size of 20, the paged list holds only loaded
        // transactions, twenty per page.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()


        //Building the paged list
        loyaltyPagedList = LivePagedListBuilder(factory, config).build()

    }

    private fun getLoyalityPointsDetails() {
        coroutineScope.launch {
            // Inside launch, `this` is the CoroutineScope, so the qualified
            // `this@LoyaltyPointsViewModel` is needed to pass the view model itself to the network
            // call.
            loyalityModelList?.value = LoyalityNetwork.getLoyaltyPoints(this@LoyaltyPointsViewModel)
        }
    }

    private fun getTermsRefrralTermsAndConditions() {
        coroutineScope.launch {
            termsAndConditions?.value = LoyalityNetwork.getTermsAndConditions(this@LoyaltyPointsViewModel)
        }
        Log.d("Termmmmmssss", "::" + termsAndConditions.value?.get(0)?.terms_and_condition)
    }
    fun redeemAdapter() = redeemAdapter


    /**
     * A position of 0 opens reservation, 1 opens delivery and 2 shows the redeem bottom sheet; any
     * other position does nothing. postValue can be called from any thread and delivers the value
     * on the main thread.
     */
    fun onClickRedeemNow(pos:Int){
        when(pos){
            0->{
                navigateToReservation.postValue(true)
            }
            1->{
                navigateToDelivery.postValue(true)
            }

            2->{
                showRedeemBottomSheet.postValue(true)
            }
        }
    }

}
