package delivery.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.LoyaltyNetwork
import app.viewmodel.BaseViewModel
import com.telsanor.barbeque.model.LoyaltyPointsModel
import kotlinx.coroutines.launch

/**
 * Holds the loyalty balance for the smiles payment screen; the fetch starts as soon as the view
 * model is created.
 */
class PartialSmilesViewModel : BaseViewModel() {
    @JvmField val loyaltyPoints = MutableLiveData<LoyaltyPointsModel?>()
    @JvmField val smilesLoading = MutableLiveData<Boolean>()
    @JvmField val smilesSuccess = MutableLiveData<Boolean>()
    var selectedPoints: Int? = 0
    /** The guest's available smiles, set from the loyalty points when they arrive; the sheet caps the entry at it. */
    @JvmField
    var availablePoints: Int? = null

    init {
        viewModelScope.launch {
            loyaltyPoints.value = LoyaltyNetwork.getLoyaltyPoints(this@PartialSmilesViewModel)
        }
    }
}
