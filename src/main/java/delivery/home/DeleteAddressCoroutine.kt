/*
 * Deletes one address through the network layer while driving the view model's isLoading flag. On
 * a "success" reply it reloads the address list for the current user and branch. A non-success
 * reply or a null response is only logged, and the list is left as it was.
 */
package delivery.home

import androidx.lifecycle.viewModelScope
import app.session.AppSession
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Address
import com.telsanor.barbeque.model.DeleteAddressRequestBody
import com.telsanor.barbeque.model.FetchAddressRequestBody
import delivery.network.DeliveryAddToCartNetwork
import kotlinx.coroutines.launch
import utils.LogUtil
import observers.UserSession

class DeleteAddressCoroutine(private val viewModel: AddressViewModel, private val address: Address) {

    suspend fun execute(){

        viewModel.isLoading.value = true
        val deleteRequestBody = DeleteAddressRequestBody(address.address_id)
        val clearCartResponse = DeliveryAddToCartNetwork.deleteAddress(deleteRequestBody)

        // A null response means the call gave no result; isLoading is cleared in both branches,
        // otherwise it would stay true.
        if(clearCartResponse != null){

            viewModel.isLoading.value = false

            if(clearCartResponse.message_type == "success"){

               // reload the address list after a successful delete
               viewModel.viewModelScope.launch{

                   // The reload runs as a separate coroutine in viewModelScope, so execute can
                   // return before addressResult changes; isLoading is set again for that fetch.
                   viewModel.isLoading.value = true
                   val mobile_number = UserSession.getUserProfile()
                   val selectedBranch = AppSession.instance.selectedBranch
                   val branchId = selectedBranch?.branch_id
                   val fetchRequestBody = FetchAddressRequestBody(mobile_number?.mobile_number.toString(), branchId)
                   val fetchRepeatOrderResponse = DeliveryAddToCartNetwork.fetchAddress(fetchRequestBody)
                   viewModel.addressResult.value = fetchRepeatOrderResponse
                   viewModel.isLoading.value = false

               }

            }
            else{

                LogUtil.log(MainApplication.appContext,
                    clearCartResponse.message
                )

            }

        }
        else{

            viewModel.isLoading.value = false
            LogUtil.log(MainApplication.appContext, "failure + failed")

        }

    }

}
