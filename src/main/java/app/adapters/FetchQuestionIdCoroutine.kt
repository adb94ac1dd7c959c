/*
 * Stores the bulk enquiry question fetch result in the view model's LiveData.
 */
package app.adapters

import app.network.BulkEnquiryApi

suspend fun fetchQuestionIdCoroutine(viewModel: BulkEnquiryViewModel ){
    viewModel.questionResponse?.value = BulkEnquiryApi.fetchQuestionId()
}
