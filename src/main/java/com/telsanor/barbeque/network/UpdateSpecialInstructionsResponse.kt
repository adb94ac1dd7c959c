/*
 * Suspends on the special-instructions update call, leaving its response in the caller's holder.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun updateSpecialInstructionsResponse(
    responseRef: Ref.ObjectRef<Response<*>?>,
    api: BookingAPI?,
    request: SpecialInstructionUpdateRequest
) {
    // A null api sets the holder to null.
    responseRef.element = api?.updateSpecialInstructions(request)
}
