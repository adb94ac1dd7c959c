/*
 * Sends a special-instruction update and stores the Retrofit response in resultRef for the caller
 * to read afterwards; a null api stores null, and exceptions from the call propagate.
 */
package app.network

import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest
import com.telsanor.barbeque.model.SpecialInstructionUpdateResponse
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun updateSpecialInstructions(
    resultRef: Ref.ObjectRef<Response<SpecialInstructionUpdateResponse>?>,
    api: BookingAPI?,
    request: SpecialInstructionUpdateRequest
) {
    if (api != null) {
        resultRef.element = api.updateSpecialInstructions(request)
    } else {
        resultRef.element = null
    }
}
