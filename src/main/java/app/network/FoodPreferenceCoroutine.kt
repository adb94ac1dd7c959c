/*
 * Fetches the buffet menu for a slot request through BookingAPI, or returns null when api is null.
 */
package app.network

import com.telsanor.barbeque.model.BuffetDataResponse
import com.telsanor.barbeque.model.SlotRequest
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import retrofit2.Response

suspend fun getFoodPreference(api: BookingAPI?, slotRequest: SlotRequest): Response<BuffetDataResponse>? = api?.getBuffetMenu(slotRequest)
