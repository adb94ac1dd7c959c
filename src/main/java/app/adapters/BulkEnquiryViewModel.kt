package app.adapters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.BulkEnquiryApi
import com.telsanor.barbeque.model.BulkEnquiryRequest
import com.telsanor.barbeque.model.GetQuestionResponse
import com.telsanor.barbeque.model.UpdateBulkEnquiryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Form state of the bulk (event) order enquiry: the guest's details, the wished delivery date and
 * the enquiry question the server expects the answer under.
 */
class BulkEnquiryViewModel : ViewModel() {
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    /** The wished delivery date as shown, sent as the request's delivery_date. */
    val guests = MutableLiveData<String>()
    val notes = MutableLiveData<String>()
    /** The picked delivery date in UTC milliseconds. */
    val firstDelivery = MutableLiveData<Long?>()
    val questionResponse = MutableLiveData<GetQuestionResponse?>()
    val updateResponse = MutableLiveData<UpdateBulkEnquiryResponse?>()
    val scope: CoroutineScope get() = viewModelScope

    fun loadQuestion() {
        viewModelScope.launch { questionResponse.value = BulkEnquiryApi.fetchQuestionId() }
    }

    suspend fun updatebulkenquiry(request: BulkEnquiryRequest) {
        updateResponse.value = BulkEnquiryApi.updateEnquiryForm(request)
    }
}
