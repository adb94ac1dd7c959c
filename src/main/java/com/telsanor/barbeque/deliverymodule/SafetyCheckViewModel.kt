/*
 * Fetches safety-check details from SafeCheckNetwork once, when the view model is created, and
 * exposes the result through safeCheckData. It also owns two adapters that are handed this view
 * model, and the two update methods feed string lists into them.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.model.SafetyCheckModel
import com.telsanor.barbeque.network.SafeCheckNetwork

import kotlinx.coroutines.launch

class SafetyCheckViewModel : ViewModel() {
    val noContactAdapter = NoContactAdapter(this)
    val emergencyInfoAdapter = EmergencyInfoAdapter(this)
    private val _safeCheckData = MutableLiveData<SafetyCheckModel?>()
    val safeCheckData: LiveData<SafetyCheckModel?> = _safeCheckData

    init {
        viewModelScope.launch {
            // The fetch runs once per view model instance, so a configuration change that keeps
            // the view model does not repeat the request.
            _safeCheckData.postValue(SafeCheckNetwork.getSafeCheckDetails())
        }
    }

    fun updateNoContactListData(list: List<String>?) {
        // A null list becomes an empty list, so the adapter is cleared instead of being given
        // null.
        val dataList = list ?: emptyList()
        noContactAdapter.updateData(dataList)
    }

    fun updateEmergencyInfoListData(list: List<String>?) {
        val dataList = list ?: emptyList()
        emergencyInfoAdapter.updateData(dataList)
    }
}
