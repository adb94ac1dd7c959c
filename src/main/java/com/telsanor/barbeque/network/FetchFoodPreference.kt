/*
 * Fetches the buffet menu for a slot request into a response holder owned by the caller.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.SlotRequest
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun fetchFoodPreference(
    response: Ref.ObjectRef<Response<*>?>,
    api: BookingAPI?,
    requestBody: SlotRequest
) {
    // A null api sets the holder to null, replacing any earlier response.
    response.element = api?.getBuffetMenu(requestBody)
}
