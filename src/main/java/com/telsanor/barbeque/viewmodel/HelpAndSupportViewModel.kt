/*
 * Loads the help-and-support Q&A list as soon as the view model is created, and fetches FAQ
 * entries by id when asked, placing each network result in LiveData. Both fetches run in one scope
 * tied to viewmodeljob. onCleared cancels that job, so pending requests stop once the owner is
 * gone. Dialing is exposed as an Intent in LiveData because the view model holds no Activity, so
 * the observer must start it.
 */
package com.telsanor.barbeque.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telsanor.barbeque.model.HelpAndSupport
import com.telsanor.barbeque.model.HelpAndSupportByIdRequest
import com.telsanor.barbeque.model.HelpAndSupportByIdResponse
import com.telsanor.barbeque.network.HamburgerNetwork

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HelpAndSupportViewModel : ViewModel() {

    private val viewmodeljob = Job()

    /**
     * Dispatchers.Main keeps the LiveData value assignments below on the main thread, which
     * setting value requires.
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    var helpAndSupportData: MutableLiveData<HelpAndSupport>? = MutableLiveData()

    var helpAndSupportFAQByIdData: MutableLiveData<HelpAndSupportByIdResponse>? = MutableLiveData()

    private val _openDialerWithNumberIntent = MutableLiveData<Intent>()
    val openDialerWithNumberIntent: LiveData<Intent>
        get() = _openDialerWithNumberIntent


    init {
        getHelpAndSupportQADataList()
    }

    private fun getHelpAndSupportQADataList() {
        coroutineScope.launch {
            helpAndSupportData?.value = HamburgerNetwork.getHelpAndSupportQAList()
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewmodeljob.cancel()
    }

    fun dialCustomerCare() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:+15550100000")
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        _openDialerWithNumberIntent.value = intent
    }

    fun getFAQListById(faqIds: List<String>) {

        val request = HelpAndSupportByIdRequest(faqIds)

        // Each call starts its own request, so overlapping calls overwrite the LiveData in the
        // order their responses finish.
        coroutineScope.launch {
            helpAndSupportFAQByIdData?.value = HamburgerNetwork.getHelpAndSupportFAQByIdList(request)
        }
    }
}
