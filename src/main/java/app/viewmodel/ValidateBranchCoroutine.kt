/*
 * Fetches outlet info for the chosen mode; only_dining "1" sets cartLoaded at once, only_delivery
 * "1" posts cartUpdated, both may fire, and a null reply is only logged.
 */
package app.viewmodel

import android.util.Log
import app.network.OutletInfoNetwork

suspend fun LandingActivityViewModel.validateBranchCoroutine(isDelivery: Boolean) {
    val checkOutletNetwork =
        OutletInfoNetwork.getOutletInfoData(this@validateBranchCoroutine, isDelivery, "")
    checkOutletNetwork.let {
        if (it != null) {
            if(it.only_dining == "1"){
                cartLoaded.value = true
            }
            if(it.only_delivery == "1"){
                cartUpdated.postValue(true)
            }
        }else{
            Log.e("validation","failed")
        }
    }
}
