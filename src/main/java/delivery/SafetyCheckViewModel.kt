/*
 * Holds the safety check answer and two adapters that start with empty lists. Creating the view
 * model launches a coroutine in viewModelScope that loads the details into safetyCheck.
 */
package delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.SafeCheckNetwork
import com.telsanor.barbeque.model.SafetyCheckModel
import kotlinx.coroutines.launch

class SafetyCheckViewModel : ViewModel() {

    @JvmField
    val safetyCheck = MutableLiveData<SafetyCheckModel>()
    @JvmField
    val safetyItems = SafetyItemAdapter().apply { items = ArrayList() }
    @JvmField
    val checklist = EmergencyInfoAdapter().apply { data = ArrayList() }

    init {
        viewModelScope.launch {
            safetyCheck.value = SafeCheckNetwork.getSafeCheckDetails()
        }
    }


}
