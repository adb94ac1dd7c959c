/*
 * Fetches upcoming bookings through the landing API and writes the response into res, or null when
 * api is null.
 */
package app.network

import com.telsanor.barbeque.model.HomeUpcomingBookings
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun getUpcomingBookings(
    res: Ref.ObjectRef<Response<HomeUpcomingBookings>?>,
    api: LandingAPI?
) {
    if (api != null){
        res.element = api.getUpcomingBooking()
    } else {
        res.element = null
    }
}
