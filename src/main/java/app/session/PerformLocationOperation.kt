/*
 * Fetches nearby branches and brands for a coordinate pair and writes the result into the shared
 * AppSession: brands, the delivery or reservation branch, the nearby-branch list and a default
 * selected brand. The first nearby branch also goes into the caller's ref holder and is passed to
 * listeners. Map calls fill both branch slots and also notify reservation listeners. The
 * coordinates are saved last, whatever the response held.
 */
package app.session

import app.network.LocationNetwork
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import kotlin.jvm.internal.Ref

class PerformLocationOperation(
    private val query: String,
    private val isDelivery: Boolean,
    private val isFromMap: Boolean,
    private val manager: AppSession,
    private val latitude: Double?,
    private val longitude: Double?,
    private val nearByHolder: Ref.ObjectRef<NearBy?>
) {

    suspend fun performLocationOperation() {
        // The brand filter is sent as "1" when the query is empty and as an empty string when the
        // query is the literal "null"; any other query is sent unchanged.
        val filterBy = if (query.isEmpty()) "1" else query
        val filteredautocompletebuilding = if (query == "null") "" else filterBy
        val methodType = if (isFromMap) "" else if (isDelivery) "delivery" else "reservation"

        val liveData = manager.locationDataLiveData
        // The network call only runs when the session already holds a LiveData.
        if (liveData != null) {
            val requestBody = NearbyBranchPostRequestBody(
                lat = latitude!!,
                long = longitude!!,
                brandId = filteredautocompletebuilding,
                type = methodType
            )
            liveData.value = LocationNetwork.getLocationWithBrands(requestBody)
        }

        val data = manager.locationDataLiveData?.value
        data?.let {
            val brands = it.brands
            // Map calls always replace the brands, using an empty list when none come back.
            // Delivery replaces them only with a non-empty list, and reservation leaves them
            // alone.
            if (isFromMap || (isDelivery && !brands.isNullOrEmpty())) {
                manager.brands = brands ?: emptyList()
            }
            val nearBy = it.near_by
            nearBy?.let { branches ->
                if (branches.isNotEmpty()) {
                    // Only the first entry becomes the current branch and the holder's element.
                    val branch = branches[0]
                    nearByHolder.element = branch

                    val branche = Branche(
                        branch.branch_id,
                        branch.branch_name,
                        branch.distance,
                        branch.latitude,
                        branch.longitude,
                        branch.brand_id
                    )

                    if (isFromMap) {
                        manager.setDeliveryBranch(branche)
                        manager.setReservationBranch(branche)
                    }

                    if (isDelivery) manager.setDeliveryBranch(branche) else manager.setReservationBranch(branche)

                } else {
                    // An empty list clears only the current mode's branch, while a null list
                    // leaves both branches untouched.
                    if (isDelivery) manager.setDeliveryBranch(null)
                    else manager.setReservationBranch(null)
                }
            }

            if (nearBy != null) {
                val nearByBranches = manager.getNearByBranches()
                // The session list is cleared and refilled in place, so anyone holding a reference
                // to it sees the new branches.
                if (nearByBranches.isNotEmpty()) nearByBranches.clear()

                var city: String? = null

                for (item in nearBy) {
                    val branch = Branche(
                        item.branch_id,
                        item.branch_name,
                        item.distance,
                        item.latitude,
                        item.longitude
                    )
                    if (city == null) {
                        city = item.city_name
                    }
                    nearByBranches.add(branch)
                }
            }

            val brandsList = it.brands
            if (!brandsList.isNullOrEmpty() && manager.selectedBrand == null) {
                manager.selectedBrand = brandsList[0]
            }
        }

        if (isDelivery) {
            // Listeners get the holder's element, which stays at whatever the caller passed in
            // when this response has no branches.
            manager.getDeliveryListeners().forEach { it.getNearByOutletDetails(nearByHolder.element) }
        } else {
            manager.getReservationListeners().forEach { it.getNearByOutletDetails(nearByHolder.element) }
        }

        if (isFromMap) {
            manager.getReservationListeners().forEach { it.getNearByOutletDetails(nearByHolder.element) }
        }

        manager.saveLocation(latitude, longitude)
    }
}
