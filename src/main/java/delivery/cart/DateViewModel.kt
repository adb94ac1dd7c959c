package delivery.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.model.UpdateDeliveryTakeAwayTimeResponse

/**
 * State of the take-away date and time sheet: the time slots of the chosen day, the tile taps
 * (today, tomorrow, the day after) and the picked time; for a reschedule, the server's answer.
 */
class DateViewModel : ViewModel() {
    @JvmField
    val timeAdapter = TakeAwayTimeAdapter(this)
    @JvmField
    val dateTimeAdapter = TakeAwayTimeAdapter(this)

    @JvmField
    val headerClicked = MutableLiveData<Boolean>()
    @JvmField
    val footerClicked = MutableLiveData<Boolean>()
    @JvmField
    val contentClicked = MutableLiveData<Boolean>()
    @JvmField
    val logoClicked = MutableLiveData<Boolean>()
    /** The time slot the guest picked. */
    @JvmField
    val dateLiveData = MutableLiveData<String>()
    /** The reschedule answer (update-takeaway-time). */
    @JvmField
    val cartResponse = MutableLiveData<UpdateDeliveryTakeAwayTimeResponse?>()
}
