/*
 * Loads the special instructions and leaves the response in the holder that the caller reads
 * afterward.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun fetchSpecialInstructions(
    specialInstructionsResponse: Ref.ObjectRef<Response<*>?>,
    api: BookingAPI?
) {
    specialInstructionsResponse.element = api?.getSpecialInstructions()
}
