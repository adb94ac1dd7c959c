package delivery.home

import app.network.DeliveryHomeNetwork

class NewPromoCatalogRefresh(private val viewModel: PromoItemViewModel) {
    /**
     * The fetched catalog replaces the previous value on homeModel entirely. If homeModel is null,
     * the request is skipped.
     */
    suspend fun run() {
        val liveData = viewModel.homeModel
        // The catalog is only requested when there is a LiveData to receive it
        liveData?.value = viewModel.catalogRequestBody?.let { DeliveryHomeNetwork.getDeliveryCatalog(it) }
    }
}
