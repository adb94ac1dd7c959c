/*
 * Sends the bulk enquiry update and stores the reply in the view model's update LiveData when that
 * LiveData is present.
 */
package app.adapters

import app.network.BulkEnquiryApi
import com.telsanor.barbeque.model.BulkEnquiryRequest

suspend fun updateEnquiryCoroutine(viewModel: BulkEnquiryViewModel, request: BulkEnquiryRequest){
    viewModel.updateResponse?.value =
        BulkEnquiryApi.updateEnquiryForm(request)
}
