/*
 * Loads outlet details and a day's buffet menus through the non-authenticated Retrofit client on
 * the IO dispatcher. Exceptions go to ApiErrorCallback.networkError, and the method then returns
 * null.
 */
package app.network

import com.telsanor.barbeque.model.BuffetListResponse
import com.telsanor.barbeque.model.MenuDataRequest
import com.telsanor.barbeque.model.OutletInfo
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.OutletInfoAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.session.AppSession
import network.ApiClients
import retrofit2.Response

object OutletInfoNetwork {
    suspend fun getOutletInfoData(
        apiErrorCallback: ApiErrorCallback,
        isCurrentSelection: Boolean,
        branchId: String
    ): OutletInfo? {
        val api: OutletInfoAPI? = ApiClients.getRetrofit()?.create(OutletInfoAPI::class.java)
        var agalegaBranchId: String? = branchId
        var outletInfo: Response<OutletInfo>? = null
        // An empty branchId falls back to the session branch: selectedBranch when
        // isCurrentSelection is true, otherwise branch. For example, ("", true) uses
        // selectedBranch.branch_id.
        if (branchId.isEmpty()) {
            agalegaBranchId = if (isCurrentSelection) AppSession.instance.selectedBranch?.branch_id
            else AppSession.instance.branch?.branch_id
        }
        var result: OutletInfo? = null
        try {
            withContext(Dispatchers.IO) {
                // A null branch id or null api skips the request, which leaves outletInfo and the
                // result null.
                outletInfo = agalegaBranchId?.let { api?.getOutletData(it) }
            }
            // Retrofit gives a null body for a non-2xx response, so an HTTP error returns null
            // here without any callback.
            result = outletInfo?.body()
        } catch (e: Exception) {
            apiErrorCallback.networkError(e.message)
            e.printStackTrace()
        }
        return result
    }

    /** The outlet's buffets of a day with their menus (menu-branch-buffet); null when no answer came. */
    suspend fun getOutletMenuData(request: MenuDataRequest, apiErrorCallback: ApiErrorCallback): BuffetListResponse? {
        val api: OutletInfoAPI? = ApiClients.getRetrofit()?.create(OutletInfoAPI::class.java)
        return try {
            // A null api makes the IO block yield null, so the method returns null without calling
            // networkError.
            withContext(Dispatchers.IO) { api?.getOutletMenuData(request) }?.body()
        } catch (e: Exception) {
            apiErrorCallback.networkError(e.message)
            null
        }
    }
}
