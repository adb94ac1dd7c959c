/*
 * Creates a payment customer from the given body and posts the result to customerResult; nothing
 * is sent while customerResult is null.
 */
package app.viewmodel

import com.telsanor.barbeque.model.CreateCustomerRequestBody
import app.network.CustomerCardService

suspend fun OrderPaymentViewModel.createCustomerForRazorPay(
    body: CreateCustomerRequestBody
) {
    val liveData = customerResult ?: return
    val result = CustomerCardService.createCustomer(body)
    liveData.postValue(result)
}
