package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The texts of the booking sheet's summary rows (address lines, bill title/detail/action, subtotal
 * and total before taxes), as the summary, offers, payment-list and taxes bindings read them.
 */
class AddressViewModel : ViewModel() {
    @JvmField val line1 = MutableLiveData<String>()
    @JvmField val line2 = MutableLiveData<String>()
    @JvmField val titleText = MutableLiveData<String>()
    @JvmField val detailText = MutableLiveData<String>()
    @JvmField val actionText = MutableLiveData<String>()
    @JvmField val subTotal = MutableLiveData<String>()
    @JvmField val totalExTaxes = MutableLiveData<String>()
}
