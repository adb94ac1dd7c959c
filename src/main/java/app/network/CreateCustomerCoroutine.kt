package app.network

import com.telsanor.barbeque.model.CreateCustomerRequestBody
import com.telsanor.barbeque.model.CreateCustomerResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.SavedCardApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Returns null when customerAPI is null. Exceptions from the call propagate, and the whole
 * Response is returned rather than its body.
 */
suspend fun createCustomer(customerAPI: SavedCardApiInterface?, createCustomerRequestBody : CreateCustomerRequestBody): Response<CreateCustomerResponseModel>? {
    return withContext(Dispatchers.IO) {
        customerAPI?.createCustomer(createCustomerRequestBody)
    }
}
