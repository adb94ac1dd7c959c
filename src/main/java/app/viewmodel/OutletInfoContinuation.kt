/*
 * Loads outlet info for the booking view model and stores the result in outletInfo, null included.
 */
package app.viewmodel

import com.telsanor.barbeque.model.OutletInfo
import app.network.OutletInfoNetwork

suspend fun BookLandingViewModel.getOutletInfoData() {
    val info: OutletInfo? = OutletInfoNetwork.getOutletInfoData(this, false, "")
    outletInfo = info
}
