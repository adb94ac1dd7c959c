/*
 * Handles clicks for the delivery cart screen, choosing the action by the index given at
 * construction. Index 0 switches the host LandingActivity to its home tab. Any other index removes
 * the smiles payment, but only when the cart response has exactly one SMILES tender and that
 * tender has entries. In that case it raises handlePaymentResult, builds a removal request from
 * the session's branch and the guest's mobile number, logs an event and runs RemoveSmilesJob in
 * the view model's scope.
 */
package delivery.cart

import android.view.View
import androidx.lifecycle.viewModelScope
import app.session.AppSession
import app.viewmodel.setEvent
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.RemovePaymentRequestBody
import kotlinx.coroutines.launch
import observers.UserSession

class SmilesPaymentClickListener(private val fragment: DeliveryCartFragment, private val index: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(index)
        {
            0 ->{
                val smilePaymentBinder = fragment.activity as LandingActivity
                smilePaymentBinder.selectHomeTab()
            }
            else -> {
                val viewModel = fragment.viewModel
                // singleOrNull gives null for no SMILES tender, for more than one, or for a
                // missing cart response, and each of those cases does nothing.
                val smilesTender = viewModel.cartResponse?.data?.tender?.singleOrNull { it.tender_key == "SMILES" }
                if (smilesTender != null) {

                    if (smilesTender.lstTender.isNotEmpty()) {

                        // Raised before the removal job is launched, so observers see it before
                        // the request runs.
                        viewModel.handlePaymentResult.value = true
                        // The barcode is sent empty, a missing branch falls back to an empty id,
                        // and a missing profile sends "null" as the mobile number.
                        val removePaymentRequestBody = RemovePaymentRequestBody(
                            barcode = "",
                            branch_id = AppSession.instance.branch?.branch_id ?: "",
                            mobile_number = UserSession.instance.profile()?.mobile_number.toString(),
                            tender_key = smilesTender.tender_key
                        )

                        val smilePaymentBinder = MainApplication.appContext
                        setEvent(smilePaymentBinder.getString(R.string.event_code_c11),smilePaymentBinder.getString(R.string.event_name_c11), smilePaymentBinder.getString(
                            R.string.event_name_c11))

                        // viewModelScope keeps the removal running if the fragment's view goes
                        // away first.
                        viewModel.viewModelScope.launch {
                            RemoveSmilesJob(viewModel, removePaymentRequestBody).run()
                        }
                    }
                }
            }

        }

    }
}
